/*
 * Plays the My World drag games from their menu tiles through whole rounds. Each picture is
 * dragged onto a wrong target once, then onto its own. A target counts as a picture's own when
 * their tags are equal, so the tests pick targets by reading tags rather than by fixed positions.
 * The unlocked helper gets past a subscription lock before play, and rewarded checks whichever
 * end-of-game reward appears. The idle times between rounds are matched to each game's timing, so
 * a change to a game's delays needs the waits here changed too.
 */
package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;
import com.evlelor.preschool.learning.games.environment.CurrencyLearn.PiggyBankCurrencyActivity;
import com.evlelor.preschool.learning.games.environment.GarbageSorting.GarbageSortingActivity;
import com.evlelor.preschool.learning.games.environment.hmaquarium.AquariumHalfMatchActivity;
import com.evlelor.preschool.learning.games.shapes.matchch.MatchingDesignationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The My World games played by dragging a picture onto its place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MyWorldDragGamesTest {

    /** A locked game: the lock panel opens the paywall; the test's own purchase unlocks it. */
    private static <T extends Activity> T unlocked(int tile, Class<T> screen, int lock) {
        // setup() takes the activity through create, start and resume with the Intent the menu
        // tile sent.
        ActivityController<T> controller = Robolectric.buildActivity(screen, MyWorldMenu.tap(tile)).setup();
        T game = controller.get();
        AnimalsMenu.seen(game.findViewById(lock)).performClick();
        // While unsubscribed, tapping the lock panel must start the subscription screen.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(game, true);
        // After the subscription is saved, pausing and resuming the activity makes it go through
        // resume again, and the lock panel must then be gone.
        controller.pause().resume();
        assertEquals(View.GONE, game.findViewById(lock).getVisibility());
        return game;
    }

    /** The end of a game: a sticker or diamond screen, or balloons over the game. */
    private static void rewarded(Activity game) {
        Intent next = shadowOf(game).getNextStartedActivity();
        // With no screen started, the reward must be the balloons over the game; otherwise the
        // started screen's class name must end with one of the two reward screens.
        if (next == null) {
            assertEquals(View.VISIBLE, game.findViewById(R.id.balloonContainer).getVisibility());
        } else {
            String name = next.getComponent().getClassName();
            assertTrue(name, name.endsWith("StickerBookActivity") || name.endsWith("DiamonRewardActivity"));
        }
    }

    @Test
    public void everyToyDroppedInTheBasketIsTidiedAwayAndANewMessFollows() {
        RoomCleaningActivity room = MyWorldMenu.open(R.string.mw_room_clean, RoomCleaningActivity.class);
        // Waits before play; only toys that are shown are dragged and counted, so shown can be
        // fewer than the ten toy views.
        AnimalsMenu.idle(9000);
        ImageView[] toys = {room.toyImage1, room.toyImage2, room.toyImage3, room.toyImage4, room.toyImage5,
                room.toyImage6, room.toyImage7, room.toyImage8, room.toyImage9, room.toyImage10};
        int shown = 0;
        for (ImageView toy : toys) {
            if (!toy.isShown()) continue;
            shown++;
            AnimalsMenu.drag(toy, room.basketToy1);
            AnimalsMenu.idle(400);
            assertEquals(View.INVISIBLE, toy.getVisibility());
        }
        // correctDrops must count exactly one per toy dropped in the basket.
        assertEquals(shown, room.correctDrops);
        // After the tidy-up, the counter must be reset, the basket image cleared and the first toy
        // shown again as a new mess.
        AnimalsMenu.idle(8000);
        assertEquals(0, room.correctDrops);
        assertNull(room.basketToy1.getDrawable());
        AnimalsMenu.seen(room.toyImage1);
    }

    @Test
    public void rubbishGoesOnlyIntoItsOwnBinAndFiveTrucksEndTheGame() {
        GarbageSortingActivity game = unlocked(R.string.mw_recycle, GarbageSortingActivity.class, R.id.lock);
        ImageView redBin = game.findViewById(R.id.option1), greenBin = game.findViewById(R.id.option2);
        for (int truck = 0; truck < 5; truck++) {
            // The first truck is waited for 8 s before its rubbish is dragged, and each later
            // truck 10.5 s after the previous one.
            AnimalsMenu.idle(truck == 0 ? 8000 : 10500);
            for (int id : new int[]{R.id.position1, R.id.position2}) {
                View item = game.findViewById(id);
                // An item whose tag is not the green bin's tag is treated as belonging to the red
                // bin.
                ImageView own = item.getTag().equals(greenBin.getTag()) ? greenBin : redBin;
                if (truck == 0 && id == R.id.position1) {
                    // Only the first item of the first truck is also dropped on the other bin,
                    // which must leave matchCount at 0 and the item visible.
                    AnimalsMenu.drag(item, own == greenBin ? redBin : greenBin);
                    assertEquals(0, game.matchCount);
                    assertEquals(View.VISIBLE, item.getVisibility());
                }
                AnimalsMenu.drag(item, own);
                assertEquals(View.INVISIBLE, item.getVisibility());
            }
        }
        AnimalsMenu.idle(3000);
        rewarded(game);
    }

    @Test
    public void aFishHalfFitsOnlyItsOwnFishAndFiveTanksEndTheGame() {
        AquariumHalfMatchActivity game = MyWorldMenu.open(R.string.mw_aqua_hm, AquariumHalfMatchActivity.class);
        ViewGroup fish = game.findViewById(R.id.aquariumLay), halves = game.findViewById(R.id.opLay);
        for (int tank = 0; tank < 5; tank++) {
            AnimalsMenu.idle(1500);
            for (int i = 0; i < 3; i++) {
                View half = halves.getChildAt(i), own = null, other = null;
                // A half's own fish is the one with an equal tag; other ends up as the last of the
                // three fish whose tag differs.
                for (int f = 0; f < 3; f++) {
                    if (fish.getChildAt(f).getTag().equals(half.getTag())) own = fish.getChildAt(f); else other = fish.getChildAt(f);
                }
                if (tank == 0 && i == 0) {
                    AnimalsMenu.drag(half, other);
                    assertEquals(0, game.matchCount);
                }
                AnimalsMenu.drag(half, own);
                assertEquals(View.INVISIBLE, half.getVisibility());
                AnimalsMenu.idle(300);
            }
        }
        AnimalsMenu.idle(1000);
        rewarded(game);
    }

    @Test
    public void aCoinFitsOnlyTheSlotOfItsValueAndSixCoinsLightASmiley() {
        PiggyBankCurrencyActivity game = MyWorldMenu.open(R.string.mw_learn_currency, PiggyBankCurrencyActivity.class);
        AnimalsMenu.idle(3000);
        ViewGroup bar = (ViewGroup) ((ViewGroup) game.findViewById(R.id.coinBar_lay)).getChildAt(0);
        // The slot row in use depends on selectedLayout: 1 picks coin_lay, any other value
        // coin2_lay.
        ViewGroup slots = game.findViewById(game.selectedLayout == 1 ? R.id.coin_lay : R.id.coin2_lay);
        for (int n = 0; n < 6; n++) {
            // The bar has three coin cells, reached as n % 3; before coins 4 to 6 reuse cells 0 to
            // 2, the test waits 2 s.
            if (n == 3) AnimalsMenu.idle(2000);
            View coin = ((ViewGroup) bar.getChildAt(n % 3)).getChildAt(0), own = null, other = null;
            for (int i = 0; i < slots.getChildCount(); i++) {
                View slot = ((ViewGroup) slots.getChildAt(i)).getChildAt(0);
                if (coin.getTag().equals(slot.getTag())) own = slot; else other = slot;
            }
            if (n == 0) {
                AnimalsMenu.drag(coin, other);
                assertEquals(0, game.coinScore);
            }
            AnimalsMenu.drag(coin, own);
            assertEquals(n + 1, game.coinScore);
            assertEquals(View.INVISIBLE, coin.getVisibility());
        }
        ImageView smiley = (ImageView) ((ViewGroup) game.smileyLayout.getChildAt(0)).getChildAt(0);
        // After six coins, the first smiley must show smiley_1.
        assertEquals(R.drawable.smiley_1, shadowOf(AnimalsMenu.seen(smiley).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theHelperBehindTheRightDoorIsFoundAndFiveEndTheGame() {
        MatchingDesignationActivity game = unlocked(R.string.mw_serach_me, MatchingDesignationActivity.class, R.id.lock);
        ImageView answer = game.findViewById(R.id.iv_answerCharacter);
        int[] doors = {R.id.iv_door1, R.id.iv_door2, R.id.iv_door3, R.id.iv_door4};
        int[] helpers = {R.id.iv_character1, R.id.iv_character2, R.id.iv_character3, R.id.iv_character4};
        for (int round = 0; round < 5; round++) {
            // The first round is waited for 7 s before its question is read, and each later round
            // 11 s.
            AnimalsMenu.idle(round == 0 ? 7000 : 11000);
            Object asked = AnimalsMenu.seen(answer).getTag();
            for (int i = 0; i < 4; i++) {
                View helper = game.findViewById(helpers[i]);
                boolean right = helper.getTag().equals(asked);
                // Wrong doors are tried only in the first round: each is opened, its helper
                // dragged onto the answer must stay visible, and 2.1 s pass before the next door.
                if (!right && round > 0) continue;
                AnimalsMenu.seen(game.findViewById(doors[i])).performClick();
                AnimalsMenu.drag(helper, answer);
                // The right helper must disappear when dropped, and the round stops there.
                if (right) {
                    assertEquals(View.INVISIBLE, helper.getVisibility());
                    break;
                }
                assertEquals(View.VISIBLE, helper.getVisibility());
                AnimalsMenu.idle(2100);
            }
        }
        AnimalsMenu.idle(2000);
        rewarded(game);
    }
}
