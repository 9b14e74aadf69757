/*
 * Runs a three-reel matching game: reelOne spins to a random item, and each press of the up button
 * spins reelTwo and then reelThree until that reel lands on the same item as reelOne. Each reel
 * reports the end of its spin through eventEnd, which uses spinStep to tell which reel stopped and
 * whether to respin it, reveal the up button or finish the round. A finished round lights one of
 * five smileys, draws a fresh four-item list from the ten items and starts the next round; after
 * the fifth round the next up press clears the smileys. The reels read their images from the list
 * createList saves, so it is saved before any spin.
 */
package com.evlelor.preschool.learning.games.games.slot_machine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPrefUtil;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class JackpotSlotMachineActivity extends AppCompatActivity implements IEventEnd {

    public ImageView downButton;
    public ImageView upButton;
    public ImageViewScrolling reelOne;
    public ImageViewScrolling reelTwo;
    public ImageViewScrolling reelThree;
    public ImageView smileyView1;
    public ImageView smileyView2;
    public ImageView smileyView3;
    public ImageView smileyView4;
    public ImageView smileyView5;
    /**
     * Rounds won so far minus one; it picks the smiley lit in setSmiley, so 0 to 4 cover five
     * rounds.
     */
    public int roundCount = -1;
    /**
     * Which reel the player is matching: -1 while reelOne spins, 0 for reelTwo, 1 for reelThree;
     * raised by the up button and reset to -1 after a win.
     */
    public int spinStep = -1;
    private SharedPrefUtil sharedPrefUtil;
    private ArrayList<Item> itemList = new ArrayList<>();
    private ArrayList<Item> selectedItemList = new ArrayList<>();


    /**
     * Picks four distinct items from the ten added in onCreate and saves them, because the reels
     * read their images back from SharedPrefUtil rather than from this list; indices 0 to 3 here
     * match the indices the reels use.
     */
    private void createList() {

        Toast.makeText(this, "calling", Toast.LENGTH_SHORT).show();


        Collections.shuffle(itemList);

        selectedItemList.clear();


        for (int i = 0; i < 4; i++) {
            selectedItemList.add(new Item(itemList.get(i).getImage(), itemList.get(i).getTag()));

        }

        sharedPrefUtil.saveArrayList(selectedItemList);

      Log.d("slotlog", "init: " + selectedItemList.size());


    }

    /**
     * Spins reelOne after a one-second delay on the main thread, showing the down button while it
     * runs; its eventEnd arrives with spinStep at -1.
     */
    private void gameStart(int result) {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                upButton.setVisibility(View.GONE);
                downButton.setVisibility(View.VISIBLE);
                Random rand = new Random();

                int n = rand.nextInt(4);
                // steps becomes max_iter, so the reel runs steps + 1 animation steps before
                // landing on item n.
                int steps = GameUtils.randomInt(2, 5);
                reelOne.setValueRandom(n, steps, selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());
            }
        }, 1000);
    }

    private void nextRound() {

        int r = new Random().nextInt(3);
    }

    private void particleEffect(View v) {
        new ParticleSystem(this, 100, R.drawable.spark, 1000)
                .setSpeedRange(0.3f, 0.6f)
                .oneShot(v, 30);
    }

    private void resetGame() {
        smileyView1.setImageResource(R.drawable.smiley_0);
        smileyView2.setImageResource(R.drawable.smiley_0);
        smileyView3.setImageResource(R.drawable.smiley_0);
        smileyView4.setImageResource(R.drawable.smiley_0);
        smileyView5.setImageResource(R.drawable.smiley_0);
    }

    /**
     * Spins reelOne, reelTwo or reelThree for result 0, 1 or anything else, to a random item from
     * the current list.
     */
    private void setScrollingFirstTimeRandomly(int result) {

        if (result == 0) {
            int n = GameHelpers.randomIndex(4);
            reelOne.setValueRandom(n, GameUtils.randomInt(2, 5), selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());
        } else if (result == 1) {

            int n = GameHelpers.randomIndex(4);
            reelTwo.setValueRandom(n, GameUtils.randomInt(2, 5), selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());
        } else {

            int n = GameHelpers.randomIndex(4);
            reelThree.setValueRandom(n, GameUtils.randomInt(2, 5), selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());

        }
    }

    /**
     * Lights the smiley for rounds 0 to 4 with a spark burst; any other value changes nothing.
     */
    private void setSmiley(int round) {
        switch (round) {

            case 0:
                smileyView1.setImageResource(R.drawable.smiley_1);
                particleEffect(smileyView1);
                break;
            case 1:
                smileyView2.setImageResource(R.drawable.smiley_1);
                particleEffect(smileyView2);
                break;
            case 2:
                smileyView3.setImageResource(R.drawable.smiley_1);
                particleEffect(smileyView3);
                break;
            case 3:
                smileyView4.setImageResource(R.drawable.smiley_1);
                particleEffect(smileyView4);
                break;
            case 4:
                smileyView5.setImageResource(R.drawable.smiley_1);
                particleEffect(smileyView5);
                break;
            default:
                break;

        }

    }

    /**
     * Sets each reel to a random list entry without animation, so the new round's items are on
     * screen before reelOne starts spinning.
     */
    private void shuffle() {
        int n = GameHelpers.randomIndex(4);
        int a = GameHelpers.randomIndex(4);
        int b = GameHelpers.randomIndex(4);

        reelOne.setValueWithoutAnimation(n, GameUtils.randomInt(2, 5), selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());
        reelTwo.setValueWithoutAnimation(a, GameHelpers.randomIndex(8), selectedItemList.get(a).getImage(), selectedItemList.get(a).getTag());
        reelThree.setValueWithoutAnimation(b, GameUtils.randomInt(6, 5), selectedItemList.get(b).getImage(), selectedItemList.get(b).getTag());

    }

    @Override
    public void eventEnd(int result, int step) {

        Log.d("jackpot", "eventEnd: 1");
        // After reelOne stops, the up button is offered so the player can spin reelTwo.
        if (spinStep == -1) {
            downButton.setVisibility(View.GONE);
            upButton.setVisibility(View.VISIBLE);


        }

        if (spinStep == 0) {

            // Reels are compared by the tag of the item they landed on; a mismatch respins reelTwo
            // downward to a new random item, and its end comes back here until the tags match.
            if (reelOne.getValue() == reelTwo.getValue()) {
                downButton.setVisibility(View.GONE);
                upButton.setVisibility(View.VISIBLE);


            } else {
                int n = GameHelpers.randomIndex(4);
                reelTwo.setValueRandom2(n, GameHelpers.randomIndex(4), selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());
            }
        }
        if (spinStep == 1) {

            // A match completes the round: spinStep returns to -1, the round counter moves on and
            // lights its smiley, and a new list is saved before the delayed shuffle and gameStart
            // read it.
            if (reelOne.getValue() == reelThree.getValue()) {
                downButton.setVisibility(View.VISIBLE);
                upButton.setVisibility(View.GONE);

                spinStep = -1;
                roundCount = roundCount + 1;
                createList();
                setSmiley(roundCount);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        shuffle();
                        gameStart(new Random().nextInt(3));
                        downButton.setVisibility(View.VISIBLE);
                        upButton.setVisibility(View.GONE);

                    }

                }, 500);


            } else {
                int n = GameHelpers.randomIndex(4);
                reelThree.setValueRandom2(n, GameHelpers.randomIndex(4), selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());
            }
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jackpot_slot_machine);
        sharedPrefUtil = new SharedPrefUtil(this);


        downButton = findViewById(R.id.btn_down);
        upButton = findViewById(R.id.btn_up);
        reelOne = findViewById(R.id.image);
        reelTwo = findViewById(R.id.image2);
        reelThree = findViewById(R.id.image3);
        TextView txt = findViewById(R.id.txt_score);
        reelOne.setEventEnd(this);
        reelTwo.setEventEnd(this);
        reelThree.setEventEnd(this);
        smileyView1 = findViewById(R.id.smile1);
        smileyView2 = findViewById(R.id.smile2);
        smileyView3 = findViewById(R.id.smile3);
        smileyView4 = findViewById(R.id.smile4);
        smileyView5 = findViewById(R.id.smile5);

        // Tags 0 to 9 are unique, so equal tags from getValue mean the reels show the same item.
        itemList.add(new Item(R.drawable.duck, 0));
        itemList.add(new Item(R.drawable.f_cherry, 1));
        itemList.add(new Item(R.drawable.item_j_6, 2));
        itemList.add(new Item(R.drawable.s_fruit1, 3));
        itemList.add(new Item(R.drawable.shape_heart, 4));
        itemList.add(new Item(R.drawable.ship_building_gem4, 5));
        itemList.add(new Item(R.drawable.ship_building_gem1, 6));
        itemList.add(new Item(R.drawable.ship_building_gem2, 7));
        itemList.add(new Item(R.drawable.ship_building_gem3, 8));
        itemList.add(new Item(R.drawable.ship_building_gem5, 9));
        ImageViewScrolling imageViewHorizontal = new ImageViewScrolling(this);


        // The list must be saved before gameStart so that reelOne's first setImage finds four
        // items.
        createList();
        gameStart(GameHelpers.randomIndex(3));

        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // After the fifth round (roundCount 4) the next press clears every smiley and
                // restarts counting from -1.
                if (roundCount == 4) {

                    roundCount = -1;
                    resetGame();
                    nextRound();
                }
                upButton.setVisibility(View.GONE);
                downButton.setVisibility(View.VISIBLE);


                // The first press after reelOne stops moves spinStep to 0 and spins reelTwo; the
                // next press moves it to 1 and spins reelThree.
                spinStep = spinStep + 1;
                if (spinStep == 0) {
                    int n = GameHelpers.randomIndex(4);
                    reelTwo.setValueRandom2(n, GameHelpers.randomIndex(8), selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());
                } else {
                    int n = GameHelpers.randomIndex(4);
                    reelThree.setValueRandom(n, GameUtils.randomInt(6, 5), selectedItemList.get(n).getImage(), selectedItemList.get(n).getTag());
                }
            }
        });


    }
}
