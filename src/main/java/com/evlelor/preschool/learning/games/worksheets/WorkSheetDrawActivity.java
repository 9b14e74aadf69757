package com.evlelor.preschool.learning.games.worksheets;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.databinding.ActivityWorkSheetDrawBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * One worksheet page to colour in: WordSheetView shows the page over a white canvas and takes the
 * child's strokes; pen, eraser and clear pick the tool, back closes the page.
 */
public class WorkSheetDrawActivity extends AppCompatActivity implements View.OnClickListener {

    /** Intent extra: the page, a drawable id written as a string or a stored file's path. */
    public static final String PAGE = "page";
    public static ImageView iv;
    public static boolean ispatternClicked;
    private static WorkSheetDrawActivity drawActivity;
    public MyMediaPlayer mediaPlayer;
    private ActivityWorkSheetDrawBinding binding;

    /** Returns the instance stored by the latest onCreate. */
    public static WorkSheetDrawActivity getWorkSheetDrawActivity() {
        return drawActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawActivity = this;
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // The view's canvas is made on its first size change only while this counter is below 2.
        MyConstant.onSizeCalled = 0;
        MyConstant.eraseR = ScreenWH.getHeight(this) / 24;
        MyConstant.DRAW_COLOR = Color.RED;
        MyConstant.SELECTED_TOOL = 1;
        ispatternClicked = false;
        binding = ActivityWorkSheetDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv = binding.iv;
        binding.back.setOnClickListener(this);
        binding.pen.setOnClickListener(this);
        binding.eraser.setOnClickListener(this);
        binding.clear.setOnClickListener(this);
    }

    /** Puts the page on the canvas; WordSheetView calls this once its canvas exists. */
    public void insertBitmap() {
        binding.draw.kidBitmap = WorkSheetsAdapter.decodePage(this, getIntent().getStringExtra(PAGE));
        binding.draw.setKidsImage();
    }

    @Override
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.pen) {
            MyConstant.SELECTED_TOOL = 1;
        } else if (id == R.id.eraser) {
            MyConstant.SELECTED_TOOL = 2;
        } else if (id == R.id.clear) {
            binding.draw.setKidsImage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        if (drawActivity == this) {
            drawActivity = null;
        }
        if (iv == binding.iv) {
            iv = null;
        }
        super.onDestroy();
    }
}
