package com.evlelor.preschool.learning.games.games.monkeychew;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.databinding.ActivityMonkeyChewBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Bubble-gum monkeys: each monkey's bubble shows the colour of gum it wants. The child picks a
 * piece of gum, then the monkey: the right colour is chewed (the gum goes and the monkey's hand
 * drops), a wrong one is refused. When all three monkeys chew, a new round deals the colours
 * again.
 */
public class MonkeyChewActivity extends AppCompatActivity {

    public ActivityMonkeyChewBinding binding;
    /** The gum pieces: candy i shows gums.get(i); the monkeys want wants.get(m). */
    public final ArrayList<MonkeyChewModel> gums = new ArrayList<>();
    public final ArrayList<Integer> wants = new ArrayList<>();
    public int selected = -1;
    public int fed;
    public int rounds;
    private ImageView[] candies;
    private FrameLayout[] bubbles;
    private View[] monkeys;
    private ImageView[] hands;
    private MyMediaPlayer mediaPlayer;

    /** The back button (ViewClickDispatcher's branch for this game). */
    public static void handleViewClick(MonkeyChewActivity activity, View view) {
        activity.mediaPlayer.playSound(R.raw.click);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMonkeyChewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        candies = new ImageView[]{binding.ivCandy1, binding.ivCandy2, binding.ivCandy3};
        bubbles = new FrameLayout[]{binding.bubble1, binding.bubble2, binding.bubble3};
        monkeys = new View[]{binding.monkey1, binding.monkey2, binding.monkey3};
        hands = new ImageView[]{binding.hand1, binding.hand2, binding.hand3};
        gums.add(new MonkeyChewModel(R.drawable.balancing_candy1, Color.RED, 0));
        gums.add(new MonkeyChewModel(R.drawable.balancing_candy1, Color.GREEN, 1));
        gums.add(new MonkeyChewModel(R.drawable.balancing_candy1, Color.BLUE, 2));
        for (int i = 0; i < 3; i++) {
            int candy = i;
            int monkey = i;
            candies[i].setOnClickListener(v -> selected = candy);
            monkeys[i].setOnClickListener(v -> feed(monkey));
        }
        binding.back.setOnClickListener(v -> handleViewClick(this, v));
        newRound();
    }

    /** Deals the gum and the monkeys' wishes in a new order. */
    public void newRound() {
        Collections.shuffle(gums);
        wants.clear();
        for (MonkeyChewModel gum : gums) {
            wants.add(gum.kind);
        }
        Collections.shuffle(wants);
        for (int i = 0; i < 3; i++) {
            candies[i].setImageResource(gums.get(i).getImage());
            candies[i].setColorFilter(gums.get(i).getColor());
            candies[i].setVisibility(View.VISIBLE);
            bubbles[i].setBackgroundColor(colorOf(wants.get(i)));
            hands[i].setVisibility(View.VISIBLE);
        }
        selected = -1;
        fed = 0;
    }

    private int colorOf(int kind) {
        for (MonkeyChewModel gum : gums) {
            if (gum.kind == kind) {
                return gum.getColor();
            }
        }
        return Color.TRANSPARENT;
    }

    /** The chosen gum goes to this monkey if it is the colour the monkey wants. */
    public void feed(int monkey) {
        if (selected < 0 || candies[selected].getVisibility() != View.VISIBLE) {
            return;
        }
        if (gums.get(selected).kind != wants.get(monkey)) {
            mediaPlayer.playSound(R.raw.not_this_one);
            selected = -1;
            return;
        }
        mediaPlayer.playSound(R.raw.drag_right);
        candies[selected].setVisibility(View.INVISIBLE);
        hands[monkey].setVisibility(View.INVISIBLE);
        selected = -1;
        fed++;
        if (fed == monkeys.length) {
            rounds++;
            mediaPlayer.playSound(R.raw.applause_excellent);
            newRound();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }
}
