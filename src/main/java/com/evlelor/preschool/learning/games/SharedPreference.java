/*
 * Persists the app's settings, purchase flags and game progress in Android SharedPreferences,
 * giving each value its own preference file name and key, held in the constants below. Every
 * getter opens the named file and reads one entry with a fixed default, and every setter opens the
 * same file, puts one entry and calls apply(), which updates the in-memory copy at once and writes
 * to disk in the background. Collected toys, diamonds and the fruit-catching best score are kept
 * per profile: those methods first read the selected profile number and pick one of four file and
 * key pairs from it. A general file backs the free-form string and boolean accessors and also the
 * offline video record, so hasVideo depends on saveVideoInfo and clearVideo writing to that same
 * file.
 */
package com.evlelor.preschool.learning.games;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Stored values live in app-wide preference files rather than in the object, so separate instances
 * read and write the same data, as long as the public rate fields keep their initial values. The
 * static accessors need no instance at all.
 */
public class SharedPreference {
    // Inhouse video ad
    public static final String PREF_KEY_IN_HOUSE_VIDEO_AD = "key_vid_ad";
    /**
     * Together with the key above, names the file and entry read by the static
     * getInhouseVideoADNow_or_Never and written by saveInhouseVideoADNow_or_Never.
     */
    public static final String PREF_NAME_IN_HOUSE_VIDEO_AD = "name_vid_ad";

    /**
     * Static, so it can be called without an instance; returns false until
     * saveInhouseVideoADNow_or_Never has stored a value.
     */
    public static boolean getInhouseVideoADNow_or_Never(Context context) {
        return context.getSharedPreferences(PREF_NAME_IN_HOUSE_VIDEO_AD, 0).getBoolean(PREF_KEY_IN_HOUSE_VIDEO_AD, false);
    }

    /**
     * Writes through apply(), so a getter called right afterwards already sees the new value in
     * memory, even before it reaches disk.
     */
    public static void saveInhouseVideoADNow_or_Never(Context context, boolean value) {
        context.getSharedPreferences(PREF_NAME_IN_HOUSE_VIDEO_AD, 0).edit().putBoolean(PREF_KEY_IN_HOUSE_VIDEO_AD, value).apply();
    }


    //for userPlayPass
    public static final String PREF_KEY_PLAY_PASS = "Key_PlayPass";
    /**
     * The play-pass flag is written by the instance method setPlayPass and read by the static
     * getPlayPass; an unset flag reads false.
     */
    public static final String PREF_NAME_PLAY_PASS = "Name_PlayPass";


    //is user Subscribed
    public static final String PREF_KEY_IS_SUBSCRIBED = "key_is_subscribed";
    /**
     * Subscription flag shared by getIsSubscribed and saveIsSubscribed, false until saved.
     */
    public static final String PREF_NAME_IS_SUBSCRIBED = "name_is_subscribed";


    public static final String PREF_KEY_AUDIO_PERMISSION_NEVER = "key_audio_permission_never";
    /**
     * saveAudioPermissionNever and getAudioPermissionNever open the file named by the KEY constant
     * and store under the NAME constant. Both methods use that same order, so any change must be
     * made to both.
     */
    public static final String PREF_NAME_AUDIO_PERMISSION_NEVER = "name_audio_permission_never";

    public static final String PREF_KEY_STORAGE_PERMISSION_NEVER = "key_storage_permission_never";
    /**
     * The storage pair is used in the usual order: the file comes from the NAME constant and the
     * entry from the KEY constant.
     */
    public static final String PREF_NAME_STORAGE_PERMISSION_NEVER = "name_storage_permission_never";

    private static final String PREF_KEY_NOTIFICATION_PERMISSION_NEVER = "key_notification_permission_never";
    /**
     * Private, so only saveNotificationPermissionNever and getNotificationPermissionNever reach
     * this entry.
     */
    private static final String PREF_NAME_NOTIFICATION_PERMISSION_NEVER = "name_notification_permission_never";

    public static final String PREF_KEY_BUY = "BUY";
    /**
     * setBuyChoise stores an int under this pair, and getBuyChoise returns 0 when nothing has been
     * stored.
     */
    public static final String PREF_NAME_BUY = "SCORE";

    public static final String PREF_KEY_PARENT = "DNDN";
    /**
     * Flag for setParentVerified and getParentVerified; it reads false until it is set.
     */
    public static final String PREF_NAME_PARENT = "DNDTD";

    //to check whether jigsaw buy
    public static final String PREF_NAME_IS_JIGSAW_BUY = "name_is_jigsaw_buy";
    /**
     * getIsJigsawBookBuy and setIsJigsawBuy spell these two strings as literals. The text is
     * identical, so a change to these constants must be matched in those methods.
     */
    public static final String PREF_KEY_IS_JIGSAW_BUY = "key_is_jigsaw_buy";


    //to check whether maze buy
    public static final String PREF_NAME_IS_MEZE_BUY = "name_is_meze_buy";
    /**
     * Read and written through getIsMezeBookBuy and setIsMezeBookBuy, defaulting to false.
     */
    public static final String PREF_KEY_IS_MEZE_BUY = "key_is_meze_buy";

    //to check whether pixel buy
    public static final String PREF_NAME_IS_PIXEL_BUY = "name_is_pixel_buy";
    /**
     * Read and written through getIsPixelBookBuy and setIsPixelBookBuy, defaulting to false.
     */
    public static final String PREF_KEY_IS_PIXEL_BUY = "key_is_pixel_buy";


    // to check whether colorbookbuy
    public static final String PREF_KEY_IS_COLORBOOK_BUY = "key_is_colorbook_buy";
    /**
     * The colour-book accessors use literal strings equal to this pair, as the jigsaw ones do.
     */
    public static final String PREF_NAME_IS_COLORBOOK_BUY = "name_is_colorbook_buy";
    public static final String PREF_KEY_IS_COMBO_BUY = "key_is_combo_buy";
    /**
     * The combo accessors also use literal strings with the same text as these constants.
     */
    public static final String PREF_NAME_IS_COMBO_BUY = "name_is_combo_buy";

    public static final String PREF_KEY_JIGPUZLE_PIECE = "key_jigpuzzle_piece";
    /**
     * Stored as an int by saveJigPuzzlePiece; getJigPuzzlePiece returns 0 when unset.
     */
    public static final String PREF_NAME_JIGPUZLE_PIECE = "name_jigpuzzle_piece";

    // find odd game level
    public static final String PREF_KEY_FIND_ODD_LEVEL = "key_odd_level";
    /**
     * File name for the odd-one-out level. getOddGameLevel starts at 1 when nothing is stored,
     * while the object game level starts at 0.
     */
    public static final String PREF_FIND_ODD_LEVEL = "odd_level";


