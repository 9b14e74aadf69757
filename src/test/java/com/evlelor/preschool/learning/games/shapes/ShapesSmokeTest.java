/*
 * Each test taps one shapes tile by its label and builds the screen it starts, through
 * WordsMenu-like helpers in ShapesMenu. A test passes when the tile starts its expected class and
 * that activity's setup completes without throwing.
 */
package com.evlelor.preschool.learning.games.shapes;

import com.evlelor.preschool.learning.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every shapes tile opens its screen, which starts through its whole set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class ShapesSmokeTest {
    /**
     * Registered before every test, because each test runs in a fresh environment and the games
     * load sounds during setup.
     */
    @Before public void setUp() { ShapesMenu.registerMedia(); }
    @Test public void quiz() { ShapesMenu.open(R.string.sh_quiz, ShapeQuizActivity.class); }
    @Test public void duck() { ShapesMenu.open(R.string.sh_matching, DuckGoActivity.class); }
    @Test public void rocket() { ShapesMenu.open(R.string.sh_rocket, ShapeRocketActivity.class); }
    @Test public void halfPattern() { ShapesMenu.open(R.string.sh_pattern, HalfPatternMatchingActivity.class); }
    @Test public void chicken() { ShapesMenu.open(R.string.sh_chick, ShapeChickenActivity.class); }
    @Test public void crocodile() { ShapesMenu.open(R.string.sh_alligator, ShapeCrocodileActivity.class); }
    @Test public void fish() { ShapesMenu.open(R.string.sh_fish, ShapeFishActivity.class); }
    @Test public void car() { ShapesMenu.open(R.string.sh_bus, ShapeCarActivity.class); }
    @Test public void robot() { ShapesMenu.open(R.string.sh_robot, ShapeRobotActivity.class); }
    @Test public void ship() { ShapesMenu.open(R.string.sh_build_ship, ShipBuildingActivity.class); }
    /**
     * These two screens sit in subpackages and are named in full rather than imported.
     */
    @Test public void shadow() { ShapesMenu.open(R.string.sh_community_shadow_match, com.evlelor.preschool.learning.games.shapes.CommunityShadowMatch.CommunityShadowMatch.class); }
    @Test public void tracing() { ShapesMenu.open(R.string.sh_shape_tracing, com.evlelor.preschool.learning.games.shapes.shapetracing.ShapeTracingActivity.class); }
}
