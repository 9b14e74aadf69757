package com.evlelor.preschool.learning.games.games.sinkandfloat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class SinkAndFloatActivityTest {

    private static void tapItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(Play.W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40 * Play.H, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, Play.W, 40 * Play.H);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * One object falls at a time; the clear and back buttons (the shared ViewClickDispatcher)
     * empty the tank and return to the games menu.
     */
    @Test
    public void oneDropAtATimeClearEmptiesTheTankBackReturnsToTheMenu() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), SinkAndFloatActivity.class);
        SinkAndFloatActivity game = Robolectric.buildActivity(SinkAndFloatActivity.class, tile).setup().get();
        RecyclerView list = game.findViewById(R.id.rv_obj);
        ViewGroup tank = game.findViewById(R.id.con_objs);

        tapItem(list, 0);
        tapItem(list, 1);
        assertEquals(1, tank.getChildCount());
        Play.frames(game, 3000);
        tapItem(list, 1);
        assertEquals(2, tank.getChildCount());
        Play.frames(game, 3000);

        game.findViewById(R.id.btn_clear).performClick();
        assertEquals(0, tank.getChildCount());

        game.findViewById(R.id.back).performClick();
        Play.frames(game, 400);
        assertEquals(GamesActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
