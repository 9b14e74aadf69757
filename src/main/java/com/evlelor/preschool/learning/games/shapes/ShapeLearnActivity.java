/*
 * Shows eleven shape pictures. Tapping one writes its name and plays its sound through showShape.
 * The cube button only sets the text "Cube", and back stops the shared media player before
 * leaving.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.databinding.ActivityShapeLearnBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Learn the shapes: tapping a shape shows its name and says it (the cube, which has no sound, only shows its name).
 */
public class ShapeLearnActivity extends AppCompatActivity {

    /** The shapes of the learn, practice and words games: picture, name and sound, by index. */
    public static final int[] SHAPES = {R.drawable.shape_circle, R.drawable.shape_square, R.drawable.shape_triangle,
            R.drawable.shape_rectangle, R.drawable.shape_star, R.drawable.shape_heart, R.drawable.shape_oval,
            R.drawable.shape_diamond, R.drawable.shape_hexagone, R.drawable.shape_pentagone, R.drawable.shape_semicircle};
    /**
     * Parallel to SHAPES and SOUNDS: NAMES[i] names SHAPES[i] and SOUNDS[i] says it, so all three
     * arrays must keep the same order and eleven entries.
     */
    public static final String[] NAMES = {"Circle", "Square", "Triangle", "Rectangle", "Star", "Heart", "Oval",
            "Diamond", "Hexagon", "Pentagon", "Semicircle"};
    public static final int[] SOUNDS = {R.raw.circle, R.raw.square, R.raw.triangle, R.raw.rectangle, R.raw.star,
            R.raw.heart, R.raw.oval, R.raw.diamond, R.raw.hexagon, R.raw.pentagon, R.raw.semi_circle};

    public ActivityShapeLearnBinding binding;
    public MyMediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShapeLearnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // The order of the views matches SHAPES, so views[i] shows SHAPES[i]. The index is copied
        // into a final local so the lambda can use it.
        ImageView[] views = {binding.ivCircle, binding.ivSquare, binding.ivTriangle, binding.ivRect, binding.ivStar,
                binding.ivHeart, binding.ivOval, binding.ivDiamond, binding.ivHexagone, binding.ivPentagone, binding.ivSemiCircle};
        for (int i = 0; i < views.length; i++) {
            final int index = i;
            views[i].setImageResource(SHAPES[i]);
            views[i].setOnClickListener(v -> showShape(index));
        }
        // The cube is outside the shape tables, so it gets no picture from them here and no sound.
        binding.ivCube.setOnClickListener(v -> binding.shapeName.setText("Cube"));
        binding.back.setOnClickListener(v -> onBackPressed());
        // The name label starts empty until a shape is tapped.
        binding.shapeName.setText("");
    }

    public void showShape(int index) {
        // index must be in 0..10. Name and sound come from the same index; for example, 4 gives
        // "Star" and R.raw.star.
        binding.shapeName.setText(NAMES[index]);
        mediaPlayer.playSound(SOUNDS[index]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed() {
        // Stops the shared player before the default back handling.
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
