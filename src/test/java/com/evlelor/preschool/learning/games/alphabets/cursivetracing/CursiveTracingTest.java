package com.evlelor.preschool.learning.games.alphabets.cursivetracing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.worksheets.WorkSheetDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CursiveTracingTest {

    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The player has bought the subscription; the cursive tile opens the game itself.
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(app, true);
    }

    /** Capital sheets first; the small-letter button swaps the set and a tapped sheet opens. */
    @Test
    public void theSmallLetterSheetsOpenForTracing() {
        Intent started = AlphabetsMenu.tap(R.string.alpha_cursive);
        assertEquals(CursiveTracingActivity.class.getName(), started.getComponent().getClassName());
        CursiveTracingActivity cursive = Robolectric.buildActivity(CursiveTracingActivity.class, started).setup().get();
        assertEquals(5, cursive.recyclerView.getAdapter().getItemCount());
        assertEquals(String.valueOf(R.drawable.cur_cap_a), cursive.pictureList.get(0));

        cursive.smallButton.performClick();
        assertEquals(String.valueOf(R.drawable.cur_small_a), cursive.pictureList.get(0));
        Intent page = HomeTiles.tapRow(cursive, cursive.recyclerView, 0, R.id.imageView);
        assertEquals(WorkSheetDrawActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(String.valueOf(R.drawable.cur_small_a), page.getStringExtra(WorkSheetDrawActivity.PAGE));
    }
}
