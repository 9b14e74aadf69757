/*
 * Reads all dot pictures once from a raw JSON resource into shapes, fills the nine thumbnails from
 * it and opens the first picture. loadShape swaps the drawing area: it stops the old
 * LoadDrawnPic's hand animation, clears rightParent, and adds a new LoadDrawnPic for that
 * picture's JSON with a 1×1 spark anchor above it. When the last dot is joined, removeBitmap
 * records the win and opens the next picture 3 s later, wrapping after the ninth. The hint flag
 * lives in the private "connect_dots" preferences with a default of on, so it persists across
 * launches.
 */
package com.evlelor.preschool.learning.games.numbers.connectdots;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityConnectDotsBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Connect the dots: nine pictures on the left, each a set of numbered dots (res/raw/connect_dots,
 * "shape1" to "shape9"). The chosen one is drawn on the right by LoadDrawnPic, where the dots are
 * tapped in number order. A finished picture is recorded and the next one opens. The hint button
 * turns the pointing hand on and off ("dotsHintStatus").
 */
public class ConnectDotsActivity extends AppCompatActivity {
    public ActivityConnectDotsBinding binding;
    public SharedPreferences sharedPreferences;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    /**
     * Keys run "shape1" to "shape9"; each value is a JSON object whose entry count is that
     * picture's dot count.
     */
    public JSONObject shapes;
    public LoadDrawnPic drawnPic;
    public ImageView[] pictures;
    /**
     * 0-based index into pictures; the matching JSON key is "shape" + (index + 1).
     */
    public int selectedShape;
    // Spark anchor placed on the dot just joined.
    public View sparkAnchor;
    /**
     * Bound to the main looper, so the delayed next picture runs on the UI thread and can be
     * cancelled in onBackPressed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConnectDotsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        sharedPreferences = getSharedPreferences("connect_dots", MODE_PRIVATE);
        shapes = readShapes();

        pictures = new ImageView[]{binding.firstImage, binding.secondImage, binding.thirdImage, binding.fourthImage,
                binding.fifthImage, binding.sixthImage, binding.seventhImage, binding.eighthImage, binding.ninthImage};
        for (int i = 0; i < pictures.length; i++) {
            final int index = i;
            // Each thumbnail shows how many dots its picture has.
            pictures[i].setImageResource(MyConstant.numbers_bitmap[shapes.optJSONObject("shape" + (i + 1)).length()]);
            pictures[i].setOnClickListener(v -> {
                mediaPlayer.playSound(R.raw.click);
                loadShape(index);
            });
        }
        binding.funBtnBack.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        binding.hintBtn.setOnClickListener(v -> toggleHint());
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Num_Connect");
            startActivity(intent);
        });
        // The button's alpha is set from the saved flag before the first picture opens.
        showHintState();
        loadShape(0);
    }

    private JSONObject readShapes() {
        try (InputStream in = getResources().openRawResource(R.raw.connect_dots)) {
            byte[] data = new byte[in.available()];
            int read = in.read(data);
            // The text is built from the number of bytes read, not from the buffer's length.
            return new JSONObject(new String(data, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // A read or parse failure becomes an unchecked exception, so onCreate fails instead of
            // running with no pictures.
            throw new IllegalStateException("connect_dots", e);
        }
    }

    public void loadShape(int index) {
        selectedShape = index;
        for (int i = 0; i < pictures.length; i++) {
            // The chosen thumbnail is fully opaque and the other eight are at half opacity.
            pictures[i].setAlpha(i == index ? 1f : 0.5f);
        }
        if (drawnPic != null) {
            // The old picture's hand animation is stopped before its view is removed.
            drawnPic.stopScaling();
        }
        binding.rightParent.removeAllViews();
        drawnPic = new LoadDrawnPic(this, shapes.optJSONObject("shape" + (index + 1)), this);
        binding.rightParent.addView(drawnPic, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The anchor is created again after removeAllViews and is added after drawnPic, so it sits
        // on top of the drawing.
        sparkAnchor = new View(this);
        binding.rightParent.addView(sparkAnchor, new RelativeLayout.LayoutParams(1, 1));
    }

    private void toggleHint() {
        mediaPlayer.playSound(R.raw.click);
        // The default is true, so the first tap after installation turns the hint off.
        boolean on = !sharedPreferences.getBoolean("dotsHintStatus", true);
        sharedPreferences.edit().putBoolean("dotsHintStatus", on).apply();
        showHintState();
        if (drawnPic != null) {
            if (on) {
                drawnPic.startHandAnim();
            } else {
                drawnPic.stopScaling();
            }
            // Redraws right away, so the hand appears or disappears without waiting for the next
            // frame.
            drawnPic.invalidate();
        }
    }

    private void showHintState() {
        binding.hintBtn.setAlpha(sharedPreferences.getBoolean("dotsHintStatus", true) ? 1f : 0.5f);
    }

    public void startSparkEffect(float x, float y) {
        // x and y are in rightParent's coordinates, because the anchor is a child of that layout.
        sparkAnchor.setX(x);
        sparkAnchor.setY(y);
        // Leonids: at most 10 particles of the spark drawable, each living 600 ms; oneShot emits
        // 10 from the anchor at random speeds between 0.1 and 0.25.
        new ParticleSystem(this, 10, R.drawable.spark, 600)
                .setSpeedRange(0.1f, 0.25f)
                .oneShot(sparkAnchor, 10);
    }

    /**
     * Called by LoadDrawnPic when the last dot is joined: the picture is recorded and the next one
     * opens after a short pause.
     */
    public void removeBitmap() {
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_connect), false);
        // The index wraps around: after the ninth picture (index 8) comes (8 + 1) % 9 = 0, the
        // first.
        handler.postDelayed(() -> loadShape((selectedShape + 1) % pictures.length), 3000);
    }

    @Override
    public void onBackPressed() {
        // Drops any pending next-picture load, so it cannot run after finish.
        handler.removeCallbacksAndMessages(null);
        if (drawnPic != null) {
            drawnPic.stopScaling();
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        binding.lock.setVisibility(MyConstant.MaxGameLock && !sharedPreference.getIsSubscribed(this) ? View.VISIBLE : View.GONE);
    }
}
