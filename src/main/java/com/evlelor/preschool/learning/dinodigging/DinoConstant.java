/*
 * Holds the static tables for the dinosaur digging game: eight dinosaurs, each with a figure
 * drawable, a revealed drawable and a preferences key at the same index. Each dinosaur also has a
 * pair of ten-entry arrays. The first lists eight small-bone drawables and the second eight bone
 * drawables at matching indexes, and both end in two -1 entries that are not drawable ids, so any
 * code walking them must skip those. shuffledNumbers has the same ten-slot shape, holding indexes
 * 0 to 7 and two -1 entries.
 */
package com.evlelor.preschool.learning.dinodigging;

public class DinoConstant {
    /**
     * Intent extra key that carries the index of a newly unlocked dinosaur to DinoGallery, which
     * reads -1 as no index.
     */
    public static final String DINO_NO = "dinono";
    /**
     * One figure per dinosaur, in the same order as revealedDinos and DINO_KEYS.
     */
    public static int[] dinoFigs = {R.drawable.dino_missing_bone_dino, R.drawable.dino2fig, R.drawable.dino3fig
            , R.drawable.dino4fig, R.drawable.dino5fig, R.drawable.dino6fig
            , R.drawable.dino7fig, R.drawable.dino8fig};


    /**
     * Images shown in the gallery; index i is both the card at position i and the overlay image
     * opened from it.
     */
    public static int[] revealedDinos = {R.drawable.dino_revealed_dino1
            , R.drawable.dino_revealed_dino2
            , R.drawable.dino_revealed_dino3
            , R.drawable.dino_revealed_dino4
            , R.drawable.dino_revealed_dino5
            , R.drawable.dino_revealed_dino6
            , R.drawable.dino_revealed_dino7
            , R.drawable.dino_revealed_dino8
    };

    /**
     * Preference keys holding each dinosaur's unlocked flag. The adapter reads key i for card i,
     * so this array must be at least as long as the list the adapter shows.
     */
    public static String[] DINO_KEYS = {"dino_1", "dino_2", "dino_3",
            "dino_4", "dino_5", "dino_6", "dino_7", "dino_8"};

    /**
     * Name of the private SharedPreferences file that holds the DINO_KEYS flags.
     */
    public static String DINO_BOOK = "dinobook";


    //dino one

    public static Integer[] dinoOne = {R.drawable.dino_small_bone1,
            R.drawable.dino_small_bone2,
            R.drawable.dino_small_bone3,
            R.drawable.dino_small_bone4,
            R.drawable.dino_small_bone5,
            R.drawable.dino_small_bone6,
            R.drawable.dino_small_bone7,
            R.drawable.dino_small_bone8,
            -1, -1};
    /**
     * Pairs with dinoOne index for index, and the last two slots are -1 in both.
     */
    public static Integer[] dinoOneBones = {R.drawable.dino_bone1,
            R.drawable.dino_bone2,
            R.drawable.dino_bone3,
            R.drawable.dino_bone4,
            R.drawable.dino_bone5,
            R.drawable.dino_bone6,
            R.drawable.dino_bone7,
            R.drawable.dino_bone8,
            -1, -1};


    //dino two
    public static Integer[] dinoTwo =
            {R.drawable.dino2sb1, R.drawable.dino2sb2, R.drawable.dino2sb3,
                    R.drawable.dino2sb4, R.drawable.dino2sb5,
                    R.drawable.dino2sb6, R.drawable.dino2sb7, R.drawable.dino2sb8,
                    -1
                    , -1};

    /**
     * Pairs with dinoTwo index for index in the same ten-slot layout.
     */
    public static Integer[] dinoTwoBones = {R.drawable.dino2b1, R.drawable.dino2b2, R.drawable.dino2b3,
            R.drawable.dino2b4, R.drawable.dino2b5,
            R.drawable.dino2b6, R.drawable.dino2b7, R.drawable.dino2b8,
            -1
            , -1};


    //dino 3
    public static Integer[] dinoThree =
            {R.drawable.dino3sb1, R.drawable.dino3sb2, R.drawable.dino3sb3,
                    R.drawable.dino3sb4, R.drawable.dino3sb5,
                    R.drawable.dino3sb6, R.drawable.dino3sb7, R.drawable.dino3sb8,

                    -1
                    , -1};

