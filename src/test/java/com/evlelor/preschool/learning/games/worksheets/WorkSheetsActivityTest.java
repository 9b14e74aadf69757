package com.evlelor.preschool.learning.games.worksheets;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetsActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The worksheets tile opens the youngest tab; another tab shows its pages and a tap opens one. */
    @Test
    public void aTabShowsItsPagesAndATapOpensThePage() {
        WorkSheetsActivity sheets = HomeTiles.start(WorkSheetsActivity.class, HomeTiles.fromHome(WorkSheetsActivity.class));
        assertEquals(sheets.picList3Yrs.size(), sheets.recyclerView.getAdapter().getItemCount());

        sheets.findViewById(R.id.festive).performClick();
        assertEquals(sheets.picList4Yrs.size(), sheets.recyclerView.getAdapter().getItemCount());
        Intent page = HomeTiles.tapRow(sheets, sheets.recyclerView, 0, R.id.imageView);
        assertEquals(WorkSheetDrawActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(sheets.picList4Yrs.get(0), page.getStringExtra(WorkSheetDrawActivity.PAGE));
    }
}
