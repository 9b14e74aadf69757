package com.evlelor.preschool.learning.games.math;

import com.evlelor.preschool.learning.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every maths tile opens its screen, which starts through its whole set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MathSmokeTest {
    @Before public void setUp() { MathMenu.registerMedia(); }
    @Test public void iceCream() { MathMenu.open(R.string.math_iceream, com.evlelor.preschool.learning.games.math.MathIceCreamMatch.MathIceCreamMatchActivity.class); }
    @Test public void piggy() { MathMenu.open(R.string.math_pigybank, com.evlelor.preschool.learning.games.math.MathPiggyBank.PiggyBankActivity.class); }
    @Test public void train() { MathMenu.open(R.string.math_train, com.evlelor.preschool.learning.games.math.MathTrain.TrainActivity.class); }
    @Test public void labAdd() { MathMenu.open(R.string.math_lab_add, com.evlelor.preschool.learning.games.math.MathLab.LabAdditionActivity.class); }
    @Test public void labSub() { MathMenu.open(R.string.math_lab_sub, com.evlelor.preschool.learning.games.math.MathLab.LabSubActivity.class); }
    @Test public void submarine() { MathMenu.open(R.string.math_submarine, com.evlelor.preschool.learning.games.math.MathSubmarine.SubmarineActivity.class); }
    @Test public void wakaMole() { MathMenu.open(R.string.math_wakamole_add, com.evlelor.preschool.learning.games.math.MathWakaMole.MathWakaMoleEasyActivity.class); }
    @Test public void dots() { MathMenu.open(R.string.math_count_the_dots_add, com.evlelor.preschool.learning.games.math.ConnectTheDots.MathCountTheDotsActivity.class); }
}
