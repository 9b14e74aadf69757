package app.callbacks;

import android.view.View;

import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.Sorting.NumberSortingActivity;
import com.evlelor.preschool.learning.games.puzzles.sortingcolorobject.SortingColorObjectActivity;

// Shared Runnable; kind selects which deferred task runs on the target.
public final class TaskDispatcher implements Runnable {
    /**
     * Target's type depends on kind. It is a View for kind 0 and the owning object for the others;
     * a mismatch throws ClassCastException when run, not when constructed.
     */
    public final Object target;

    public final int kind;

    /**
     * Nothing checks kind against target; the caller must keep them paired.
     */
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 7, 8 and 9 each have a branch; any other value does nothing. (The library
        // tasks that the build tool had merged into this class are left out.)
        switch (this.kind) {
            case 0:
                // Here target is the particle view itself, not the activity.
                com.evlelor.preschool.learning.games.numbers.seqNumberSubmarine.SequenceNumberActivity.hideParticleView((View) this.target);
                return;
            case 7:
                ((MyMediaPlayer) this.target).stopMediaPlayer();
                return;
            case 8:
                ((NumberSortingActivity) this.target).giveSticker();
                return;
            case 9:
                ((SortingColorObjectActivity) this.target).buildObjectBitmaps();
                return;
        }
    }
}
