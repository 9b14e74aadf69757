package com.evlelor.preschool.learning.games.music;

import android.app.Dialog;
import android.content.Context;

/** The song-choice dialog of the piano game, shown over it in the given theme. */
public class MusicDialog extends Dialog {

    public MusicDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