    // music and sound settings
    public static final String PREF_KEY_MUSIC = "key_music";
    /**
     * Music and sound each have their own file, and both read true until they are switched off.
     */
    public static final String PREF_NAME_MUSIC = "name_music";
    public static final String PREF_KEY_SOUND = "key_sound";
    public static final String PREF_NAME_SOUND = "name_sound";

    public static final String PREF_KEY_ROUTINE = "key_level";
    /**
     * PREF_KEY_ROUTINE has the same text as PREF_KEY_LEVEL, but the two live in different files
     * (routine_level and name_level), so the routine date string and the object game level int
     * never share an entry.
     */
    public static final String PREF_NAME_ROUTINE = "routine_level";

    public static final String PREF_KEY_LEVEL = "key_level";
    public static final String PREF_NAME_LEVEL = "name_level";
    /**
     * The challenge date saved by saveDate reads back as null when absent, not as an empty string,
     * so callers of getDate must check for null.
     */
    public static final String PREF_NAME_DATE = "challenge_date_name";
    public static final String PREF_KEY_DATE = "challenge_date_key";
    public static final String PREFS_NAME_ISSHOWNEWAPP = "pref_name_isshownewapp";
    /**
     * Used by setDialogNoShow and getDialogNoShow; the flag reads false until it is set.
     */
    public static final String PREFS_KEY_ISSHOWNEWAPP = "pref_key_isshownewapp";


    public static final String PREF_NAME_CRAFT_MENU = "name_craft_menu";
    /**
     * Craft menu string, returned as an empty string when nothing has been saved.
     */
    public static final String PREF_KEY_CRAFT_MENU = "key_craft_menu";

    public static final String PREF_NAME_MAX_PICTURES = "name_max_picture";
    /**
     * Maximum picture count, 0 until saveMaxPicture runs.
     */
    public static final String PREF_KEY_MAX_PICTURE = "key_max_picture";

    public static final String PREF_NAME_REWARD_UNLOCKED = "name_reward_unlocked";
    /**
     * Unlocked reward count; getRewadUnlocked returns 1 rather than 0 when nothing is stored.
     */
    public static final String PREF_KEY_REWARD_UNLOCKED = "key_reward_unlocked";

    public static final String PREF_NAME_REWARD_CLAIMED = "name_reward_claimed";
    /**
     * Claimed-reward flag, false by default.
     */
    public static final String PREF_KEY_REWARD_CLAIMED = "key_reward_claimed";
    /**
     * Holds the same text that isItemDownloaded and setItemDownloaded place in front of their
     * keys.
     */
    private static final String DOWNLOAD_KEY_PREFIX = "Download_";

    // visibility of the download all option
    private static final String DOWNLOAD_ALL = "download_all";
    /**
     * The visibility flag for the download-all option reads false until setDownloadAllVisible
     * stores true.
     */
    private static final String DOWNLOAD_ALL_KEY = "dnd_key";


    // pixel puzzle level
    public static final String PREF_KEY_PIXEL_PUZZLE_LEVEL = "key_pixel_puzzle_level";
    /**
     * Pixel puzzle level, 0 when unset.
     */
    public static final String PREF_NAME_PIXEL_PUZZLE_LEVEL = "name_pixel_puzzle_level";


    /**
     * Suffixes p1 to p4 line up with profile numbers 1 to 4 from getSelectedProfile, and both the
     * file name and the key change with the profile.
     */
    public static final String PREF_KEY_COLL_TOYS_1 = "key_coll_toys_p1";
    public static final String PREF_KEY_COLL_TOYS_2 = "key_coll_toys_p2";
    public static final String PREF_KEY_COLL_TOYS_3 = "key_coll_toys_p3";
    public static final String PREF_KEY_COLL_TOYS_4 = "key_coll_toys_p4";
    public static final String PREF_NAME_COLL_TOYS_1 = "name_coll_toys_p1";
    public static final String PREF_NAME_COLL_TOYS_2 = "name_coll_toys_p2";
    public static final String PREF_NAME_COLL_TOYS_3 = "name_coll_toys_p3";
    public static final String PREF_NAME_COLL_TOYS_4 = "name_coll_toys_p4";


    /**
     * Per-profile flags read by getDiamondRecived and written by saveDiamondReceived, false when
     * unset.
     */
    public static final String PREF_KEY_DIAMOND_RECEIVED_1 = "key_diamond_received_p1";
    public static final String PREF_KEY_DIAMOND_RECEIVED_2 = "key_diamond_received_p2";
    public static final String PREF_KEY_DIAMOND_RECEIVED_3 = "key_diamond_received_p3";
    public static final String PREF_KEY_DIAMOND_RECEIVED_4 = "key_diamond_received_p4";

    public static final String PREF_NAME_DIAMOND_RECEIVED_1 = "name_diamond_received_p1";
    public static final String PREF_NAME_DIAMOND_RECEIVED_2 = "name_diamond_received_p2";
    public static final String PREF_NAME_DIAMOND_RECEIVED_3 = "name_diamond_received_p3";
    public static final String PREF_NAME_DIAMOND_RECEIVED_4 = "name_diamond_received_p4";


    // saving diamond count
    public static final String PREF_KEY_DIAMOND_COUNT_1 = "key_diamond_count_p1";
    /**
     * Per-profile diamond counts; unlike most ints here, an unset count reads as 5.
     */
    public static final String PREF_KEY_DIAMOND_COUNT_2 = "key_diamond_count_p2";
    public static final String PREF_KEY_DIAMOND_COUNT_3 = "key_diamond_count_p3";
    public static final String PREF_KEY_DIAMOND_COUNT_4 = "key_diamond_count_p4";

    public static final String PREF_NAME_DIAMOND_COUNT_1 = "name_diamond_count_p1";
    public static final String PREF_NAME_DIAMOND_COUNT_2 = "name_diamond_count_p2";
    public static final String PREF_NAME_DIAMOND_COUNT_3 = "name_diamond_count_p3";
    public static final String PREF_NAME_DIAMOND_COUNT_4 = "name_diamond_count_p4";


