/*
 * Click listener that forwards each click and the stored activity to a static JumbledSpellActivity
 * handler picked by kind: 0 goes to handleBackClick, and any other value goes to
 * handleObjectClick.
 */
package com.evlelor.preschool.learning.games.spelling.jumbledspelling;

import android.view.View;

public final class JumbledSpellClickListener implements View.OnClickListener {
    public final int kind;
    public final JumbledSpellActivity activity;

    public JumbledSpellClickListener(JumbledSpellActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                JumbledSpellActivity.handleBackClick(activity, view);
                return;
            default:
                JumbledSpellActivity.handleObjectClick(activity, view);
                return;
        }
    }
}
