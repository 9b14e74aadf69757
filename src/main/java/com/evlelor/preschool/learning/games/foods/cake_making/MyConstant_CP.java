/*
 * Static values shared across the cake-making code: sound and music on/off constants, screen and
 * game flags, counters and ad unit id strings. All non-final fields are plain globals that any
 * class can change. There is no synchronization, so they are read and written on whichever thread
 * uses them.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.graphics.drawable.Drawable;

public class MyConstant_CP {

    public static boolean isFromReward=false;
    public static final boolean SOUND_ON = true;
    public static final boolean MUSIC_ON = true;

    public static final boolean SOUND_OFF = false;
    public static final boolean MUSIC_OFF = false;

    public static boolean CAM_HAND = false;
    public static boolean IF_LANG_POP = false;

    public static  boolean ISDIFF_OPEN = false;

    public static boolean ISDINO_OPEN = false;
    public static boolean showNewApp=false;

    public static boolean MUSIC_SETTING = false;
    public static boolean SOUND_SETTING = false;

    public static String SAVED_SCENE_POS = "savedPos";

    public static int SCENE_POSITION = 12;
    public static int MM_GAMELEVEL = 1;
    public static int PUZZLE_PIECES = 0;
    public static int STICKER_SIZE = 0;
    public static int IMAGE_CATEGORY_TYPE = 0;
    public static  String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static  String interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static  String rewarded_ad_ID ="YOUR_REWARDED_AD_UNIT_ID";

    public static int unlocked = 0;
    public static int ratioX = 0;
    public static int ratioY = 0;
    /**
     * Set by the CP_CanvoStickerNew constructor that takes a Drawable, which stores its background
     * here.
     */
    public static Drawable drawable;
}
