/*
 * Shows the pixel-art pictures of one grid size in a horizontal list. select reads the matching
 * JSON asset, collects each entry of its Grid array, hands the list to PixelArtAdapter and dims
 * the button of the size not chosen. The static y keeps the chosen size across instances of the
 * screen, and onCreate opens with it. The easy and hard buttons switch sets, while the premium
 * button and a locked picture lead to the two subscription screens. onResume hides the premium
 * button once any of three purchases is recorded.
 */
package com.evlelor.preschool.learning.games.pixelart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionAllPackActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.callback.OnLockClickListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityPixelArtBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Pixel art gallery (home-screen tile): the pictures of the 10x10 (easy) or 15x15 (hard) grid
 * set, read from the same assets as the drawing screen. A locked picture leads to the shop.
 */
public class PixelArtActivity extends AppCompatActivity implements View.OnClickListener {

    /** Grid size of the chosen set: 10 (easy) or 15 (hard). */
    public static int y = 10;

    public ActivityPixelArtBinding binding;
    public PixelArtAdapter adapter;
    /**
     * Holds one JSONObject per picture; the same list object is given to the adapter at creation
     * and refilled by select.
     */
    public final ArrayList<JSONObject> pictures = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature is called before any content is set, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityPixelArtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        binding.back.setOnClickListener(this);
        binding.back2.setOnClickListener(this);
        binding.easy.setOnClickListener(this);
        binding.hard.setOnClickListener(this);
        binding.shop.setOnClickListener(this);
        binding.premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleViewClick(PixelArtActivity.this, v);
            }
        });
        binding.info.setVisibility(View.GONE);

        // A locked picture opens the all-pack shop whatever its position.
        adapter = new PixelArtAdapter(this, pictures, new OnLockClickListener() {
            @Override
            public void onLockClick(int position) {
                startActivity(new Intent(PixelArtActivity.this, SubscriptionAllPackActivity.class));
            }
        });
        binding.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.horizontalRecyclerView.setAdapter(adapter);
        // Opens on the size last chosen, because y is static and outlives a single activity
        // instance.
        select(y);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any one of the subscription, combo or pixel-book purchases unlocks; the check runs on
        // each resume, so a purchase made in the shop shows on return.
        boolean unlocked = sp.getIsSubscribed(this) || sp.getIsComboBuy(this) || sp.getIsPixelBookBuy(this);
        binding.premium.setVisibility(unlocked ? View.GONE : View.VISIBLE);
    }

    /** Loads the picture set of grid size 10 or 15 and marks its button. */
    public void select(int size) {
        y = size;
        // Clearing first keeps a size switch from appending the new set to the old one.
        pictures.clear();
        try {
            InputStream in = getAssets().open(size == 10 ? "Grid/GridDesign10.json" : "Grid/GridDesign15.json");
            // available() is taken as the whole asset length, and the bytes are decoded as UTF-8
            // before parsing.
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            // The asset must hold an object with a Grid array; each element becomes one picture.
            JSONArray grid = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("Grid");
            for (int i = 0; i < grid.length(); i++) {
                pictures.add(grid.getJSONObject(i));
            }
        } catch (IOException | JSONException e) {
            // On a read or parse failure the list keeps whatever pictures were added before the
            // error, possibly none, and the adapter is still refreshed.
            e.printStackTrace();
        }
        adapter.refresh(pictures);
        // Example: size 15 dims easy to half opacity and shows hard at full.
        select(binding.easy, size == 10);
        select(binding.hard, size != 10);
    }

    private void select(TextView button, boolean selected) {
        button.setAlpha(selected ? 1f : 0.5f);
    }

    private void openSubscription(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Pixel_Art");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    public static void handleViewClick(PixelArtActivity activity, View view) {
        activity.openSubscription(view);
    }

    @Override
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        // Both back buttons act the same.
        if (id == R.id.back || id == R.id.back2) {
            onBackPressed();
        } else if (id == R.id.easy) {
            select(10);
        } else if (id == R.id.hard) {
            select(15);
        } else if (id == R.id.shop) {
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
        // Re-applied on every focus change, so the navigation bar is hidden again whenever the
        // window gains or loses focus.
        HideNavigation.hideBackButtonBar(this);
    }
}