    /**
     * Pairs with dinoThree index for index in the same ten-slot layout.
     */
    public static Integer[] dinoThreeBones = {R.drawable.dino3b1, R.drawable.dino3b2, R.drawable.dino3b3,
            R.drawable.dino3b4, R.drawable.dino3b5,
            R.drawable.dino3b6, R.drawable.dino3b7, R.drawable.dino3b8,
            -1
            , -1};


    //dino 4
    public static Integer[] dinoFour =
            {R.drawable.dino4sb1, R.drawable.dino4sb2, R.drawable.dino4sb3,
                    R.drawable.dino4sb4, R.drawable.dino4sb5,
                    R.drawable.dino4sb6, R.drawable.dino4sb7, R.drawable.dino4sb8

                    , -1
                    , -1};

    /**
     * Pairs with dinoFour index for index in the same ten-slot layout.
     */
    public static Integer[] dinoFourBones = {R.drawable.dino4b1, R.drawable.dino4b2, R.drawable.dino4b3,
            R.drawable.dino4b4, R.drawable.dino4b5,
            R.drawable.dino4b6, R.drawable.dino4b7, R.drawable.dino4b8,

            -1
            , -1};

    //dino5
    public static Integer[] dinoFive =
            {R.drawable.dino5sb1, R.drawable.dino5sb2, R.drawable.dino5sb3,
                    R.drawable.dino5sb4, R.drawable.dino5sb5,
                    R.drawable.dino5sb6, R.drawable.dino5sb7, R.drawable.dino5sb8,
                    -1, -1};

    /**
     * Pairs with dinoFive index for index in the same ten-slot layout.
     */
    public static Integer[] dinoFiveBones = {R.drawable.dino5b1, R.drawable.dino5b2, R.drawable.dino5b3,
            R.drawable.dino5b4, R.drawable.dino5b5,
            R.drawable.dino5b6, R.drawable.dino5b7, R.drawable.dino5b8,

            -1, -1};


    //dino 6
    public static Integer[] dinoSix =
            {R.drawable.dino6sb1, R.drawable.dino6sb2, R.drawable.dino6sb3,
                    R.drawable.dino6sb4, R.drawable.dino6sb5,
                    R.drawable.dino6sb6, R.drawable.dino6sb7, R.drawable.dino6sb8,

                    -1
                    , -1};

    /**
     * Pairs with dinoSix index for index in the same ten-slot layout.
     */
    public static Integer[] dinoSixBones = {R.drawable.dino6b1, R.drawable.dino6b2, R.drawable.dino6b3,
            R.drawable.dino6b4, R.drawable.dino6b5,
            R.drawable.dino6b6, R.drawable.dino6b7, R.drawable.dino6b8,

            -1
            , -1};


    //dino 7
    public static Integer[] dinoSeven =
            {R.drawable.dino7sb1, R.drawable.dino7sb2, R.drawable.dino7sb3,
                    R.drawable.dino7sb4, R.drawable.dino7sb5,
                    R.drawable.dino7sb6, R.drawable.dino7sb7, R.drawable.dino7sb8

                    , -1
                    , -1};

    /**
     * Pairs with dinoSeven index for index in the same ten-slot layout.
     */
    public static Integer[] dinoSevenBones = {R.drawable.dino7b1, R.drawable.dino7b2, R.drawable.dino7b3,
            R.drawable.dino7b4, R.drawable.dino7b5,
            R.drawable.dino7b6, R.drawable.dino7b7, R.drawable.dino7b8,

            -1
            , -1};


    //dino eight
    public static Integer[] dinoEight =
            {R.drawable.dino8sb1, R.drawable.dino8sb2, R.drawable.dino8sb3,
                    R.drawable.dino8sb4, R.drawable.dino8sb5,
                    R.drawable.dino8sb6, R.drawable.dino8sb7, R.drawable.dino8sb8

                    , -1
                    , -1};

    /**
     * Pairs with dinoEight index for index in the same ten-slot layout.
     */
    public static Integer[] dinoEightBones = {R.drawable.dino8b1, R.drawable.dino8b2, R.drawable.dino8b3,
            R.drawable.dino8b4, R.drawable.dino8b5,
            R.drawable.dino8b6, R.drawable.dino8b7, R.drawable.dino8b8,

            -1
            , -1};

    /**
     * Stored in order here. The array object is shared and mutable, so rearranging it in place
     * affects every later reader.
     */
    public static Integer[] shuffledNumbers = {0, 1, 2, 3, 4, 5, 6, 7, -1, -1};

}
