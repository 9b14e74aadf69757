package com.evlelor.preschool.learning.games;

import android.content.Intent;

/**
 * One entry of MenuListSingleton: a menu picture and the screen it opens.
 */
public class MenuItem {
    public final int drawable;
    public final Intent intent;

    public MenuItem(int drawable, Intent intent) {
        this.drawable = drawable;
        this.intent = intent;
    }
}