    // to check when the story is clickable or not
    public static final String PREF_KEY_STORY_CLICK_ENABLED = "key_story_click_enable";
    /**
     * Story click flag, false until saveStoryClickEnabled stores true.
     */
    public static final String PREF_NAME_STORY_CLICK_ENABLED = "name_story_click_enable";
    private static final String DOWNLOAD_COMPLETED = "download_completed_value";
    /**
     * File and key for the flag read by isAllDownloadDone; it stays false until
     * setDownloadCompleted(true).
     */
    private static final String DOWNLOAD_COMPLETED_KEY = "download_completed_key";
    public static final String PREF_ROUTINE_ITEM_NAME_FIRST_TIME = "first_routine_item_time_name";
    /**
     * Routine item first-time flag; it reads true until it is saved as false.
     */
    public static final String PREF_ROUTINE_ITEM_KEY_FIRST_TIME = "first_routine_item_time_key";

    public static final String PREF_NAME_CBN_POS = "name_cbn_pos";
    /**
     * Position saved by saveCBNLevel, 0 when unset.
     */
    public static final String PREF_KEY_CBN_POS = "key_cbn_pos";


    // keys fruit catching score
    public static final String PREF_NAME_FRUIT_CATCHING_SCORE_1 = "name_fruit_catching_score_p1";
    /**
     * Fruit-catching best score files per profile; the matching keys follow below.
     */
    public static final String PREF_NAME_FRUIT_CATCHING_SCORE_2 = "name_fruit_catching_score_p2";
    public static final String PREF_NAME_FRUIT_CATCHING_SCORE_3 = "name_fruit_catching_score_p3";
    public static final String PREF_NAME_FRUIT_CATCHING_SCORE_4 = "name_fruit_catching_score_p4";

    public static final String PREF_KEY_FRUIT_CATCHING_SCORE_1 = "key_fruit_catching_score_p1";
    public static final String PREF_KEY_FRUIT_CATCHING_SCORE_2 = "key_fruit_catching_score_p2";
    public static final String PREF_KEY_FRUIT_CATCHING_SCORE_3 = "key_fruit_catching_score_p3";
    public static final String PREF_KEY_FRUIT_CATCHING_SCORE_4 = "key_fruit_catching_score_p4";

    /**
     * One file holds every per-item download flag, each under a key built from position and age
     * group.
     */
    private static final String DOWNLOAD_PREFS = "DownloadPrefs";

    // fetched more apps data
    private static final String DOWNLOAD_SHARED_PREFS = "server_ok";
    /**
     * Cached string for the "more apps" fetch, returned as an empty string when nothing has been
     * cached.
     */
    private static final String DOWNLOAD_SHARED_PREFS_KEY = "sercer_key";

    private static final String DOWNLOAD_SHARED_PREFS_GROWN = "server_ok_grown";
    /**
     * The grown variant uses its own file and key, so it never overwrites the plain more-apps
     * cache.
     */
    private static final String DOWNLOAD_SHARED_PREFS_KEY_GROWN = "sercer_key_grown";

    // anonymous user id
    public static final String PREF_KEY_UID = "key_UID";
    /**
     * Anonymous user id, read back as an empty string until saveAnoUID stores one.
     */
    public static final String PREF_NAME_UID = "name_UID";


    /**
     * The rate fields are public and non-final per instance, so reassigning them makes getValue,
     * save and the show-rate methods of that instance use a different file or key.
     */
    public String PREFS_NAME_RATE = "pref_name_rateus";
    /**
     * Set by the constructor from its arguments.
     */
    public String PREFS_NAME;
    public String PREFS_KEY;
    public String PREFS_KEY_RATE = "pref_key_rateus";
    public String PREFS_NAME_SHOW_RATE = "pref_name_show_rateus";
    /**
     * The show-rate flag reads true until saveshowRateDialog stores false.
     */
    public String PREFS_KEY_SHOW_RATE = "pref_key_show_rateus";
    public static final String PREFS_KEY_AL = "pref_key";
    /**
     * File name shared by saveString, getString, getBoolean and getPrefs; the last opens it with
     * MODE_PRIVATE, whose value is the same 0 that the others pass.
     */
    public static final String PREFS_NAME_AL = "pref_name";

    // for offline video features
    public static final String KEY_VIDEO_LINK = "key_video_link";
    public static final String KEY_VIDEO_PATH = "key_video_path";
    /**
     * These three video keys live in the general file opened by getPrefs, alongside anything
     * stored through saveString.
     */
    public static final String KEY_VIDEO_DOWNLOADED = "key_video_downloaded";


    public static final String KEY_IMAGE_LINK = "key_image_link";
    public static final String KEY_GAME_LINK = "key_game_link";

    // to save language settings
    private final String PREF_NAME_LANGUAGE = "name_language";
    /**
     * Instance constants for the language flag used by getStatsLanguageUsa and
     * saveStatsLanguageUsa.
     */
    private final String PREF_KEY_LANGUAGE = "key_language";
    private final String PREF_NAME_PROFILE = "name_profile";
    /**
     * File and key of the selected profile, which every per-profile accessor reads before it
     * touches its own data.
     */
    private final String PREF_KEY_PROFILE = "key_profile";
    /**
     * Reassigned on each setDialogNoShow or getDialogNoShow call; it only caches the last file
     * handle.
     */
    private SharedPreferences sharedPrefisShow;


    /**
     * Static, and it returns true until saveSettingFirstTime stores false, so a fresh install
     * reads as the first run.
     */
    public static boolean getSettingFirstTime(Context context) {
        return context.getSharedPreferences(PREF_NAME_FIRST_TIME, 0).getBoolean(PREF_KEY_FIRST_TIME, true);
    }

    /**
     * An instance method, although the matching getter is static; both use the constants declared
     * just below.
     */
    public void saveSettingFirstTime(Context context, boolean value) {
        context.getSharedPreferences(PREF_NAME_FIRST_TIME, 0).edit().putBoolean(PREF_KEY_FIRST_TIME, value).apply();
    }

    public static final String PREF_KEY_FIRST_TIME = "first_time_key";
    public static final String PREF_NAME_FIRST_TIME = "first_time_name";

    // constructor

    public SharedPreference(String prefsName, String prefsKey) {
        // Stores both strings in public fields; no stored preference is touched here.
        this.PREFS_NAME = prefsName;
        this.PREFS_KEY = prefsKey;
    }


    /**
     * Returns false until saveIsSubscribed(true) has been called.
     */
    public boolean getIsSubscribed(Context context) {
        return context.getSharedPreferences(PREF_NAME_IS_SUBSCRIBED, 0).getBoolean(PREF_KEY_IS_SUBSCRIBED, false);
    }

    public boolean getIsPixelBookBuy(Context context) {
        return context.getSharedPreferences(PREF_NAME_IS_PIXEL_BUY, 0).getBoolean(PREF_KEY_IS_PIXEL_BUY, false);
    }

