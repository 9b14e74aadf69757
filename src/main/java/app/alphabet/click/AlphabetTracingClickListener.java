/*
 * Routes a view click to a static handler on one of two alphabet-tracing list activities, so one
 * listener class can serve both screens. The integer given at construction picks the handler, and
 * the stored activity is cast to that handler's type on each click.
 */
package app.alphabet.click;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetTracing2Activity;
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetsTracingActivity;

public final class AlphabetTracingClickListener implements View.OnClickListener {
    // Selects which activity's click handler runs
    public final int actionId;
    public final AppCompatActivity activity;

    /**
     * The constructor accepts any AppCompatActivity and does no check, so the caller must pair id
     * 0 with a ListAlphabetTracing2Activity and every other id with a
     * ListAlphabetsTracingActivity.
     */
    public AlphabetTracingClickListener(AppCompatActivity appCompatActivity, int actionId) {
        this.actionId = actionId;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A mismatched pair throws ClassCastException when the view is clicked, not when the
        // listener is built.
        switch (this.actionId) {
            case 0:
                ListAlphabetTracing2Activity.handleClick((ListAlphabetTracing2Activity) this.activity, view);
                return;
            // Only 0 is special. Ids 1, 7 and -3 all land here.
            default:
                ListAlphabetsTracingActivity.handleClick((ListAlphabetsTracingActivity) this.activity, view);
                return;
        }
    }
}
