/*
 * Shows coloring pages in a horizontal row and switches between free built-in drawables and five
 * paid categories read from private app folders. select() stores the chosen category in the shared
 * MyConstant.COLORING_TYPE. It then hands the adapter one list of strings: drawable ids as text
 * for free pages, absolute file paths for the others. Unlock state comes from three purchase
 * flags. onResume redraws the lock icons from them, and onClick checks them again before any paid
 * category opens, otherwise sending the user to the subscription screen.
 */
package com.evlelor.preschool.learning.games.coloringbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityGridBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Coloring book (home-screen tile): a row of pages to color, picked by category. The free pages
 * are drawables (COLORING_TYPE 0); the animal, vehicle, festive, fruit and toy pages are files in
 * the private folder named after the category, and need the coloring book, the combo or a
 * subscription.
 */
public class GridActivity extends AppCompatActivity implements View.OnClickListener {

    /** The free pages, as drawable ids. */
    public static final int[] FREE_PAGES = {R.drawable.coloring_free_1, R.drawable.coloring_free_2,
            R.drawable.coloring_free_3, R.drawable.coloring_free_4};

    public ActivityGridBinding binding;
    public ImageAdapterColoringBook adapter;
    public MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // Gives access to the subscription, combo and coloring-book purchase flags that isUnlocked
        // reads.
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        for (View v : new View[]{binding.back, binding.back2, binding.free, binding.animals, binding.cars,
                binding.festive, binding.fruits, binding.toys, binding.premium, binding.shop}) {
            v.setOnClickListener(this);
        }
        binding.gallery.setVisibility(View.GONE);

        // Starts with an empty list; select fills it two lines later.
        adapter = new ImageAdapterColoringBook(this, new ArrayList<String>());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setAdapter(adapter);
        // The screen always opens on the free pages, with COLORING_TYPE set to match.
        select(MyConstant.TYPE_FREE);
        mediaPlayer.playSound(R.raw.coloring);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked in onResume rather than onCreate, so a purchase made on the subscription screen
        // takes effect when the user returns here.
        boolean unlocked = isUnlocked();
        for (ImageView lock : Arrays.asList(binding.lockAnim, binding.lockCars, binding.lockFestive, binding.lockFruits, binding.lockToys)) {
            lock.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        }
        binding.premium.setVisibility(unlocked ? View.GONE : View.VISIBLE);
    }

    private boolean isUnlocked() {
        // Any one of the three flags unlocks all five paid categories.
        return sp.getIsSubscribed(this) || sp.getIsComboBuy(this) || sp.getIsColorBookBuy(this);
    }

    /** Shows the pages of one category (MyConstant.TYPE_FREE ... TYPE_TOYS). */
    public void select(int type) {
        // Set even when the category folder is empty, so it always matches the last category
        // selected.
        MyConstant.COLORING_TYPE = type;
        ArrayList<String> pages = new ArrayList<>();
        if (type == MyConstant.TYPE_FREE) {
            for (int page : FREE_PAGES) {
                // String.valueOf turns each id into its decimal text, so free pages and file paths
                // can share one String list.
                pages.add(String.valueOf(page));
            }
        } else {
            String[] dirs = {MyConstant.ANIMAL, MyConstant.CAR, MyConstant.FESTIVE, MyConstant.FRUITS, MyConstant.TOYS};
            // Assumes TYPE_ANIMALS through TYPE_TOYS are 1 to 5 in this array's order; for
            // example, type 3 reads dirs[2], the FESTIVE folder. getDir creates the folder if it
            // is missing, so an empty category gives an empty row.
            File[] files = getDir(dirs[type - 1], MODE_PRIVATE).listFiles();
            if (files != null) {
                // File sorting compares path names as text, so "page10" sorts before "page2".
                Arrays.sort(files);
                for (File file : files) {
                    pages.add(file.getAbsolutePath());
                }
            }
        }
        adapter.refresh(pages);
    }

    private void openSubscription() {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        // Tells the subscription screen which game sent the user there.
        intent.putExtra("Game_Name", "Coloring_Book");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    @Override
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        // Back, the purchase buttons and the free category are handled before the unlock check, so
        // they work without a purchase.
        if (id == R.id.back || id == R.id.back2) {
            onBackPressed();
        } else if (id == R.id.premium || id == R.id.shop) {
            openSubscription();
        } else if (id == R.id.free) {
            select(MyConstant.TYPE_FREE);
        } else if (!isUnlocked()) {
            openSubscription();
        } else if (id == R.id.animals) {
            select(MyConstant.TYPE_ANIMALS);
        } else if (id == R.id.cars) {
            select(MyConstant.TYPE_CAR);
        } else if (id == R.id.festive) {
            select(MyConstant.TYPE_FESTIVE);
        } else if (id == R.id.fruits) {
            select(MyConstant.TYPE_FRUITS);
        } else if (id == R.id.toys) {
            select(MyConstant.TYPE_TOYS);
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