    public boolean getIsMezeBookBuy(Context context) {
        return context.getSharedPreferences(PREF_NAME_IS_MEZE_BUY, 0).getBoolean(PREF_KEY_IS_MEZE_BUY, false);
    }

    public boolean getIsJigsawBookBuy(Context context) {
        // The literal file and key equal PREF_NAME_IS_JIGSAW_BUY and PREF_KEY_IS_JIGSAW_BUY.
        return context.getSharedPreferences("name_is_jigsaw_buy", 0).getBoolean("key_is_jigsaw_buy", false);
    }


    public boolean getIsComboBuy(Context context) {
        return context.getSharedPreferences("name_is_combo_buy", 0).getBoolean("key_is_combo_buy", false);
    }



    public boolean getIsColorBookBuy(Context context) {
        return context.getSharedPreferences("name_is_colorbook_buy", 0).getBoolean("key_is_colorbook_buy", false);
    }

    /**
     * Instance setter paired with the static getPlayPass.
     */
    public void setPlayPass(Context context, boolean value) {
        context.getSharedPreferences(PREF_NAME_PLAY_PASS, 0).edit().putBoolean(PREF_KEY_PLAY_PASS, value).apply();
    }

    /**
     * Overwrites the cached string; getMoreAppsFetch returns it, or an empty string when none is
     * cached.
     */
    public void setMoreAppsFetch(Context context, String value) {
        context.getSharedPreferences(DOWNLOAD_SHARED_PREFS, 0).edit().putString(DOWNLOAD_SHARED_PREFS_KEY, value).apply();
    }


    /**
     * Writes to the grown file, leaving the plain more-apps cache unchanged.
     */
    public void setMoreAppsFetchGrown(Context context, String value) {
        context.getSharedPreferences(DOWNLOAD_SHARED_PREFS_GROWN, 0).edit().putString(DOWNLOAD_SHARED_PREFS_KEY_GROWN, value).apply();
    }


    public void saveIsSubscribed(Context context, boolean value) {
        context.getSharedPreferences(PREF_NAME_IS_SUBSCRIBED, 0).edit().putBoolean(PREF_KEY_IS_SUBSCRIBED, value).apply();
    }

    public void setIsMezeBookBuy(Context context, boolean value) {
        context.getSharedPreferences(PREF_NAME_IS_MEZE_BUY, 0).edit().putBoolean(PREF_KEY_IS_MEZE_BUY, value).apply();
    }

    public void setIsJigsawBuy(Context context, boolean value) {
        // Writes the same literal file and key that getIsJigsawBookBuy reads.
        context.getSharedPreferences("name_is_jigsaw_buy", 0).edit().putBoolean("key_is_jigsaw_buy", value).apply();
    }

    public void setIsComboBuy(Context context, boolean value) {
        context.getSharedPreferences("name_is_combo_buy", 0).edit().putBoolean("key_is_combo_buy", value).apply();
    }

    public void setIsColorBookBuy(Context context, boolean value) {
        context.getSharedPreferences("name_is_colorbook_buy", 0).edit().putBoolean("key_is_colorbook_buy", value).apply();
    }

    public void setIsPixelBookBuy(Context context, boolean value) {
        context.getSharedPreferences(PREF_NAME_IS_PIXEL_BUY, 0).edit().putBoolean(PREF_KEY_IS_PIXEL_BUY, value).apply();
    }

    /**
     * Reads the rate counter through this instance's rate fields and returns 0 when it is unset.
     */
    public int getValue(Context context) {
        return context.getSharedPreferences(this.PREFS_NAME_RATE, 0).getInt(this.PREFS_KEY_RATE, 0);
    }


    public int getPixelPuzzleLevel(Context context) {
        return context.getSharedPreferences(PREF_NAME_PIXEL_PUZZLE_LEVEL, 0).getInt(PREF_KEY_PIXEL_PUZZLE_LEVEL, 0);
    }


