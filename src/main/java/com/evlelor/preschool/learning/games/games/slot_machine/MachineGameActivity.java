/*
 * Runs a three-reel slot game. onCreate gives each reel its own shuffled copy of the three
 * pictures and listens to it; pull picks a random stop for each reel and starts it. onSlotStop
 * collects the reels' reports until all three are in, then compares them, awards a star and lights
 * the next progress star. spinning keeps out a second pull until every reel has reported, and once
 * stars reaches WINS no more pulls are taken.
 */
package com.evlelor.preschool.learning.games.games.slot_machine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.databinding.ActivityMachineGameBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.Items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The slot machine of the games menu: pulling the handle spins the three reels (SlotView), each
 * stops on a picture the machine drew, and three equal pictures win a star; a mixed row wins
 * nothing. WINS stars end the game.
 */
public class MachineGameActivity extends AppCompatActivity implements SlotView.SlotListener {

    public static final int WINS = 3;
    public ActivityMachineGameBinding binding;
    public SlotView[] reels;
    /**
     * Holds the reports in the order the reels stop, indexed by stoppedCount.
     */
    public final int[] stoppedAt = new int[3];
    public int stoppedCount;
    public boolean spinning;
    public int stars;
    private final Random random = new Random();
    private MyMediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMachineGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        reels = new SlotView[]{binding.slotview1, binding.slotview2, binding.slotview3};
        ArrayList<Items> pictures = new ArrayList<>();
        pictures.add(new Items(R.drawable.f_apple, "0"));
        pictures.add(new Items(R.drawable.f_mango, "1"));
        pictures.add(new Items(R.drawable.f_pear, "2"));
        for (SlotView reel : reels) {
            // Each reel gets its own copy, so shuffling one strip leaves the other strips' order
            // alone.
            ArrayList<Items> strip = new ArrayList<>(pictures);
            Collections.shuffle(strip);
            reel.imglist = strip;
            reel.fixed = true;
            reel.setSlotListener(this);
        }
        binding.slotHandle.setOnClickListener(v -> pull());
        binding.back.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            finish();
        });
    }

    /** The handle: each reel is told where to stop and starts; a pull while spinning is refused. */
    public void pull() {
        if (spinning || stars >= WINS) {
            return;
        }
        spinning = true;
        stoppedCount = 0;
        binding.hintHand.setVisibility(View.GONE);
        mediaPlayer.playSound(R.raw.click);
        for (SlotView reel : reels) {
            // A stop from 0 to size-1, here 0, 1 or 2 for three pictures.
            reel.slotID = random.nextInt(reel.imglist.size());
            reel.started = true;
        }
    }

    @Override
    public void onSlotStart() {
    }

    @Override
    public void onSlotStop(int slotID) {
        // The counter, the star state and the views are all changed on the UI thread.
        runOnUiThread(() -> {
            stoppedAt[stoppedCount++] = slotID;
            // The first two reports are only recorded; the row is judged on the third.
            if (stoppedCount < reels.length) {
                return;
            }
            // The handle is freed only once every reel has stopped.
            spinning = false;
            if (stoppedAt[0] == stoppedAt[1] && stoppedAt[1] == stoppedAt[2]) {
                stars++;
                mediaPlayer.playSound(R.raw.applause_excellent);
                // Guards the star index: stars 2 lights child 1, and a count beyond the number of
                // children lights nothing.
                if (stars <= binding.progressLay.getChildCount()) {
                    binding.progressLay.getChildAt(stars - 1).setVisibility(View.VISIBLE);
                }
            } else {
                mediaPlayer.playSound(R.raw.not_this_one);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }
}
