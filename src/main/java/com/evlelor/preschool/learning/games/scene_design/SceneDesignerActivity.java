/*
 * Shows the scene chosen in the gallery as the background, with a vertical list of that scene's
 * stickers. Each sticker tap drops the sticker placed last and adds a new one on top of the scene,
 * sized to one sixth of the screen height. Only the newest sticker is held in currentSticker.
 */
package com.evlelor.preschool.learning.games.scene_design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_StickerAdapter;
import com.evlelor.preschool.learning.games.databinding.ActivitySceneDesignerBinding;

/**
 * The scene designer the scene gallery opens (MyConstant.SCENE_POS): the chosen scene's background,
 * with its stickers (MyConstant.scene1..scene10) in a list; a tapped sticker is put on the scene.
 */
public class SceneDesignerActivity extends AppCompatActivity {

    public ActivitySceneDesignerBinding binding;
    /**
     * This field refers only to the sticker placed most recently. Earlier stickers remain children
     * of the scene after dropSticker.
     */
    public CustomSticker currentSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySceneDesignerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra defaults to the first scene. The value indexes both totalScenes and the
        // ten-entry stickers table, so the two must share their order.
        int scenePos = getIntent().getIntExtra(MyConstant.SCENE_POS, 0);
        binding.scene.setBackgroundResource(MyConstant.totalScenes[scenePos]);
        int[][] stickers = {MyConstant.scene1, MyConstant.scene2, MyConstant.scene3, MyConstant.scene4, MyConstant.scene5,
                MyConstant.scene6, MyConstant.scene7, MyConstant.scene8, MyConstant.scene9, MyConstant.scene10};

        CT_StickerAdapter adapter = new CT_StickerAdapter(this, stickers[scenePos], false);
        adapter.addOnStickerTouchListener((stickerResId, flipped) -> {
            // The previous sticker is dropped before the new one replaces it in currentSticker.
            if (currentSticker != null) currentSticker.dropSticker();
            // Sticker size is a sixth of the display height in pixels, e.g. 2160 / 6 = 360.
            int size = getResources().getDisplayMetrics().heightPixels / 6;
            currentSticker = new CustomSticker(this, size, stickerResId);
            binding.scene.addView(currentSticker);
        });
        binding.stRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.stRecyclerview.setAdapter(adapter);
    }
}
