package com.evlelor.preschool.learning.games.music;

/**
 * Tunes for the piano's play-along, one key tag per note ("do1" to "do2"), "gap" for a rest.
 */
public class MusicData {
    public static final String[] HAPPY_BIRTHDAY = {
            "do1", "do1", "re", "do1", "fa", "mi", "gap",
            "do1", "do1", "re", "do1", "so", "fa", "gap",
            "do1", "do1", "do2", "la", "fa", "mi", "re", "gap",
            "si", "si", "la", "fa", "so", "fa"};
}
