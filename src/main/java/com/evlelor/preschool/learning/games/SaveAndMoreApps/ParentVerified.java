package com.evlelor.preschool.learning.games.SaveAndMoreApps;

/**
 * Result of ParentVerifyDialog: true after the right digits are keyed in, false when it is closed.
 */
public interface ParentVerified {
    void setParentVerified(boolean verified);
}
