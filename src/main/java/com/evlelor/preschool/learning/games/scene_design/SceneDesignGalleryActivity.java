/*
 * Lists the scene backgrounds in a horizontal strip and routes taps. An open scene starts the
 * designer screen with its position, and a locked scene or the premium button opens the
 * subscription screen. The premium button's visibility follows the stored subscription flag and is
 * read again on every resume. Back stops the shared media player, finishes the screen and sets
 * MyConstant.showNewApp.
 */
package com.evlelor.preschool.learning.games.scene_design;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivitySceneDesignGalleryBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Scene design gallery (home-screen tile): the ten scene backgrounds of MyConstant.totalScenes.
 * A scene opens the scene designer with its index (MyConstant.SCENE_POS); scenes past the sixth
 * need a subscription.
 */
public class SceneDesignGalleryActivity extends AppCompatActivity implements View.OnClickListener {

    /** The designer screen of this package, addressed by name. */
    public static final String SCENE_DESIGNER = "com.evlelor.preschool.learning.games.scene_design.SceneDesignerActivity";

    public ActivitySceneDesignGalleryBinding binding;
    public SceneAdapter adapter;
    public MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before the content view is set, because window
        // features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivitySceneDesignGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // Holds the subscription flag that onResume reads.
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        binding.back.setOnClickListener(this);
        binding.premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleViewClick(SceneDesignGalleryActivity.this, v);
            }
        });
        binding.info.setVisibility(View.GONE);
        binding.sdGallery.setVisibility(View.GONE);

        // The int array of scene ids is boxed into a list because the adapter takes an ArrayList.
        // The scene_names string array is paired with it by index, so both must keep the same
        // order and length.
        ArrayList<Integer> scenes = new ArrayList<>();
        for (int scene : MyConstant.totalScenes) {
            scenes.add(scene);
        }
        adapter = new SceneAdapter(this, scenes, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.scene_names))));
        adapter.addOnItemClickListener(new SceneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The designer is addressed by its class name string on this app's package. pos is
                // the adapter position, which the designer uses directly as an index into its
                // scene and sticker tables.
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), SCENE_DESIGNER);
                intent.putExtra(MyConstant.SCENE_POS, pos);
                startActivity(intent);
            }

            @Override
            public void onLockedTouched() {
                // Locked scenes lead to the same subscription screen as the premium button, with
                // the same game name.
                openSubscription(null);
            }
        });
        binding.galleryListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.galleryListView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is evaluated on every resume rather than once in onCreate, so coming back from the
        // subscription screen updates the button.
        binding.premium.setVisibility(sp.getIsSubscribed(this) ? View.GONE : View.VISIBLE);
    }

    private void openSubscription(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        // The "Game_Name" extra carries "Scene_Design" as the game the user came from.
        intent.putExtra("Game_Name", "Scene_Design");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    public static void handleViewClick(SceneDesignGalleryActivity activity, View view) {
        activity.openSubscription(view);
    }

    @Override
    public void onClick(View view) {
        // The click sound plays for every view routed here, before the id check; back is the only
        // view registered with this listener.
        mediaPlayer.playSound(R.raw.click);
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the shared player before finishing, and sets MyConstant.showNewApp after finish().
        // The exit slides out to the left with no enter animation.
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation bar is hidden again each time the window regains focus, so it stays
        // hidden after dialogs or a return from another app.
        HideNavigation.hideBackButtonBar(this);
    }
}
