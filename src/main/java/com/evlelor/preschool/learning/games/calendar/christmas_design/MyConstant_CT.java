/*
 * Holds shared app-wide values as public statics: fixed flags, category names and their type
 * codes, drawable id arrays, ad id strings, preference key names and a few mutable settings, plus
 * a helper that applies the stored language to an activity. The mutable fields have no
 * synchronization and go back to their initial values whenever the process starts again.
 */
package com.evlelor.preschool.learning.games.calendar.christmas_design;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import com.evlelor.preschool.learning.games.R;

import java.util.Locale;

public class MyConstant_CT {
    /**
     * The ON and OFF constants are just true and false, for comparing against MUSIC_SETTING and
     * SOUND_SETTING.
     */
    public static final boolean MUSIC_ON = true;
    public static final boolean MUSIC_OFF = false;
    public static final boolean SOUND_ON = true;
    public static final boolean SOUND_OFF = false;
    public static boolean MUSIC_SETTING = false;
    public static boolean SOUND_SETTING = false;
    public static final String ANIMALS = "Animals";
    public static final String CUTE = "Cute";
    public static final String DIFFERENCE = "Difference";
    public static final String DINO = "Dinoland";
    public static final String DIR_DAILY = "DailyReward";
    public static final String FANTASY = "Fantasy";
    public static final String HALLOWEEN = "Halloween";
    public static final String KIDS = "Kids";
    public static final String LOVE = "Love";
    public static final String REAL = "Real";
    public static final String SPACE = "Space";
    public static final String UNDERWATER = "Underwater";
    public static final String VECHICLES = "Vehicles";
    public static final String WINTER = "Winter";
    public static final String MYPIC = "Mypic";
    /**
     * The type codes are distinct and together fill 0 to 15.
     */
    public static final int TYPE_ANIMALS = 0;
    public static final int TYPE_FANTASY = 1;
    public static final int TYPE_HALLOWEEN = 2;
    public static final int TYPE_KIDS = 3;
    public static final int TYPE_SPACE = 4;
    public static final int TYPE_UNADERWATER = 5;
    public static final int TYPE_VECHICLES = 6;
    public static final int TYPE_WINTER = 7;
    public static final int TYPE_LOVE = 8;
    public static final int TYPE_CUTE = 12;
    public static final int TYPE_REAL = 11;
    public static final int TYPE_MYPIC = 10;

    public static final int TYPE_DAILY = 9;

    public static final int TYPE_SCENE = 15;

    public static final int TYPE_DINO = 13;

    public static final int TYPE_DIFF = 14;

    public static boolean IF_LANG_POP = false;
    public static int STICKER_SIZE;
    public static int IMAGE_CATEGORY_TYPE;
    public static int PUZZLE_PIECES;
    public static boolean ISDIFF_OPEN = false;
    public static boolean ISDINO_OPEN = false;
    /**
     * Five entries, all the same drawable.
     */
    public static int[] stickerBg = new int[]{R.drawable.transparent_color, R.drawable.transparent_color, R.drawable.transparent_color,
            R.drawable.transparent_color, R.drawable.transparent_color};

    /**
     * Twelve entries, all the same drawable.
     */
    public static int[] scene1 = new int[]{R.drawable.acal_1, R.drawable.acal_1, R.drawable.acal_1, R.drawable.acal_1,
            R.drawable.acal_1, R.drawable.acal_1, R.drawable.acal_1, R.drawable.acal_1, R.drawable.acal_1,
            R.drawable.acal_1, R.drawable.acal_1, R.drawable.acal_1};


    public static int MM_GAMELEVEL = 1;
    public static boolean CAM_HAND = false;

    public static int unlocked;
    public static String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    /**
     * These two strings are key names, not stored values.
     */
    public static String SAVED_SCENE_POS = "savedPos";
    public static String SCENE_POS = "scenePos";
    public static int SCENE_POSITION = 12;
    /**
     * Written by the CT_CanvoStickerNew constructor that takes a Drawable.
     */
    public static Drawable drawable;
    public static boolean isAdmobInterstialLoadFailed = false;
    public static boolean showNewApp = false;
    public static String interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";


    public static boolean isFromReward = false;
    public static String rewarded_ad_ID = "YOUR_REWARDED_AD_UNIT_ID";

    public static int ratioX = 0;

    public static int ratioY = 0;

    /**
     * Sets both the JVM default locale and the locale of the activity's base resources. Only
     * resources loaded afterwards use it, so views that are already inflated keep their text until
     * they are recreated.
     */
    public static void setLocale(Activity act) {
        // The language code is read from the "Language" key.
        SharedPreferences lang = act.getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad = lang.getString("Language", "");
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        // Copying the current configuration keeps every other setting and changes only the locale.
        Configuration config = new Configuration(act.getResources().getConfiguration());
        config.locale = locale;
        config.setLocale(locale);
        act.getBaseContext().getResources().updateConfiguration(config, act.getBaseContext().getResources().getDisplayMetrics());

    }
}
