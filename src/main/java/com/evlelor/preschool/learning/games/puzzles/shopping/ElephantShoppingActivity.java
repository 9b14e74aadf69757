/*
 * Runs a shopping round: the listed items passed in the intent are mixed with random other toys to
 * fill sixteen shelf slots, and a tap on a slot goes to onItemClick with that slot's index. A toy
 * is known by its tag, which is its index in TOYS, so matching compares tags rather than
 * drawables. Each listed tag is counted once in found. When found reaches the list size, the score
 * is saved and the completion layout, which leads to the cart screen, appears. Wrong taps lower
 * the score and shake the item.
 */
package com.evlelor.preschool.learning.games.puzzles.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityElephantShoppingBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The shop: the four items of the shopping list (extra "list_item") stand on the shelf among
 * twelve others. Tapping a listed item puts it in the basket and marks it; any other item is
 * refused. With all four found the round is saved and the elephant is happy.
 */
public class ElephantShoppingActivity extends AppCompatActivity {

    /**
     * A toy's index in this array is its tag; fillShelf picks filler toys by index, so their tags
     * never equal the listed ones.
     */
    public static final int[] TOYS = {
            R.drawable.toy_1, R.drawable.toy_2, R.drawable.toy_3, R.drawable.toy_4,
            R.drawable.toy_5, R.drawable.toy_6, R.drawable.toy_7, R.drawable.toy_8,
            R.drawable.toy_9, R.drawable.toy_10, R.drawable.toy_11, R.drawable.toy_12,
            R.drawable.toy_13, R.drawable.toy_14, R.drawable.toy_15, R.drawable.toy_16,
            R.drawable.toy_17, R.drawable.toy_18, R.drawable.toy_19, R.drawable.toy_20,
            R.drawable.toy_21, R.drawable.toy_22, R.drawable.toy_23, R.drawable.toy_24,
            R.drawable.toy_25, R.drawable.toy_26, R.drawable.toy_27, R.drawable.toy_28,
            R.drawable.toy_29, R.drawable.toy_30, R.drawable.toy_31, R.drawable.toy_32
    };

    public ActivityElephantShoppingBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public ArrayList<Item> listItems = new ArrayList<>();
    public final ArrayList<Item> shelfItems = new ArrayList<>();
    public final ArrayList<Integer> found = new ArrayList<>();
    public ImageView[] shelfViews;
    public ImageView[] marks;
    /**
     * Starts at 0, rises by one for each newly found listed item and falls by one for each wrong
     * tap, so it can go negative; it is saved together with the number found.
     */
    public int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityElephantShoppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        shelfViews = new ImageView[]{binding.i1, binding.i2, binding.i3, binding.i4, binding.i5, binding.i6, binding.i7,
                binding.i8, binding.i9, binding.i10, binding.i11, binding.i12, binding.i13, binding.i14, binding.i15, binding.i16};
        marks = new ImageView[]{binding.mark1, binding.mark2, binding.mark3, binding.mark4, binding.mark5, binding.mark6,
                binding.mark7, binding.mark8, binding.mark9, binding.mark10, binding.mark11, binding.mark12,
                binding.mark13, binding.mark14, binding.mark15, binding.mark16};
        // Without this extra the list stays empty, so every tap counts as wrong and the completion
        // check is never reached.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("list_item") != null) {
            listItems = (ArrayList<Item>) getIntent().getExtras().getSerializable("list_item");
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.info.setOnClickListener(v -> mediaPlayer.playSound(R.raw.here_is_my_shopping_list));
        binding.completeLay.setOnClickListener(v -> {
            startActivity(new Intent(this, ShoppingCartActivity.class));
            finish();
        });
        fillShelf();
    }

    /** The listed items and twelve other toys, in random places on the shelf. */
    public void fillShelf() {
        shelfItems.clear();
        ArrayList<Integer> tags = new ArrayList<>();
        for (Item item : listItems) {
            shelfItems.add(item);
            tags.add(item.getTag());
        }
        ArrayList<Integer> others = new ArrayList<>();
        for (int i = 0; i < TOYS.length; i++) {
            if (!tags.contains(i)) others.add(i);
        }
        Collections.shuffle(others);
        // Fills the remaining slots with toys taken in order from the shuffled others; with four
        // listed items it takes twelve, and others must hold at least as many toys as there are
        // empty slots.
        for (int i = 0; shelfItems.size() < shelfViews.length; i++) {
            shelfItems.add(new Item(TOYS[others.get(i)], others.get(i)));
        }
        // Shuffling the combined list puts the listed items in random slots; each click handler
        // captures its slot index, so slot i always refers to shelfItems.get(i).
        Collections.shuffle(shelfItems);
        for (int i = 0; i < shelfViews.length; i++) {
            final int index = i;
            shelfViews[i].setImageResource(shelfItems.get(i).getItem());
            shelfViews[i].setTag(shelfItems.get(i).getTag());
            marks[i].setVisibility(View.INVISIBLE);
            shelfViews[i].setOnClickListener(v -> onItemClick(index));
        }
        found.clear();
        binding.completeLay.setVisibility(View.GONE);
    }

    public boolean isListed(int tag) {
        for (Item item : listItems) {
            if (item.getTag() == tag) return true;
        }
        return false;
    }

    public void onItemClick(int index) {
        int tag = shelfItems.get(index).getTag();
        // A listed item that is already found is ignored, so repeated taps neither score again nor
        // shake.
        if (found.contains(tag)) return;
        if (isListed(tag)) {
            found.add(tag);
            score++;
            marks[index].setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.drag_right);
            // Example: with four listed items, the fourth distinct correct tap makes found.size()
            // 4 and ends the round; the saved score is then 4 minus the number of wrong taps.
            if (found.size() == listItems.size()) {
                scoreUpdater.saveToDataBase(found.size(), score, getString(R.string.pu_eli_shopping), false);
                mediaPlayer.playSound(R.raw.clap);
                binding.completeLay.setVisibility(View.VISIBLE);
            }
        } else {
            score--;
            mediaPlayer.playSound(R.raw.not_this_one);
            shelfViews[index].startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.lock.setVisibility(View.GONE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
