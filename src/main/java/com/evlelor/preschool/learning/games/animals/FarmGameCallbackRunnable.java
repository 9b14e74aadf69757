/*
 * Wraps one of two static FarmGameActivity$3 callbacks as a Runnable for code that takes one: type
 * 0 runs runEnableShadows on the target, and any other type runs runEnablePicture.
 */
package com.evlelor.preschool.learning.games.animals;

public final class FarmGameCallbackRunnable implements Runnable {
    public final int type;
    public final FarmGameActivity$3 target;

    public FarmGameCallbackRunnable(FarmGameActivity$3 farmGameActivity$3, int i) {
        type = i;
        target = farmGameActivity$3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                FarmGameActivity$3.runEnableShadows(target);
                return;
            default:
                FarmGameActivity$3.runEnablePicture(target);
                return;
        }
    }
}
