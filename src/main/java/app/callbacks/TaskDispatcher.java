package app.callbacks;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.a1;
import com.inmobi.media.ae;
import com.inmobi.media.b0;
import com.inmobi.media.g_2;
import com.inmobi.media.ge;
import com.inmobi.media.h2$b$a;
import com.inmobi.media.hd;
import com.inmobi.media.ib;
import com.inmobi.media.j1;
import com.inmobi.media.l0;
import com.inmobi.media.l0$c;
import com.inmobi.media.o2;
import com.inmobi.media.o4;
import com.inmobi.media.oe;
import com.inmobi.media.s0;
import com.inmobi.media.s7;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.Sorting.NumberSortingActivity;
import com.evlelor.preschool.learning.games.numbers.seqNumberSubmarine.SequenceNumberActivity;
import com.evlelor.preschool.learning.games.puzzles.sortingcolorobject.SortingColorObjectActivity;

import java.util.List;
import java.util.Map;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

// Shared Runnable; kind selects which deferred task runs on the target.
public final class TaskDispatcher implements Runnable {
    /**
     * Target's type depends on kind. It is a View, String, Map, List or WebView for some kinds and
     * the owning object for most; a mismatch throws ClassCastException when run, not when
     * constructed.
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
        // Kinds 0 to 28 each have a branch. Any other value, including negatives, falls to the
        // last case and casts target to s7.
        switch (this.kind) {
            case 0:
                // Here target is the particle view itself, not the activity.
                SequenceNumberActivity.hideParticleView((View) this.target);
                return;
            case 1:
                Carousel.f((Carousel) this.target);
                return;
            case 2:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 3:
                InvalidationTracker.a((InvalidationTracker) this.target);
                return;
            case 4:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 5:
                DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.target);
                return;
            case 6:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 7:
                MyMediaPlayer.runPostedTask((MyMediaPlayer) this.target);
                return;
            case 8:
                NumberSortingActivity.callGiveSticker((NumberSortingActivity) this.target);
                return;
            case 9:
                SortingColorObjectActivity.buildObjectBitmaps((SortingColorObjectActivity) this.target);
                return;
            case 10:
                RealConnectionPool.a((RealConnectionPool) this.target);
                return;
            case 11:
                RealWebSocket.a((RealWebSocket) this.target);
                return;
            case 12:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 13:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) this.target);
                return;
            case 14:
                com.inmobi.media.a_2.b((com.inmobi.media.a_2) this.target);
                return;
            case 15:
                // Kinds 15 and 16 both call into a1 but expect different target types, so they are
                // not interchangeable.
                a1.b((g_2) this.target);
                return;
            case 16:
                a1.c((String) this.target);
                return;
            case 17:
                ae.a((ae) this.target);
                return;
            case 18:
                b0.a((b0) this.target);
                return;
            case 19:
                ge.a((ge) this.target);
                return;
            case 20:
                h2$b$a.a((WebView) this.target);
                return;
            case 21:
                hd.a((Map) this.target);
                return;
            case 22:
                ib.a((ib) this.target);
                return;
            case 23:
                j1.a((j1) this.target);
                return;
            case 24:
                l0$c.a((l0) this.target);
                return;
            case 25:
                ((o2.b) null).a((List) this.target);
                return;
            case 26:
                o4.a((o4) this.target);
                return;
            case 27:
                oe.a((oe) this.target);
                return;
            case 28:
                s0.a((s0) this.target);
                return;
            default:
                s7.a((s7) this.target);
                return;
        }
    }
}
