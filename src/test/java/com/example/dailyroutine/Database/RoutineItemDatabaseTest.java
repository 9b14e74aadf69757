/*
 * Checks that routine items written through the shared RoutineItemDatabase's DAO reach a second
 * Room instance opened on the same routine_item file. After two inserts, an update and a delete,
 * the reopened database must hold exactly one item, named Wake Up Early with tag 28.
 */
package com.example.dailyroutine.Database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.settings.ParentArea;
import com.example.dailyroutine.Model.RoutineItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoutineItemDatabaseTest {

    /**
     * Returns the newest list the LiveData has emitted. The observer collects every emission,
     * waitFor is given the condition that at least one has arrived, and the last element is taken.
     * The observer stays registered after the method returns.
     */
    private static List<RoutineItem> read(LiveData<List<RoutineItem>> live) {
        List<List<RoutineItem>> seen = new ArrayList<>();
        live.observeForever(seen::add);
        ParentArea.waitFor("the routine items", () -> !seen.isEmpty());
        return seen.get(seen.size() - 1);
    }

    @Test
    public void pickedItemsAreAddedEditedDeletedAndKeptWhenTheDatabaseOpensAgain() {
        Context app = ApplicationProvider.getApplicationContext();
        RoutineItemDao dao = RoutineItemDatabase.getInstance(app).routineItemDao();
        dao.insert(new RoutineItem(0, "", "Wake Up", 28, "clock.json", false));
        dao.insert(new RoutineItem(0, "/files/pose.png", "My Pose", 40, "", true));
        RoutineItem wakeUp = new RoutineItem(0, "", "Wake Up Early", 28, "clock.json", false);
        dao.update(wakeUp);
        dao.delete(new RoutineItem(0, "/files/pose.png", "My Pose", 40, "", true));

        // This database object is separate from the getInstance one but uses the same file name,
        // so the read goes through storage. allowMainThreadQueries turns off Room's check, which
        // would otherwise throw for queries made on the main thread.
        RoutineItemDatabase reopened = Room.databaseBuilder(app, RoutineItemDatabase.class, "routine_item").allowMainThreadQueries().build();
        List<RoutineItem> items = read(reopened.routineItemDao().getAll());
        assertEquals(1, items.size());
        assertEquals("Wake Up Early", items.get(0).getrItemName());
        assertEquals(28, items.get(0).getrTag());
    }
}
