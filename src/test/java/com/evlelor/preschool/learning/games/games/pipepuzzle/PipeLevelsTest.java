/*
 * Loads every pipe level from the pipepuzzle.json asset with Gson and runs
 * CorrectPathFindAzhar.checkPath on each. It expects a path as stored and none once cell 14 is
 * emptied, and it puts the pipe back so each level stays as loaded.
 */
package com.evlelor.preschool.learning.games.games.pipepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PipeLevelsTest {

    /**
     * Returns true when checkPath calls OnPath at least once, while NoPath leaves the flag false.
     * The start Point is built from 0 and startPos % 4; a startPos of 10 gives 2.
     */
    private static boolean solved(PipeLevel level) {
        boolean[] path = {false};
        CorrectPathFindAzhar.checkPath(level.pipeList, new CorrectPathFindAzhar.CheckPipe() {
            @Override
            public void NoPath() {
            }

            @Override
            public void OnPath() {
                path[0] = true;
            }
        }, new CorrectPathFindAzhar.Point(0, level.startPos % 4, null));
        return path[0];
    }

    /**
     * Every level of pipepuzzle.json, as laid out, carries the water from its tap to the end cell;
     * taking out one of its pipes breaks the line.
     */
    @Test
    public void everyLevelHasOneLineFromTheTapToTheEnd() throws Exception {
        ArrayList<PipeLevel> levels = new Gson().fromJson(
                new InputStreamReader(ApplicationProvider.getApplicationContext().getAssets().open("pipepuzzle.json")),
                new TypeToken<ArrayList<PipeLevel>>() {
                }.getType());
        // The game saves level 6 again after the fortieth.
        assertEquals(40, levels.size());
        for (PipeLevel level : levels) {
            assertEquals(20, level.pipeList.size());
            assertTrue("level " + level.levelID, solved(level));
            Pipe removed = level.pipeList.get(14);
            // Cell 14 is replaced by a Pipe with all four boolean flags false, and the stored pipe
            // is set back after the check.
            level.pipeList.set(14, new Pipe(14, 0, false, false, false, false));
            assertFalse("level " + level.levelID, solved(level));
            level.pipeList.set(14, removed);
        }
    }
}
