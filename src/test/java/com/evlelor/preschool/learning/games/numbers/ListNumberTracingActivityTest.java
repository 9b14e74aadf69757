package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.tracing.TracingDraw2Activity;
import com.evlelor.preschool.learning.games.tracing.TracingDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListNumberTracingActivityTest {

    private static Intent tapNumber(Activity list, RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 4000, 800);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void writingListOpensTheDrawingScreenOnTheTappedNumber() {
        ListNumberTracingActivity list = Robolectric.buildActivity(ListNumberTracingActivity.class,
                NumbersMenu.open(ListNumberTracingActivity.class)).setup().get();
        assertSame(MyConstant.numbers_bitmap, MyConstant.selected_bitmapIds);
        assertEquals(21, list.binding.horizontalRecyclerView.getAdapter().getItemCount());

        Intent draw = tapNumber(list, list.binding.horizontalRecyclerView, 2);
        assertEquals(TracingDrawActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals(2, MyConstant.selectedImageFromBitmap);
    }

    @Test
    public void tracingListOpensTheTracingScreenWithWhiteNumbers() {
        ListNumberTracing2Activity list = Robolectric.buildActivity(ListNumberTracing2Activity.class,
                NumbersMenu.open(ListNumberTracing2Activity.class)).setup().get();
        assertSame(MyConstant.whiteNumber_Bitmap, MyConstant.selected_WhitebitmapIds);
        assertEquals(10, list.binding.horizontalRecyclerView.getAdapter().getItemCount());

        Intent draw = tapNumber(list, list.binding.horizontalRecyclerView, 1);
        assertEquals(TracingDraw2Activity.class.getName(), draw.getComponent().getClassName());

        list.binding.back.performClick();
        assertEquals(true, list.isFinishing());
    }
}
