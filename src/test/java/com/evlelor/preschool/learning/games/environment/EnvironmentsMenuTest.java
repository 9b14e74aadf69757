package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evlelor.preschool.learning.games.CategoryMenu;
import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentsMenuTest {

    @Test
    public void everyTileOfTheMenuNamesADeclaredScreen() {
        EnvironmentsActivity menu = MyWorldMenu.open();
        assertTrue(menu.gameItems.size() >= 16);
        for (GameItem item : menu.gameItems) {
            Intent intent = item.getGameintent();
            // The dress-up and planets tiles name the dressup module's screens by class name.
            assertNotNull(item.getName() + " " + intent.getComponent(),
                    menu.getPackageManager().resolveActivity(intent, 0));
        }
    }

    /**
     * Badges, every tile reached by swiping (the wise owl asks an unpaid child to subscribe), the
     * parent gate and back, all by touch.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void theMenuIsUsedByTouch() throws Exception {
        // The brushing video is on disk, so its tile opens the game.
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(new File(app.getDir("Videos", Context.MODE_PRIVATE), MyConstant.filename[3]).createNewFile());
        EnvironmentsActivity menu = MyWorldMenu.open();
        CategoryMenu.useByTouch(menu, menu.findViewById(R.id.mywordsPageRecyclerview), menu.gameItems,
                item -> (item.getImg() == R.drawable.en_wise_owl ? SubscriptionActivity.class.getName()
                        : item.getGameintent().getComponent().getClassName()));
    }

    @Test
    public void aGameHiddenByTheParentLeavesTheChildsListAndStaysGreyInTheParentsList() {
        EnvironmentsActivity menu = MyWorldMenu.open();
        String owl = menu.getString(R.string.mw_wise_owl);
        menu.dataBaseHelper.insertDataGame(owl, false, false, false, false);
        menu.dataBaseHelper.updateDataGame(owl, menu.selectedProfile, true);
        // The games table outlives the test, so the flag is cleared again at the end.
        try {
            EnvironmentsActivity again = MyWorldMenu.open();
            for (GameItem item : again.gameItems) {
                assertFalse(owl.equals(item.getName()));
            }
            EnvironmentsActivity.enableParentMode(again);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            boolean listedHidden = false;
            for (GameItem item : again.gameItems) {
                listedHidden |= owl.equals(item.getName()) && item.isHidden();
            }
            assertTrue(listedHidden);
        } finally {
            menu.dataBaseHelper.updateDataGame(owl, menu.selectedProfile, false);
        }
    }
}