    /**
     * Stores the level as given, so progress can be lowered as well as raised.
     */
    public void savePixelPuzzleLevel(Context context, int level) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_PIXEL_PUZZLE_LEVEL, 0).edit();
        edit.putInt(PREF_KEY_PIXEL_PUZZLE_LEVEL, level);
        edit.apply();
    }



    /**
     * Counterpart of getValue, writing to the file and key named by this instance's rate fields.
     */
    public void save(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(this.PREFS_NAME_RATE, 0).edit();
        editor.putInt(this.PREFS_KEY_RATE, value);
        editor.apply();
    }

    /**
     * True until the user opts out through saveshowRateDialog(false).
     */
    public boolean getshowRateDialog(Context context) {
        return context.getSharedPreferences(PREFS_NAME_SHOW_RATE, 0).getBoolean(PREFS_KEY_SHOW_RATE, true);
    }

    public void saveshowRateDialog(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME_SHOW_RATE, 0).edit();
        editor.putBoolean(PREFS_KEY_SHOW_RATE, value);
        editor.apply();
    }

    /**
     * An empty result means nothing has been cached yet.
     */
    public String getMoreAppsFetch(Context context) {
        return context.getSharedPreferences(DOWNLOAD_SHARED_PREFS, 0).getString(DOWNLOAD_SHARED_PREFS_KEY, "");
    }

    public String getMoreAppsFetchGrown(Context context) {
        return context.getSharedPreferences(DOWNLOAD_SHARED_PREFS_GROWN, 0).getString(DOWNLOAD_SHARED_PREFS_KEY_GROWN, "");
    }


    public void saveRewardClaimed(Context context, boolean value) {
        context.getSharedPreferences(PREF_NAME_REWARD_CLAIMED, 0).edit().putBoolean(PREF_KEY_REWARD_CLAIMED, value).apply();
    }

    /**
     * False until saveRewardClaimed(true).
     */
    public boolean getRewardClaimed(Context context) {
        boolean claimed = context.getSharedPreferences(PREF_NAME_REWARD_CLAIMED, 0).getBoolean(PREF_KEY_REWARD_CLAIMED, false);

        return claimed;
    }

    public void saveRewadUnlocked(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME_REWARD_UNLOCKED, 0).edit();
        editor.putInt(PREF_KEY_REWARD_UNLOCKED, value);
        editor.apply();
    }

    /**
     * The default of 1 means a fresh install counts one reward as unlocked.
     */
    public int getRewadUnlocked(Context context) {
        return context.getSharedPreferences(PREF_NAME_REWARD_UNLOCKED, 0).getInt(PREF_KEY_REWARD_UNLOCKED, 1);
    }

    public void saveMaxPicture(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME_MAX_PICTURES, 0).edit();
        editor.putInt(PREF_KEY_MAX_PICTURE, value);
        editor.apply();
    }

    /**
     * 0 when saveMaxPicture has not run.
     */
    public int getMaxPicture(Context context) {
        return context.getSharedPreferences(PREF_NAME_MAX_PICTURES, 0).getInt(PREF_KEY_MAX_PICTURE, 0);
    }

    public void saveCraftMenu(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME_CRAFT_MENU, 0).edit();
        editor.putString(PREF_KEY_CRAFT_MENU, value);
        editor.apply();
    }

    public String getCraftMenu(Context context) {
        return context.getSharedPreferences(PREF_NAME_CRAFT_MENU, 0).getString(PREF_KEY_CRAFT_MENU, "");
    }

    /**
     * Uses the application context from MyApplication instead of a parameter and prints it to
     * standard error first; if getAppContext() returns null, the getSharedPreferences call throws
     * NullPointerException.
     */
    public void setDialogNoShow(boolean value) {
        System.err.println(" MyApplication.getAppContext():" + MyApplication.getAppContext());
        this.sharedPrefisShow = MyApplication.getAppContext().getSharedPreferences(PREFS_NAME_ISSHOWNEWAPP, 0);
        SharedPreferences.Editor editor = this.sharedPrefisShow.edit();
        editor.putBoolean(PREFS_KEY_ISSHOWNEWAPP, value);
        editor.apply();


    }

    /**
     * Opens the same file name through the given context, so it reads what setDialogNoShow wrote;
     * the result is false when nothing has been written.
     */
    public boolean getDialogNoShow(Context context) {
        boolean noShow;
        this.sharedPrefisShow = context.getSharedPreferences(PREFS_NAME_ISSHOWNEWAPP, 0);
        noShow = this.sharedPrefisShow.getBoolean(PREFS_KEY_ISSHOWNEWAPP, false);
        return noShow;
    }


    public void saveDate(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME_DATE, 0).edit();
        editor.putString(PREF_KEY_DATE, value);
        editor.apply();
    }

    /**
     * Returns null rather than an empty string when no date has been saved.
     */
    public String getDate(Context context) {
        return context.getSharedPreferences(PREF_NAME_DATE, 0).getString(PREF_KEY_DATE, null);
    }

    public void saveObjGameLevel(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME_LEVEL, 0).edit();
        editor.putInt(PREF_KEY_LEVEL, value);
        editor.apply();
    }

    /**
     * Object game level, 0 when unset; its key text matches the routine key but lives in a
     * different file.
     */
    public int getObjGameLevel(Context context) {
        return context.getSharedPreferences(PREF_NAME_LEVEL, 0).getInt(PREF_KEY_LEVEL, 0);
    }

    /**
     * Starts at level 1 when nothing has been saved.
     */
    public int getOddGameLevel(Context context) {
        return context.getSharedPreferences(PREF_FIND_ODD_LEVEL, 0).getInt(PREF_KEY_FIND_ODD_LEVEL, 1);
    }

    public void saveOddGameLevel(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FIND_ODD_LEVEL, 0).edit();
        editor.putInt(PREF_KEY_FIND_ODD_LEVEL, value);
        editor.apply();
    }

    public int getJigPuzzlePiece(Context context) {
        return context.getSharedPreferences(PREF_NAME_JIGPUZLE_PIECE, 0).getInt(PREF_KEY_JIGPUZLE_PIECE, 0);
    }

    public void saveJigPuzzlePiece(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME_JIGPUZLE_PIECE, 0).edit();
        editor.putInt(PREF_KEY_JIGPUZLE_PIECE, value);
        editor.apply();
    }

    /**
     * Logs the value at debug level before applying, then stores it for getBuyChoise.
     */
    public void setBuyChoise(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME_BUY, 0).edit();
        editor.putInt(PREF_KEY_BUY, value);

        Log.d("Robin_problem", "Setting setBuyChoice as -> " + value);
        editor.apply();
    }

    public int getBuyChoise(Context context) {
        return context.getSharedPreferences(PREF_NAME_BUY, 0).getInt(PREF_KEY_BUY, 0);
    }

    public void saveAudioPermissionNever(Context context, boolean value) {
        // The file comes from the KEY constant and the entry from the NAME constant, matching
        // getAudioPermissionNever below.
        context.getSharedPreferences(PREF_KEY_AUDIO_PERMISSION_NEVER, 0).edit().putBoolean(PREF_NAME_AUDIO_PERMISSION_NEVER, value).apply();
    }

    public boolean getAudioPermissionNever(Context context) {
        // Reads the same file and entry that saveAudioPermissionNever writes, false when unset.
        return context.getSharedPreferences(PREF_KEY_AUDIO_PERMISSION_NEVER, 0).getBoolean(PREF_NAME_AUDIO_PERMISSION_NEVER, false);
    }

    public void saveStoragePermissionNever(Context context, boolean value) {
        // Stores the "never ask again" state for storage permission.
        context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER, 0).edit().putBoolean(PREF_KEY_STORAGE_PERMISSION_NEVER, value).apply();
    }

    public boolean getStoragePermissionNever(Context context) {
        return context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER, 0).getBoolean(PREF_KEY_STORAGE_PERMISSION_NEVER, false);
    }


    /**
     * Overwrites the stored position with the given one.
     */
    public void saveCBNLevel(Context context, int position) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_CBN_POS, 0).edit();
        edit.putInt(PREF_KEY_CBN_POS, position);
        edit.apply();
    }

    public int getCBNLevel(Context context) {
        return context.getSharedPreferences(PREF_NAME_CBN_POS, 0).getInt(PREF_KEY_CBN_POS, 0);
    }


    /**
     * The result depends on the profile selected at call time; for example, profile 2 reads
     * key_coll_toys_p2 from name_coll_toys_p2. It returns an empty string when that profile has no
     * toys saved.
     */
    public String getCollectedToys(Context context) {


        // any other profile falls back to profile 1
        String key = PREF_KEY_COLL_TOYS_1;
        String name = PREF_NAME_COLL_TOYS_1;

        // getSelectedProfile returns 1 when no profile was saved, so a fresh install uses the p1
        // entries.
        int selectedProfile = getSelectedProfile(context);
        if (selectedProfile == 1) {
            name = PREF_NAME_COLL_TOYS_1;
            key = PREF_KEY_COLL_TOYS_1;
        } else if (selectedProfile == 2) {
            name = PREF_NAME_COLL_TOYS_2;
            key = PREF_KEY_COLL_TOYS_2;
        } else if (selectedProfile == 3) {
            name = PREF_NAME_COLL_TOYS_3;
            key = PREF_KEY_COLL_TOYS_3;
        } else if (selectedProfile == 4) {
            name = PREF_NAME_COLL_TOYS_4;
            key = PREF_KEY_COLL_TOYS_4;
        }


        return context.getSharedPreferences(name, 0).getString(key, "");


    }


    /**
     * Writes to whichever profile is selected at the moment of the call, so calling
     * saveSelectedProfile between reading and saving the toys sends them to the new profile.
     */
    public void saveCollectedToys(Context context, String toys) {


        // any other profile falls back to profile 1
        String key = PREF_KEY_COLL_TOYS_1;
        String name = PREF_NAME_COLL_TOYS_1;

        int selectedProfile = getSelectedProfile(context);
        if (selectedProfile == 1) {
            name = PREF_NAME_COLL_TOYS_1;
            key = PREF_KEY_COLL_TOYS_1;
        } else if (selectedProfile == 2) {
            name = PREF_NAME_COLL_TOYS_2;
            key = PREF_KEY_COLL_TOYS_2;
        } else if (selectedProfile == 3) {
            name = PREF_NAME_COLL_TOYS_3;
            key = PREF_KEY_COLL_TOYS_3;
        } else if (selectedProfile == 4) {
            name = PREF_NAME_COLL_TOYS_4;
            key = PREF_KEY_COLL_TOYS_4;
        }


        SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        edit.putString(key, toys);
        edit.apply();
    }


    /**
     * Reads from the selected profile; for example, profile 3 reads key_diamond_count_p3, and each
     * profile starts at 5 diamonds until a count is saved.
     */
    public int getDiamodCount(Context context) {
        // any other profile falls back to profile 1
        String key = PREF_KEY_DIAMOND_COUNT_1;
        String name = PREF_NAME_DIAMOND_COUNT_1;
        // The starting balance returned for a profile that has never saved a count.
        int def = 5;

        int selectedProfile = getSelectedProfile(context);
        if (selectedProfile == 1) {
            name = PREF_NAME_DIAMOND_COUNT_1;
            key = PREF_KEY_DIAMOND_COUNT_1;
        } else if (selectedProfile == 2) {
            name = PREF_NAME_DIAMOND_COUNT_2;
            key = PREF_KEY_DIAMOND_COUNT_2;
        } else if (selectedProfile == 3) {
            name = PREF_NAME_DIAMOND_COUNT_3;
            key = PREF_KEY_DIAMOND_COUNT_3;
        } else if (selectedProfile == 4) {
            name = PREF_NAME_DIAMOND_COUNT_4;
            key = PREF_KEY_DIAMOND_COUNT_4;
        }


        return context.getSharedPreferences(name, 0).getInt(key, def);


    }


    /**
     * Overwrites the count for the current profile; adding to or subtracting from the old value is
     * left to the caller.
     */
    public void saveDiamodCount(Context context, int count) {


        // any other profile falls back to profile 1
        String key = PREF_KEY_DIAMOND_COUNT_1;
        String name = PREF_NAME_DIAMOND_COUNT_1;

        int selectedProfile = getSelectedProfile(context);
        if (selectedProfile == 1) {
            name = PREF_NAME_DIAMOND_COUNT_1;
            key = PREF_KEY_DIAMOND_COUNT_1;
        } else if (selectedProfile == 2) {
            name = PREF_NAME_DIAMOND_COUNT_2;
            key = PREF_KEY_DIAMOND_COUNT_2;
        } else if (selectedProfile == 3) {
            name = PREF_NAME_DIAMOND_COUNT_3;
            key = PREF_KEY_DIAMOND_COUNT_3;
        } else if (selectedProfile == 4) {
            name = PREF_NAME_DIAMOND_COUNT_4;
            key = PREF_KEY_DIAMOND_COUNT_4;
        }


        SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        edit.putInt(key, count);
        edit.apply();
    }

    /**
     * Per-profile flag that reads false for any profile that has not saved one.
     */
    public boolean getDiamondRecived(Context context) {
        // any other profile falls back to profile 1
        String key = PREF_KEY_DIAMOND_RECEIVED_1;
        String name = PREF_NAME_DIAMOND_RECEIVED_1;

        int selectedProfile = getSelectedProfile(context);
        if (selectedProfile == 1) {
            name = PREF_NAME_DIAMOND_RECEIVED_1;
            key = PREF_KEY_DIAMOND_RECEIVED_1;
        } else if (selectedProfile == 2) {
            name = PREF_NAME_DIAMOND_RECEIVED_2;
            key = PREF_KEY_DIAMOND_RECEIVED_2;
        } else if (selectedProfile == 3) {
            name = PREF_NAME_DIAMOND_RECEIVED_3;
            key = PREF_KEY_DIAMOND_RECEIVED_3;
        } else if (selectedProfile == 4) {
            name = PREF_NAME_DIAMOND_RECEIVED_4;
            key = PREF_KEY_DIAMOND_RECEIVED_4;
        }


        return context.getSharedPreferences(name, 0).getBoolean(key, false);


    }

    /**
     * Writes only the current profile's flag, so other profiles keep their own value.
     */
    public void saveDiamondReceived(Context context, boolean received) {


        // any other profile falls back to profile 1
        String key = PREF_KEY_DIAMOND_RECEIVED_1;
        String name = PREF_NAME_DIAMOND_RECEIVED_1;

        int selectedProfile = getSelectedProfile(context);
        if (selectedProfile == 1) {
            name = PREF_NAME_DIAMOND_RECEIVED_1;
            key = PREF_KEY_DIAMOND_RECEIVED_1;
        } else if (selectedProfile == 2) {
            name = PREF_NAME_DIAMOND_RECEIVED_2;
            key = PREF_KEY_DIAMOND_RECEIVED_2;
        } else if (selectedProfile == 3) {
            name = PREF_NAME_DIAMOND_RECEIVED_3;
            key = PREF_KEY_DIAMOND_RECEIVED_3;
        } else if (selectedProfile == 4) {
            name = PREF_NAME_DIAMOND_RECEIVED_4;
            key = PREF_KEY_DIAMOND_RECEIVED_4;
        }


        SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        edit.putBoolean(key, received);
        edit.apply();
    }


    /**
     * Stores the notification "never ask again" state, which reads false until it is set.
     */
    public void saveNotificationPermissionNever(Context context, boolean never) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_NOTIFICATION_PERMISSION_NEVER, 0).edit();
        edit.putBoolean(PREF_KEY_NOTIFICATION_PERMISSION_NEVER, never);
        edit.apply();
    }

    public boolean getNotificationPermissionNever(Context context) {
        return context.getSharedPreferences(PREF_NAME_NOTIFICATION_PERMISSION_NEVER, 0).getBoolean(PREF_KEY_NOTIFICATION_PERMISSION_NEVER, false);
    }


    /**
     * Writes into the general file under any key the caller supplies. Passing key_video_link,
     * key_video_path or key_video_downloaded would alter the offline video record that hasVideo
     * reads.
     */
    public void saveString(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME_AL, 0).edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * defValue is returned when the key is absent.
     */
    public String getString(Context context, String key, String defValue) {
        // Reads from the same general file that saveString and getPrefs use.
        return context.getSharedPreferences(PREFS_NAME_AL, 0).getString(key, defValue);
    }

    /**
     * defValue is returned when the key is absent.
     */
    public boolean getBoolean(Context context, String key, boolean defValue) {
        // In this class, only saveVideoInfo and clearVideo write booleans into this file.
        return context.getSharedPreferences(PREFS_NAME_AL, 0).getBoolean(key, defValue);
    }

    public boolean getSettingSound(Context context) {
        // Sound is on by default.
        return context.getSharedPreferences(PREF_NAME_SOUND, 0).getBoolean(PREF_KEY_SOUND, true);
    }

    public boolean getSettingMusic(Context context) {
        // Music is on by default.
        return context.getSharedPreferences(PREF_NAME_MUSIC, 0).getBoolean(PREF_KEY_MUSIC, true);
    }


    /**
     * Stores the sound setting, which getSettingSound then returns.
     */
    public void saveSettingSound(Context context, boolean soundOn) {

        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_SOUND, 0).edit();
        edit.putBoolean(PREF_KEY_SOUND, soundOn);
        edit.apply();
    }

    public void saveSettingMusic(Context context, boolean musicOn) {

        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_MUSIC, 0).edit();
        edit.putBoolean(PREF_KEY_MUSIC, musicOn);
        edit.apply();
    }

    /**
     * Stores the parent verification result for getParentVerified.
     */
    public void setParentVerified(Context context, boolean verified) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_PARENT, 0).edit();
        edit.putBoolean(PREF_KEY_PARENT, verified);
        edit.apply();
    }

    public boolean getParentVerified(Context context) {


        return context.getSharedPreferences(PREF_NAME_PARENT, 0).getBoolean(PREF_KEY_PARENT, false);
    }


    /**
     * Its key text is "key_level", but the entry lives in routine_level, apart from the object
     * game level.
     */
    public void saveRoutineDate(Context context, String date) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_ROUTINE, 0).edit();
        edit.putString(PREF_KEY_ROUTINE, date);
        edit.apply();
    }

    /**
     * Returns null when no routine date has been saved.
     */
    public String getRoutineDate(Context context) {


        return context.getSharedPreferences(PREF_NAME_ROUTINE, 0).getString(PREF_KEY_ROUTINE, null);
    }


    /**
     * Store false once the first-time routine item behaviour has run.
     */
    public void saveRoutineItemFirstTime(Context context, boolean firstTime) {

        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_ROUTINE_ITEM_NAME_FIRST_TIME, 0).edit();
        edit.putBoolean(PREF_ROUTINE_ITEM_KEY_FIRST_TIME, firstTime);
        edit.apply();
    }

    /**
     * True until saveRoutineItemFirstTime(false) runs.
     */
    public boolean getRoutineItemFirstTime(Context context) {
        return context.getSharedPreferences(PREF_ROUTINE_ITEM_NAME_FIRST_TIME, 0).getBoolean(PREF_ROUTINE_ITEM_KEY_FIRST_TIME, true);
    }


    /**
     * Reads the JSON that saveDownloadsKids stores in the current_date file, or an empty string
     * when there is none.
     */
    public String getSavedJsonKids(Context context) {
        return context.getSharedPreferences("current_date", 0).getString("current_date_key", "");

    }

    /**
     * Sets the flag that isAllDownloadDone returns.
     */
    public void setDownloadCompleted(Context context, boolean completed) {
        SharedPreferences.Editor edit = context.getSharedPreferences(DOWNLOAD_COMPLETED, 0).edit();
        edit.putBoolean(DOWNLOAD_COMPLETED_KEY, completed);
        edit.apply();
    }

    /**
     * False until setDownloadCompleted(true) runs.
     */
    public boolean isAllDownloadDone(Context context) {
        return context.getSharedPreferences(DOWNLOAD_COMPLETED, 0).getBoolean(DOWNLOAD_COMPLETED_KEY, false);
    }

    /**
     * Replaces the whole stored JSON string; getSavedJsonKids returns it unchanged.
     */
    public void saveDownloadsKids(Context context, String json) {

        SharedPreferences.Editor edit = context.getSharedPreferences("current_date", 0).edit();
        edit.putString("current_date_key", json);
        edit.apply();

    }

    /**
     * The key is "Download_" followed directly by position and then ageGroup, with no separator.
     * For example, position = 3 and ageGroup = "abc" give "Download_3abc". setItemDownloaded builds the key the same way,
     * so the two must change together. Items never set read false.
     */
    public boolean isItemDownloaded(Context context, int position, String ageGroup) {
        return context.getSharedPreferences(DOWNLOAD_PREFS, 0).getBoolean("Download_" + position + ageGroup, false);
    }

    /**
     * Builds the same concatenated key as isItemDownloaded, so a flag written for position 3 and
     * age group "abc" is read back by isItemDownloaded(context, 3, "abc").
     */
    public void setItemDownloaded(Context context, int position, boolean downloaded, String ageGroup) {
        SharedPreferences.Editor edit = context.getSharedPreferences(DOWNLOAD_PREFS, 0).edit();
        edit.putBoolean("Download_" + position + ageGroup, downloaded);
        edit.apply();
    }


    /**
     * Returns the current profile's score, 0 when that profile has none.
     */
    public int getBestScore(Context context) {


        // any other profile falls back to profile 1
        String name = PREF_NAME_FRUIT_CATCHING_SCORE_1;
        String key = PREF_KEY_FRUIT_CATCHING_SCORE_1;

        int selectedProfile = getSelectedProfile(context);
        if (selectedProfile == 1) {
            name = PREF_NAME_FRUIT_CATCHING_SCORE_1;
            key = PREF_KEY_FRUIT_CATCHING_SCORE_1;
        } else if (selectedProfile == 2) {
            name = PREF_NAME_FRUIT_CATCHING_SCORE_2;
            key = PREF_KEY_FRUIT_CATCHING_SCORE_2;
        } else if (selectedProfile == 3) {
            name = PREF_NAME_FRUIT_CATCHING_SCORE_3;
            key = PREF_KEY_FRUIT_CATCHING_SCORE_3;
        } else if (selectedProfile == 4) {
            name = PREF_NAME_FRUIT_CATCHING_SCORE_4;
            key = PREF_KEY_FRUIT_CATCHING_SCORE_4;
        }

        return context.getSharedPreferences(name, 0).getInt(key, 0);
    }

    /**
     * Overwrites the stored score with score without comparing, so keeping the higher value is up to
     * the caller.
     */
    public void saveBestScore(Context context, int score) {
        // any other profile falls back to profile 1
        String name = PREF_NAME_FRUIT_CATCHING_SCORE_1;
        String key = PREF_KEY_FRUIT_CATCHING_SCORE_1;

        int selectedProfile = getSelectedProfile(context);
        if (selectedProfile == 1) {
            name = PREF_NAME_FRUIT_CATCHING_SCORE_1;
            key = PREF_KEY_FRUIT_CATCHING_SCORE_1;
        } else if (selectedProfile == 2) {
            name = PREF_NAME_FRUIT_CATCHING_SCORE_2;
            key = PREF_KEY_FRUIT_CATCHING_SCORE_2;
        } else if (selectedProfile == 3) {
            name = PREF_NAME_FRUIT_CATCHING_SCORE_3;
            key = PREF_KEY_FRUIT_CATCHING_SCORE_3;
        } else if (selectedProfile == 4) {
            name = PREF_NAME_FRUIT_CATCHING_SCORE_4;
            key = PREF_KEY_FRUIT_CATCHING_SCORE_4;
        }


        // Writes to the file and key chosen from the profile selected at this moment.
        SharedPreferences.Editor edit = context.getSharedPreferences(name, 0).edit();
        edit.putInt(key, score);
        edit.apply();
    }

    /**
     * The option is hidden (false) until setDownloadAllVisible(true).
     */
    public boolean isDownloadAllVisible(Context context) {
        return context.getSharedPreferences(DOWNLOAD_ALL, 0).getBoolean(DOWNLOAD_ALL_KEY, false);
    }

    /**
     * Stores the visibility that isDownloadAllVisible returns.
     */
    public void setDownloadAllVisible(Context context, boolean visible) {
        SharedPreferences.Editor edit = context.getSharedPreferences(DOWNLOAD_ALL, 0).edit();
        edit.putBoolean(DOWNLOAD_ALL_KEY, visible);
        edit.apply();
    }

    public boolean getStoryClickEnabled(Context context) {
        // Story clicks are disabled until saveStoryClickEnabled(true).
        return context.getSharedPreferences(PREF_NAME_STORY_CLICK_ENABLED, 0).getBoolean(PREF_KEY_STORY_CLICK_ENABLED, false);
    }

    public void saveStoryClickEnabled(Context context, boolean enabled) {

        context.getSharedPreferences(PREF_NAME_STORY_CLICK_ENABLED, 0).edit().putBoolean(PREF_KEY_STORY_CLICK_ENABLED, enabled).apply();
    }

    /**
     * Returns 1 when unset. Each per-profile method calls this on every access, so switching
     * profiles takes effect on the next read or write without any caching.
     */
    public int getSelectedProfile(Context context) {
        return context.getSharedPreferences(PREF_NAME_PROFILE, 0).getInt(PREF_KEY_PROFILE, 1);
    }

    /**
     * Stores any int without a range check; a value such as 5 is saved, but the per-profile
     * methods then fall back to the profile-1 entries.
     */
    public void saveSelectedProfile(Context context, int profile) {

        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_PROFILE, 0).edit();
        edit.putInt(PREF_KEY_PROFILE, profile);
        edit.apply();
    }

    public boolean getStatsLanguageUsa(Context context) {
        // True by default, so the USA language setting is on until it is saved as false.
        return context.getSharedPreferences(PREF_NAME_LANGUAGE, 0).getBoolean(PREF_KEY_LANGUAGE, true);
    }

    public void saveStatsLanguageUsa(Context context, boolean languageUsa) {

        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_LANGUAGE, 0).edit();
        // Stores the language flag in the file named by the instance constant PREF_NAME_LANGUAGE.
        edit.putBoolean(PREF_KEY_LANGUAGE, languageUsa);
        edit.apply();
    }

    /**
     * Static reader for the flag that the instance method setPlayPass writes; false when unset.
     */
    public static boolean getPlayPass(Context context) {
        return context.getSharedPreferences(PREF_NAME_PLAY_PASS, 0).getBoolean(PREF_KEY_PLAY_PASS, false);
    }


    /**
     * Overwrites any earlier id.
     */
    public void saveAnoUID(Context context, String uid) {

        SharedPreferences.Editor edit = context.getSharedPreferences(PREF_NAME_UID, 0).edit();
        edit.putString(PREF_KEY_UID, uid);
        edit.apply();
    }

    public String getAnoUID(Context context) {

        // An empty string means no id has been saved yet.
        return context.getSharedPreferences(PREF_NAME_UID, 0).getString(PREF_KEY_UID, "");
    }

    public boolean hasVideo(Context context) {
        // Needs both the downloaded flag and a non-empty path. For example, after
        // saveVideoInfo(ctx, link, "/v.mp4") it returns true; after clearVideo the flag is false
        // and the removed path reads as "", so it returns false.
        return getBoolean(context, KEY_VIDEO_DOWNLOADED, false) && !getString(context, KEY_VIDEO_PATH, "").isEmpty();
    }

    public void saveVideoInfo(Context context, String videoLink, String videoPath) {
        // All three entries go through one editor and one apply(), so the link, path and
        // downloaded flag are updated together.
        getPrefs(context).edit()
                .putString(KEY_VIDEO_LINK, videoLink)
                .putString(KEY_VIDEO_PATH, videoPath)
                .putBoolean(KEY_VIDEO_DOWNLOADED, true)
                .apply();
    }

    public void clearVideo(Context context) {
        // Removes the link and path but writes the flag as false instead of removing it, so
        // getBoolean reads an explicit false.
        getPrefs(context).edit()
                .remove(KEY_VIDEO_LINK)
                .remove(KEY_VIDEO_PATH)
                .putBoolean(KEY_VIDEO_DOWNLOADED, false)
                .apply();
    }

    private SharedPreferences getPrefs(Context context) {
        // MODE_PRIVATE is 0, so this opens the same file that saveString, getString and getBoolean
        // open with the literal 0.
        return context.getSharedPreferences(PREFS_NAME_AL, Context.MODE_PRIVATE);
    }

}
