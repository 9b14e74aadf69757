/*
 * Adapts a mode int into an IntPredicate over character codes for stream filtering: mode 0 tests
 * with SubscriptionActivity.isCommaChar, and any other mode tests with isDotChar. The and, negate
 * and or overrides defer to the interface defaults.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

import java.util.function.IntPredicate;

public final class SubscriptionFilter implements IntPredicate {

    public final int mode;

    public SubscriptionFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final IntPredicate and(IntPredicate o) {
        return IntPredicate.super.and(o);
    }

    @Override
    public final IntPredicate negate() {
        return IntPredicate.super.negate();
    }

    @Override
    public final IntPredicate or(IntPredicate o) {
        return IntPredicate.super.or(o);
    }

    @Override
    public final boolean test(int cp) {
        if (mode == 0) {
            return SubscriptionActivity.isCommaChar(cp);
        }
        return SubscriptionActivity.isDotChar(cp);
    }
}
