package com.evlelor.preschool.learning.games.music;

/**
 * Tunes for the musical piano (Piano2Activity): each entry names one key ("do1", "re", "mi",
 * "fa", "so", "la", "si", "do2") in play order, and "gap" is a rest.
 */
public class MusicData {

    public static final String[] HAPPY_BIRTHDAY = {
            "do1", "do1", "re", "do1", "fa", "mi", "gap",
            "do1", "do1", "re", "do1", "so", "fa", "gap",
            "do1", "do1", "do2", "la", "fa", "mi", "re", "gap",
            "si", "si", "la", "fa", "so", "fa"};
}
