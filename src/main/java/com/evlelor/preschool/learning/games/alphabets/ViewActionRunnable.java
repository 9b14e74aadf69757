package com.evlelor.preschool.learning.games.alphabets;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.inmobi.media.h2$b$a;

/**
 * Carries a target, three extra objects and a view for one deferred call. Id 0 needs a grid puzzle
 * with a layout and three images. Any other id feeds h2$b$a.a.
 */
public final class ViewActionRunnable implements Runnable {

    // Selects which handler run() dispatches to.
    public final int id;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * This slot always holds the last argument: an ImageView for id 0, a WebView otherwise.
     */
    public final View view;

    @Override
    public final void run() {
        switch (id) {
            case 0:
                AlphabetGridPuzzle.hideBalloons((AlphabetGridPuzzle) this.target, (ConstraintLayout) this.first, (ImageView) this.second, (ImageView) this.third, (ImageView) this.view);
                return;
            default:
                h2$b$a.a((h2$b$a) this.target, (f2) this.first, (Handler) this.second, (h2.b) this.third, (WebView) this.view);
                return;
        }
    }

    /**
     * The order is target, three extra objects, view, then id. Each slot is cast to the type its
     * branch expects.
     */
    public ViewActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, View view, int i) {
        this.id = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.view = view;
    }
}
