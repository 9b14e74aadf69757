package com.evlelor.preschool.learning.games.find_difference;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;

/**
 * End of a round of find the difference: all found (well done) or out of lives (try again).
 * Close leaves the game; the other button plays the next picture.
 */
public class CongratulationDialog extends Dialog {

    public CongratulationDialog(final Activity activity, FrameLayout.LayoutParams layoutParams, boolean tryagain) {
        super(activity, R.style.AlertDialogCustom);
        setCancelable(false);
        setContentView(R.layout.dialog_diff_game_over);
        findViewById(R.id.bg_dialog).setLayoutParams(layoutParams);
        ImageView replay = findViewById(R.id.replay);
        replay.setImageResource(tryagain ? R.drawable.try_again : R.drawable.amazing);
        findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        replay.setOnClickListener(v -> {
            dismiss();
            PlayDifferenceActivity game = (PlayDifferenceActivity) activity;
            PlayDifferenceActivity.resetMultiTouch(game);
            PlayDifferenceActivity.callLoadNextLevel(game);
        });
    }
}
