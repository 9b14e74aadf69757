/*
 * Runs one of two deferred subscription-screen actions, chosen by kind. Kind 0 casts target to
 * SubscriptionActivity.DeferredCallback and passes it to runDeferred. Any other value casts target
 * to SubscriptionActivity and fades out its slideshow, so target's type must match kind or run
 * throws ClassCastException.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

public final class DeferredSubscriptionTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredSubscriptionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SubscriptionActivity.DeferredCallback.runDeferred((SubscriptionActivity.DeferredCallback) this.target);
                break;
            default:
                SubscriptionActivity.fadeOutSlideshow((SubscriptionActivity) this.target);
                break;
        }
    }
}
