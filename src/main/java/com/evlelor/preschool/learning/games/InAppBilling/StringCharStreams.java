/*
 * Turns a string's chars() stream of UTF-16 code units into the j$.util.stream IntStream type
 * through its converting wrapper.
 */
package com.evlelor.preschool.learning.games.InAppBilling;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class StringCharStreams {

    public static IntStream charStream(String str) {
        return IntStream$VivifiedWrapper.convert(str.chars());
    }
}
