package com.evlelor.preschool.learning.games.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.DuelGamesActivity;
import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.ant_smasher.AntSmasherDualActivity;
import com.evlelor.preschool.learning.games.games.ant_smasher.AntSmasherSingleActivity;
import com.evlelor.preschool.learning.games.games.antracinggame.AntRacingGameActivity;
import com.evlelor.preschool.learning.games.games.arrowNballoon.ArrowBalloonActivity;
import com.evlelor.preschool.learning.games.games.balance_balloon.BalanceBalloonActivity;
import com.evlelor.preschool.learning.games.games.colorpinata.ColorPinataActivity;
import com.evlelor.preschool.learning.games.games.duck_shoot_single_dual.DualDuckActivity;
import com.evlelor.preschool.learning.games.games.duck_shoot_single_dual.SingleDuckActivity;
import com.evlelor.preschool.learning.games.games.duel_fish.DuelFishingGameActivity;
import com.evlelor.preschool.learning.games.games.shadow.MonsterShadowActivity;
import com.evlelor.preschool.learning.games.games.shadow.ShadowGameActivity;
import com.evlelor.preschool.learning.games.games.wackamole.WakaMoleMultiActivity;
import com.evlelor.preschool.learning.games.games.wackamole.WakaMoleSingleActivity;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class GamesMenusTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * The games menu (the home screen's games tile) lists tiles that start this part's
     * one-player games; the menu closes behind the game.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void gamesMenuTilesStartTheOnePlayerGames() {
        // The intent of the home screen's games tile.
        Intent menu = new Intent(ApplicationProvider.getApplicationContext(), GamesActivity.class);
        Class<?>[] games = {AntSmasherSingleActivity.class, WakaMoleSingleActivity.class, BalanceBalloonActivity.class,
                SingleDuckActivity.class, ColorPinataActivity.class};
        for (Class<?> game : games) {
            GamesActivity games1 = Robolectric.buildActivity(GamesActivity.class, menu).setup().get();
            Intent started = Play.openTile(games1, (List<GameItem>) games1.gameItems, game);
            assertEquals(game.getName(), started.getComponent().getClassName());
            assertTrue(games1.isFinishing());
        }
    }

    /**
     * The two-player menu (the home screen's duel tile) has a tile for every
     * two-player game.
     */
    @Test
    public void duelMenuTilesStartTheTwoPlayerGames() {
        // The intent of the home screen's two-player tile.
        Intent menu = new Intent(ApplicationProvider.getApplicationContext(), DuelGamesActivity.class);
        Class<?>[] games = {AntSmasherDualActivity.class, AntRacingGameActivity.class, ArrowBalloonActivity.class,
                DuelFishingGameActivity.class, WakaMoleMultiActivity.class, DualDuckActivity.class};
        for (Class<?> game : games) {
            DuelGamesActivity duel = Robolectric.buildActivity(DuelGamesActivity.class, menu).setup().get();
            Intent started = Play.openTile(duel, duel.gameItems, game);
            assertEquals(game.getName(), started.getComponent().getClassName());
        }
    }

    /**
     * Parent mode (parent button, gate, a tile's details, its hide box, close): hiding the monster
     * shadow game takes only its tile out of the child's list, hiding the robot shadow game only
     * that one, and unhiding brings each back.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void parentModeHidesAndUnhidesEachShadowGameAlone() {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        int all = games.gameItems.size();
        // The home screen puts every game of the catalogue in the games table.
        for (int name : new int[]{R.string.shadow_fun, R.string.shadow_fun2}) {
            games.dataBaseHelper.insertDataGame(games.getString(name), false, false, false, false);
        }
        Class<?>[] steps = {MonsterShadowActivity.class, MonsterShadowActivity.class, ShadowGameActivity.class, ShadowGameActivity.class};
        for (int step = 0; step < 4; step++) {
            final Class<?> game = steps[step];
            assertEquals(step % 2 == 0, ParentArea.toggleHidden(games, games.parentControlButton,
                    () -> Play.tile(games, (List<GameItem>) games.gameItems, game, Play.W).findViewById(R.id.info)));
            assertEquals(step % 2 == 0 ? all - 1 : all, games.gameItems.size());
            assertEquals(step != 0, listed(games, MonsterShadowActivity.class));
            assertEquals(step != 2, listed(games, ShadowGameActivity.class));
        }
    }

    /**
     * A game hidden in parent mode shows greyed in the parent list when parent mode is opened
     * again, the last games of the list as the first.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void parentModeShowsAHiddenGameGreyedWhenOpenedAgain() {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        games.dataBaseHelper.insertDataGame(games.getString(R.string.game_color_pinata), false, false, false, false);
        Supplier<View> tile = () -> Play.tile(games, (List<GameItem>) games.gameItems, ColorPinataActivity.class, Play.W);
        assertTrue(ParentArea.toggleHidden(games, games.parentControlButton, () -> tile.get().findViewById(R.id.info)));
        Play.tap(games.parentControlButton);
        ParentArea.answerGate();
        Play.frames(games, 1100);
        assertEquals(View.VISIBLE, tile.get().findViewById(R.id.gameBtnImg1).getVisibility());
        Play.tap(games.findViewById(R.id.back));
        assertFalse(ParentArea.toggleHidden(games, games.parentControlButton, () -> tile.get().findViewById(R.id.info)));
    }

    private static boolean listed(GamesActivity games, Class<?> game) {
        for (Object item : games.gameItems) {
            if (game.getName().equals(((GameItem) item).getGameintent().getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
