package com.evlelor.preschool.learning.games.environment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityMakePairBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * My World's make-a-pair game. The left half of a picture stands on the left; the list below holds
 * the right halves of every pair. Tapping the half that belongs to it puts it in place and the next
 * pair follows; a wrong half goes back into its place in the list. After the last pair the
 * well-done popup shows and the round is recorded.
 */
public class MakePairActivity2 extends AppCompatActivity implements RecyclerViewInterface, View.OnClickListener {
    public static final int[] LEFT = {R.drawable.mp_left1, R.drawable.mp_left2, R.drawable.mp_left3, R.drawable.mp_left4, R.drawable.mp_left5, R.drawable.mp_left6};
    public static final int[] RIGHT = {R.drawable.mp_right1, R.drawable.mp_right2, R.drawable.mp_right3, R.drawable.mp_right4, R.drawable.mp_right5, R.drawable.mp_right6};

    public ActivityMakePairBinding binding;
    public MyRecyclerViewAdapter adapter;
    public final ArrayList<Integer> halves = new ArrayList<>();
    public int current;
    public int mistakes;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    private SharedPreference sp;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMakePairBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        binding.back.setOnClickListener(this);
        binding.reloadbtn.setOnClickListener(this);
        binding.closebt.setOnClickListener(this);
        binding.popupdialoguebt.setOnClickListener(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        binding.premium.setOnClickListener(v -> handleViewClick(v));
        binding.recview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyRecyclerViewAdapter(this, this, halves);
        binding.recview.setAdapter(adapter);
        startGame();
    }

    public void startGame() {
        handler.removeCallbacksAndMessages(null);
        halves.clear();
        for (int half : RIGHT) halves.add(half);
        Collections.shuffle(halves);
        adapter.notifyDataSetChanged();
        current = 0;
        mistakes = 0;
        binding.popupframe.setVisibility(View.GONE);
        showPair();
    }

    private void showPair() {
        binding.leftpuzzle.setImageResource(LEFT[current]);
        binding.dropedimage.setImageResource(R.drawable.blankpuzzleright);
        binding.leftPuzzleTick.setVisibility(View.INVISIBLE);
        binding.dropedimagebackTick.setVisibility(View.INVISIBLE);
    }

    /**
     * The adapter calls this before it blanks the tapped card, so items still holds its half.
     */
    @Override
    public void OnItemClick(ArrayList items, int pos) {
        Integer half = (Integer) items.get(pos);
        if (half == null || half == R.drawable.blankpuzzleright) return;
        if (half == RIGHT[current]) {
            mediaPlayer.playSound(R.raw.drag_right);
            binding.dropedimage.setImageResource(half);
            binding.leftPuzzleTick.setVisibility(View.VISIBLE);
            binding.dropedimagebackTick.setVisibility(View.VISIBLE);
            current++;
            if (current == LEFT.length) {
                scoreUpdater.saveToDataBase(1, LEFT.length - mistakes, getString(R.string.mw_matching), false);
                handler.postDelayed(() -> {
                    mediaPlayer.playSound(R.raw.clap);
                    binding.popupframe.setVisibility(View.VISIBLE);
                }, 1000);
            } else {
                handler.postDelayed(this::showPair, 1000);
            }
        } else {
            mistakes++;
            mediaPlayer.playSound(R.raw.drag_wrong);
            // Posted, so that it runs after the adapter has blanked the card and kept its half.
            handler.post(() -> adapter.update(halves, pos));
        }
    }

    @Override
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back || id == R.id.closebt) {
            onBackPressed();
        } else if (id == R.id.reloadbtn || id == R.id.popupdialoguebt) {
            startGame();
        }
    }

    public void handleViewClick(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "MW_MakePair");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // The premium button shows as in the other My World games: while games are locked and
        // the user has no subscription.
        binding.premium.setVisibility(MyConstant.MaxGameLock && !sp.getIsSubscribed(getApplicationContext()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
