/*
 * Holds app-wide state as public static fields, alongside fixed codes, string keys and tables of
 * Android resource IDs. There are no methods. The JVM runs the field initializers once, in textual
 * order, when the class is first used, and totalMusicTime relies on that order. Any code can write
 * a field and other code can read it later, so the order of those writes and reads matters, and an
 * unset field reads as 0, false or null. Many arrays are parallel tables that must keep matching
 * lengths and positions.
 */
package com.evlelor.preschool.learning.games;

import android.content.Intent;
import android.graphics.Bitmap;

import com.evlelor.preschool.learning.games.music.MusicData;

import java.util.ArrayList;
import java.util.Random;

/**
 * The class has no constructors or methods, so every member is reached through the class name. A
 * value stored here stays visible to all code until it is reassigned, or until the process ends
 * and the initializers run again on the next load.
 */
@SuppressWarnings("ALL")
public class MyConstant {

    /**
     * All six start at 0, as unassigned static ints do, so code that reads them before any
     * assignment gets 0 rather than an error.
     */
    public static int OP_SIZE, PP_WIDTH, PP_HEIGHT, UB, LB, S_IMAGE_ID;

    /**
     * Starts at 0.0 until assigned. Dividing by it before then gives Infinity or NaN rather than
     * an exception, because double division by zero does not throw.
     */
    public static double screenRatio;
    public static int SCORE, CNTOBJ_GAMELEVEL;
    /**
     * One generator is created at class load and shared by all callers. The field is final, so it
     * can't be swapped, and every random draw in the app advances the same sequence.
     */
    public static final Random randomGen = new Random();
    public static boolean isAdmobInterstialLoadFailed = false;
    public static boolean isTabChanged = false;
    public static boolean isDownloadAllButtonClicked = false;
    public static boolean isDownloadAllCompleted = false;
    public static boolean isDownloadAllCompletedServer = false;
    public static boolean isViewRender=false;

    /**
     * Equals the numeric value of Android's Gravity.CENTER, which combines CENTER_VERTICAL (16)
     * and CENTER_HORIZONTAL (1).
     */
    public static final int CENTER_VALUE = 17;

    /**
     * The reference size is 1920 wide by 1080 high, a 16:9 proportion. These are doubles so that
     * ratios against them keep their fraction: 720 / 1080 gives 0.666… instead of integer 0.
     */
    public static final double DEF_SCR_HIGHT = 1080;
    public static final double DEF_SCR_WIDTH = 1920;

    /**
     * The difficulty codes start at 1, so an unassigned GAME_LEVEL, which reads 0, matches neither
     * code.
     */
    public static final int LEVEL_EASY = 1;
    public static final int LEVEL_HARD = 2;

    public static final int TOTAL_CNT_LEVEL = 30;

    /**
     * Null until assigned. Compare it as TRACING_LIST_NUMBERS.equals(TRACING_LIST), so that a null
     * value yields false instead of a NullPointerException.
     */
    public static String TRACING_LIST;
    public static final String TRACING_LIST_NUMBERS = "numbers";
    public static final String TRACING_LIST_ALPHABETS="alphabets";

    /**
     * Both labels end in a space so a number can be appended directly; for example, bestscore + 12
     * gives Best 12.
     */
    public static final String bestscore = "Best ";

    public static final String currentscore = "Score ";

    public static int GAME_LEVEL;

    public static int clickedLevelMysticNumber = 0;
    public static int completePipePuzzle = 0;

    public static int HNS_ANIMAL ;
    /**
     * These tool and mode codes overlap. TYPE_PATTERN and TYPE_BRUSH are both 1, TYPE_ERASER and
     * TYPE_GLITTER are both 2, and TYPE_FREE shares 0 with TYPE_BUCKET and TYPE_COLOR further
     * down. A stored value cannot tell equal codes apart, and a switch that lists two of them as
     * case labels fails to compile with a duplicate label.
     */
    public static final int TYPE_FREE = 0;
    public static final int TYPE_PATTERN = 1;
    public static final int TYPE_BRUSH = 1;
    public static final int TYPE_ERASER = 2;
    public static final int TYPE_GLITTER = 2;
    public static final int TYPE_STICKER = 3;
    /**
     * Starts at 0, which equals TYPE_FREE.
     */
    public static int COLORING_TYPE;
    public static Bitmap MAZE_BITMAP;
    /**
     * Starts at -1, which is outside every array's index range. Using it as an index before a real
     * position is stored throws ArrayIndexOutOfBoundsException.
     */
    public static int MAZE_POS = -1;
    /**
     * Uses the same 1 and 2 as the level codes. YOGA_TYPE reads 0 until assigned, so it matches
     * neither.
     */
    public static final int YOGA_EASY = 1;
    public static final int YOGA_HARD = 2;
    public static int YOGA_TYPE;
    public static final String CONNECTING_DOTS_SETTINGS = "dotssettings";
    public static final String DOTS_HINT_STATUS = "dotsHintStatus";
    /**
     * A single shared Intent reference: whatever is stored last replaces the previous one for
     * every reader.
     */
    public static Intent intent;
    public static boolean isCompletePurchase = false;
    public static String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static String interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String banner_ad_Id = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialMain = "YOUR_MAIN_INTERSTITIAL_AD_UNIT_ID";
    public static String whichFragmentLive = "";
    /**
     * Null until assigned, so reading .length or an element before then throws
     * NullPointerException.
     */
    public static int[] bitmapIds;
    public static int[] selected_WhitebitmapIds;
    public static int selectedTool;
    public static int widthInPixels;
    public static int onSizeCalled;
    public static int npaHeight;
    public static int heightInPixels;
    public static int drawColor;
    public static int selected_color;
    public static boolean erase;
    public static int strokeWidth;
    public static int eraseWidth;
    /**
     * Both start at 0.0f until a position is stored.
     */
    public static float eraseX, eraseY;
    public static int[] expPixels;
    public static Bitmap selectedBitmap;
    public static Bitmap selectedPatternBitmap;
    /**
     * Fixed key texts. A value stored under one of them can be matched only by the identical text,
     * so changing a constant's text breaks the match with anything stored under the old text.
     */
    public static final String KEY = "file_key";
    public static final String KEY_IMAGE_ID = "image_id";
    public static final String KEY_IMAGE1 = "image_1";
    public static final String KEY_IMAGE2 = "image_2";
    public static final String KEY_POINTS = "points";
    public static int SELECTED_TOOL;
    public static int drawHeight, drawWidth;

    /**
     * JSON member names are case-sensitive, so "Color" with a capital C won't match a member
     * spelled "color".
     */
    public static final String JSON_ARRAY_NAME = "Grid";
    public static final String JSON_ROW = "row";
    public static final String JSON_COLUMN = "column";
    public static final String JSON_COLOR = "Color";
    /**
     * A separate flag from erase above; setting one leaves the other unchanged.
     */
    public static boolean eraser;
    public static boolean isMusicCross = false, isNextRoundAJ = false;
    public static int musicIndex, PUZZLE_PIECES;

    public static final String FIREBASE_GAME_NAME = "Game_Name";
    public static String IMG_NAME="";
    /**
     * These codes run consecutively from 0 to 5, so they can index a six-element table directly.
     */
    public static final int TYPE_COLOR = 0;
    public static final int TYPE_ANIMALS = 1;
    public static final int TYPE_CAR = 2;
    public static final int TYPE_FESTIVE = 3;
    public static final int TYPE_FRUITS = 4;
    public static final int TYPE_TOYS = 5;
    public static final String CAR = "vehicles";
    public static final String FESTIVE = "festive";

    public static final String FRUITS = "fruits";

    public static final String ANIMAL = "animal";

    public static final String TOYS = "toys";

    public static final String PICTURE_CODE = "grid_picture";
    public static String SRC_ACT;
    public static boolean fromGridActivityColoringBook;
    public static boolean isFirstTime=true;

    public static final String WS_CAT1 = "ws_3yrs";
    public static final String WS_CAT2 = "ws_4yrs";
    public static final String WS_CAT3 = "ws_5yrs";

    /**
     * These codes 0 to 2 line up by suffix number with the three category strings above.
     */
    public static final int TYPE_WS_CAT1 = 0;
    public static final int TYPE_WS_CAT2 = 1;
    public static final int TYPE_WS_CAT3 = 2;
    /**
     * Starts at 0, which equals TYPE_WS_CAT1, until assigned.
     */
    public static int WS_TYPE;
    public static boolean WS_TYPE_FIRST_TIME = true;


    public static final String KEY_TYPE = "file_type";
    public static final String SUB_YEARLY = "yearly_subscription";
    public static final String SUB_MONTHLY = "monthly_subscription";
    public static String SUB_TYPE = "";
    public static boolean dicountON;

    /**
     * Unlike the final keys above, this text can be reassigned at run time, so any code that uses
     * it must read the current value.
     */
    public static String SCENE_POS = "scenePos";
    public static int STICKER_SIZE = 0;

    /**
     * Starts at 0, which is none of the three sizes below until one is assigned.
     */
    public static int BRUSH_SIZE;
    /**
     * Each size doubles the previous one: 20, 40, 80.
     */
    public static final int TYPE_BRUSH_SIZE1 = 20;
    public static final int TYPE_BRUSH_SIZE2 = 40;
    public static final int TYPE_BRUSH_SIZE3 = 80;
    public static final int TYPE_BUCKET = 0;
    /**
     * Starts at 0, which equals TYPE_BUCKET.
     */
    public static int TYPE_FILL;

    public static boolean showTutorial=true;
    public static boolean handAnimationBalloon =true;

    public static boolean profilePop=false;

    /**
     * Ten scene backgrounds. By resource name, position i pairs with the array scene(i+1) below;
     * for example, totalScenes[6] is sc7_bg and its objects are in scene7.
     */
    public static int[] totalScenes = {R.drawable.sc1_bg, R.drawable.sc2_bg, R.drawable.sc3_bg, R.drawable.sc4_bg, R.drawable.sc5_bg, R.drawable.sc6_bg, R.drawable.sc7_bg, R.drawable.sc8_bg, R.drawable.sc9_bg, R.drawable.sc10_bg};

    public static final String FIREBASE_EV_SUB = "My_Subscription";
    /**
     * -1 until a number is stored, so code that checks for -1 can tell "nothing chosen" from a
     * real position.
     */
    public static int BITMAP_NO=-1;
    public static String inhouse_game_link = null;
    public static boolean inhouse_showIcon=true;

    public static boolean adInHouse=false;

    public static boolean adISubmenu=false;

    /**
     * Non-final values in ascending order: 10000 < 12000 < 15000.
     */
    public static int SPEED1 = 10000;
    public static int SPEED2 = 12000;
    public static int SPEED3 = 15000;

    /**
     * A one-element default, so index 0 is the only valid position until the array is replaced.
     */
    public static int[] selected_bitmapIds = { R.drawable.item_1};

    /**
     * The scene object tables differ in size: scene1 to scene5 hold 15 each, scene6 holds 14,
     * scene7 23, scene8 11, and scene9 and scene10 17 each. Loops must use each array's own
     * length, because index 14 is valid for scene1 but past the end of scene6 and scene8.
     */
    public static int[] scene1 = {R.drawable.sc1_ob1,R.drawable.sc1_ob2,R.drawable.sc1_ob3,R.drawable.sc1_ob4,R.drawable.sc1_ob5,R.drawable.sc1_ob6,
            R.drawable.sc1_ob7,R.drawable.sc1_ob8,R.drawable.sc1_ob9,R.drawable.sc1_ob10,R.drawable.sc1_ob11,R.drawable.sc1_ob12,R.drawable.sc1_ob13,R.drawable.sc1_ob14,R.drawable.sc1_ob15};

    public static int[] scene2 = {R.drawable.sc2_ob1,R.drawable.sc2_ob2,R.drawable.sc2_ob3,R.drawable.sc2_ob4,R.drawable.sc2_ob5,R.drawable.sc2_ob6,
            R.drawable.sc2_ob7,R.drawable.sc2_ob8,R.drawable.sc2_ob9,R.drawable.sc2_ob10,R.drawable.sc2_ob11,R.drawable.sc2_ob12,R.drawable.sc2_ob13,R.drawable.sc2_ob14,R.drawable.sc2_ob15};

    public static int[] scene3 = {R.drawable.sc3_ob1,R.drawable.sc3_ob2,R.drawable.sc3_ob3,R.drawable.sc3_ob4,R.drawable.sc3_ob5,R.drawable.sc3_ob6,
            R.drawable.sc3_ob7,R.drawable.sc3_ob8,R.drawable.sc3_ob9,R.drawable.sc3_ob10,R.drawable.sc3_ob11,R.drawable.sc3_ob12,R.drawable.sc3_ob13,R.drawable.sc3_ob14,R.drawable.sc3_ob15};

    public static int[] scene4 = {R.drawable.sc4_ob1,R.drawable.sc4_ob2,R.drawable.sc4_ob3,R.drawable.sc4_ob4,R.drawable.sc4_ob5,R.drawable.sc4_ob6,
            R.drawable.sc4_ob7,R.drawable.sc4_ob8,R.drawable.sc4_ob9,R.drawable.sc4_ob10,R.drawable.sc4_ob11,R.drawable.sc4_ob12,R.drawable.sc4_ob13,R.drawable.sc4_ob14,R.drawable.sc4_ob15};

    public static int[] scene5 = {R.drawable.sc5_ob1,R.drawable.sc5_ob2,R.drawable.sc5_ob3,R.drawable.sc5_ob4,R.drawable.sc5_ob5,R.drawable.sc5_ob6,
            R.drawable.sc5_ob7,R.drawable.sc5_ob8,R.drawable.sc5_ob9,R.drawable.sc5_ob10,R.drawable.sc5_ob11,R.drawable.sc5_ob12,R.drawable.sc5_ob13,R.drawable.sc5_ob14,R.drawable.sc5_ob15};

    public static int[] scene6 = {R.drawable.sc6_ob1,R.drawable.sc6_ob2,R.drawable.sc6_ob3,R.drawable.sc6_ob4,R.drawable.sc6_ob5,R.drawable.sc6_ob6,
            R.drawable.sc6_ob7,R.drawable.sc6_ob8,R.drawable.sc6_ob9,R.drawable.sc6_ob10,R.drawable.sc6_ob11,R.drawable.sc6_ob12,R.drawable.sc6_ob13,R.drawable.sc6_ob14};

    public static  int[] scene7 = {R.drawable.sc7_ob1,R.drawable.sc7_ob2,R.drawable.sc7_ob3,R.drawable.sc7_ob4,R.drawable.sc7_ob5,R.drawable.sc7_ob6,
            R.drawable.sc7_ob7,R.drawable.sc7_ob8,R.drawable.sc7_ob9,R.drawable.sc7_ob10,R.drawable.sc7_ob11,R.drawable.sc7_ob12,R.drawable.sc7_ob13,R.drawable.sc7_ob14,
            R.drawable.sc7_ob15,R.drawable.sc7_ob16,R.drawable.sc7_ob17,R.drawable.sc7_ob18,R.drawable.sc7_ob19,R.drawable.sc7_ob20,R.drawable.sc7_ob21,R.drawable.sc7_ob22,
            R.drawable.sc7_ob23};

    public static int[] scene8 = {R.drawable.sc8_ob1,R.drawable.sc8_ob2,R.drawable.sc8_ob3,R.drawable.sc8_ob4,R.drawable.sc8_ob5,R.drawable.sc8_ob6,
            R.drawable.sc8_ob7,R.drawable.sc8_ob8,R.drawable.sc8_ob9,R.drawable.sc8_ob10,R.drawable.sc8_ob11};

    public static int[] scene9 = {R.drawable.sc9_ob1,R.drawable.sc9_ob2,R.drawable.sc9_ob3,R.drawable.sc9_ob4,R.drawable.sc9_ob5,R.drawable.sc9_ob6,
            R.drawable.sc9_ob7,R.drawable.sc9_ob8,R.drawable.sc9_ob9,R.drawable.sc9_ob10,R.drawable.sc9_ob11,R.drawable.sc9_ob12,R.drawable.sc9_ob13,R.drawable.sc9_ob14,
            R.drawable.sc9_ob15,R.drawable.sc9_ob16,R.drawable.sc9_ob17};

    public static int[] scene10 = {R.drawable.sc10_ob1,R.drawable.sc10_ob2,R.drawable.sc10_ob3,R.drawable.sc10_ob4,R.drawable.sc10_ob5,R.drawable.sc10_ob6,
            R.drawable.sc10_ob7,R.drawable.sc10_ob8,R.drawable.sc10_ob9,R.drawable.sc10_ob10,R.drawable.sc10_ob11,R.drawable.sc10_ob12,R.drawable.sc10_ob13,R.drawable.sc10_ob14,
            R.drawable.sc10_ob15,R.drawable.sc10_ob16,R.drawable.sc10_ob17};

    /**
     * RewardGameIndex starts at -1, meaning no index yet, and the pop count starts at 0.
     */
    public static int RewardGameIndex = -1;
    public static int RewardGamePopCount = 0;

    /**
     * These are boxed Boolean, not boolean. Each starts true, but if one is ever set to null,
     * using it in a condition unboxes it and throws NullPointerException.
     */
    public static Boolean SubscriptionOnboarding = true;
    public static Boolean MaxGameLock = true;
    public static Boolean ADRemoveButtonSubscription = true;

    public static boolean isDiamondReceived=false;
    public static boolean got_ITEM_SKU_ADREMOVAL=false;

    public static String BASEURL="http://apps.example/wp-content/uploads/PreSchoolLearning/";

    /**
     * Fourteen avatars. Positions 0 to 11 hold avatar_1 to avatar_12, then avatar_0 sits at 12 and
     * avatar_blank last at 13. For the first twelve, the position and the number in the name
     * differ by one.
     */
    public static int[] avatars = {R.drawable.avatar_1, R.drawable.avatar_2,R.drawable.avatar_3, R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6,
            R.drawable.avatar_7,R.drawable.avatar_8, R.drawable.avatar_9, R.drawable.avatar_10, R.drawable.avatar_11, R.drawable.avatar_12, R.drawable.avatar_0,R.drawable.avatar_blank};

    public static String moreAppLink = "";
    public static String moreAppsDates = "";
    public static String remoteAdJson="";
    public static String videoLink;
    /**
     * Declared long so it can be compared with or added to long values without a cast.
     */
    public static long MIN_TIME_GAP_FOR_INTERSTITIAL = 60;

    public static  boolean downloadStarted=false;
    public static boolean is_first_time = false;

    /**
     * MUSIC_SETTING and SOUND_SETTING start false, equal to MUSIC_OFF and SOUND_OFF, until
     * assigned.
     */
    public static boolean MUSIC_SETTING;
    public static final boolean MUSIC_ON = true;
    public static final boolean MUSIC_OFF = false;
    public static boolean SOUND_SETTING;
    public static final boolean SOUND_ON = true;
    public static final boolean SOUND_OFF = false;

    /**
     * musicId and tempMusicArray start on the same tune name and need to be changed together.
     */
    public static String musicId = "happy_birthday";
    public static String[] tempMusicArray = MusicData.HAPPY_BIRTHDAY;
    /**
     * Computed once when the class loads, as the array length plus 4; an array of 30 entries gives
     * 34. Reassigning tempMusicArray later leaves this value unchanged. The declaration must stay
     * below tempMusicArray, because reading a static field by simple name before its declaration
     * is an illegal forward reference.
     */
    public static int totalMusicTime = tempMusicArray.length + 4;

    public static int DRAW_COLOR = 0;

    public static String current_list_key = "CapsLetter";


    /**
     * Null until a list is assigned, so adding to it first throws NullPointerException.
     */
    public static ArrayList<String> mazePathList;
    public static int count = 0;
    /**
     * Explicitly null, so any reader must assign or check it before indexing.
     */
    public static int[] pixels = null;
    public static float eraseR = 80;
    public static int selectedImageFromBitmap = -1;
    /**
     * Default widths: brush 50, pen 8, brush1 30, eraser 60. They are non-final, so any code can
     * change them for every later reader.
     */
    public static int BRUSH_WIDTH = 50;
    public static int PEN_WIDTH = 8;
    public static int BRUSH1_WIDTH = 30;
    public static int ERASER_WIDTH = 60;
    public static int CAR_NUM = 0;
    public static boolean showNewApp = false;
    public static boolean is_piano_new = true;
    public static boolean isVegi = false;
    public static boolean isPurchased = false;
    public static boolean TO_DELETE = false;
    public static boolean IsNoFreeTriall = false;
    public static int GRIDGAMELEVEL = 1;
    public static boolean ShowMiniPack = false;

    public static String youtubeLink="  https://www.youtube.com/watch?v=I51N4sL4r8Y&list=PLbDrWN8YfClHUgPh2QUv_IKEHNs6eYlWH&index=2";

    /**
     * These are twelve color resource IDs, not packed ARGB values. Each must be resolved through
     * the app's resources before it can serve as a paint color.
     */
    public static int[] colorArray = {R.color.black, R.color.color13, R.color.brown, R.color.color10, R.color.orange, R.color.pink, R.color.purple, R.color.red,
            R.color.white, R.color.yellow, R.color.skin, R.color.grey};

    /**
     * Parallel to thumbnails: both hold 42 entries, and entry i of one belongs with entry i of the
     * other. The last entry, index 41, has no .mp4 extension and pairs with free_rhyme_app. Adding
     * or removing an item means changing both arrays at the same position.
     */
    public static String[] filename = {"ABC.mp4", "Fivelittleducks.mp4", "BabyShark.mp4", "BrushOurTeeth.mp4", "IfUHappy.mp4", "TenLittlDucks.mp4", "Little5Monkey.mp4",
            "FishingCat1234.mp4", "HicoryDicory.mp4", "OldMcDonald.mp4",
            "RowYourBoat.mp4", "Mary.mp4", "Twinkle.mp4", "YankeeDoodle.mp4", "FarmerinDell.mp4", "WheelsOntheBus1.mp4",
            "TisketTasket.mp4", "Skiptomy.mp4", "Oldtwinkle2.mp4", "RowBoat2.mp4", "ItsybitsySpider.mp4", "TenIntheboat.mp4",
            "BlackSheep.mp4", "JhonnyJhonny.mp4", "HeadShoulder.mp4", "Peekaboo.mp4", "DaddysFinger.mp4",
            "MonthsOfYear.mp4", "JackAndJill.mp4", "Bingo.mp4", "ThreeLittleKitten.mp4", "TeddyBear.mp4",
            "Twinkle2.mp4", "LearnEmotion.mp4", "OnePotato.mp4", "FiveLittleFrog.mp4", "HotCrossBuns.mp4", "MaryHadALittle.mp4",
            "WheelsOneTheBus.mp4", "OldMacdonaldFarm.mp4", "AbcSong.mp4", "ad_image"};

    public static int[] thumbnails = {R.drawable.thumb_alphabets, R.drawable.thumb_five_little_duck, R.drawable.thumb_baby_shark, R.drawable.thumb_brush_your_teeth, R.drawable.thumb_if_you_happy, R.drawable.thumb_10_duckies,
            R.drawable.thumb_five_little_monkey, R.drawable.thumb_fishing_cat, R.drawable.thumb_hicory,
            R.drawable.thumb_mcdonault, R.drawable.thumb_boat, R.drawable.thumb_mary, R.drawable.thumb_tinkle_twinkle,
            R.drawable.thumb_yankee, R.drawable.thumb_farmer, R.drawable.thumb_wheels_on_bus, R.drawable.thumb_tisket_tasket,
            R.drawable.thumb_skip_to_lou, R.drawable.thumb_twinkle2, R.drawable.thumb_boat2, R.drawable.thumb_itsy_bitsy, R.drawable.thumb_ten_in,
            R.drawable.thumb_black_sheep, R.drawable.thumb_jhony_jhony, R.drawable.thumb_head_shouldres, R.drawable.thumb_peekaboo, R.drawable.thumb_daddy_finger,
            R.drawable.thumb_monthyear, R.drawable.thumb_jack_and_jill, R.drawable.thumb_bingo, R.drawable.thumb_three_little_kittens, R.drawable.thumb_teddy_bear,
            R.drawable.thumb_twinkle_twinkle,R.drawable.thumb_learn_emotions, R.drawable.thumb_onepotato, R.drawable.thumb_5frog, R.drawable.thumb_hotbuns, R.drawable.thumb_marylamb,
            R.drawable.thumb_wheel_onbus, R.drawable.thumb_oldmcfarm, R.drawable.thumb_abcspace, R.drawable.free_rhyme_app

    };

    /**
     * Index 0 holds sheet, so letter n of the alphabet sits at index n: index 1 is A and index 26
     * is Z, 27 entries in all. lowercase_bitmaps and letters_sounds use the same layout, so
     * upercase_bitmaps[3] (c_caps) pairs with letters_sounds[3] (c).
     */
    public static int[] upercase_bitmaps = {R.drawable.sheet, R.drawable.a_caps, R.drawable.b_caps, R.drawable.c_caps, R.drawable.d_caps, R.drawable.e_caps,
            R.drawable.f_caps, R.drawable.g_caps, R.drawable.h_caps, R.drawable.i_caps, R.drawable.j_caps, R.drawable.k_caps, R.drawable.l_caps,
            R.drawable.m_caps, R.drawable.n_caps, R.drawable.o_caps, R.drawable.p_caps, R.drawable.q_caps, R.drawable.r_caps, R.drawable.s_caps, R.drawable.t_caps, R.drawable.u_caps,
            R.drawable.v_caps, R.drawable.w_caps, R.drawable.x_caps, R.drawable.y_caps, R.drawable.z_caps};

    public static int[] lowercase_bitmaps = {R.drawable.sheet, R.drawable.a1, R.drawable.b1, R.drawable.c1, R.drawable.d1, R.drawable.e1,
            R.drawable.f1, R.drawable.g1, R.drawable.h1, R.drawable.i1, R.drawable.j1, R.drawable.k1, R.drawable.l1,
            R.drawable.m1, R.drawable.n1, R.drawable.o1, R.drawable.p1, R.drawable.q1, R.drawable.r1, R.drawable.s1, R.drawable.t1, R.drawable.u1,
            R.drawable.v1, R.drawable.w1, R.drawable.x1, R.drawable.y1, R.drawable.z1};

    /**
     * Uses the same offset as the letter tables: sheet at 0, then number n at index n up to 20,
     * for 21 entries. This matches number_sounds.
     */
    public static int[] numbers_bitmap = {R.drawable.sheet, R.drawable.no1, R.drawable.no2, R.drawable.no3, R.drawable.no4, R.drawable.no5,
            R.drawable.no6, R.drawable.no7, R.drawable.no8, R.drawable.no9, R.drawable.no10, R.drawable.no11, R.drawable.no12,
            R.drawable.no13, R.drawable.no14, R.drawable.no15, R.drawable.no16, R.drawable.no17, R.drawable.no18, R.drawable.no19,
            R.drawable.no20};
    /**
     * The tracing tables start at A with index 0, one position lower than upercase_bitmaps; letter
     * C is uppercaseTracing_bitmap[2] but upercase_bitmaps[3]. whiteUppercase_bitmap follows this
     * zero-based layout with 26 entries.
     */
    public static int[] uppercaseTracing_bitmap = {R.drawable.letter_a, R.drawable.letter_b, R.drawable.letter_c, R.drawable.letter_d,
            R.drawable.letter_e, R.drawable.letter_f, R.drawable.letter_g, R.drawable.letter_h, R.drawable.letter_i, R.drawable.letter_j,
            R.drawable.letter_k, R.drawable.letter_l, R.drawable.letter_m, R.drawable.letter_n, R.drawable.letter_o, R.drawable.letter_p,
            R.drawable.letter_q, R.drawable.letter_r, R.drawable.letter_s, R.drawable.letter_t, R.drawable.letter_u, R.drawable.letter_v,
            R.drawable.letter_w, R.drawable.letter_x, R.drawable.letter_y, R.drawable.letter_z};

    /**
     * Zero-based like the uppercase tracing table: 26 entries, with a at 0 and z at 25.
     * whiteLowercase_bitmap matches it position by position.
     */
    public static int[] lowercaseTracing_bitmap = {R.drawable.small_letter_a, R.drawable.small_letter_b, R.drawable.small_letter_c,
            R.drawable.small_letter_d, R.drawable.small_letter_e, R.drawable.small_letter_f, R.drawable.small_letter_g, R.drawable.small_letter_h,
            R.drawable.small_letter_i, R.drawable.small_letter_j, R.drawable.small_letter_k, R.drawable.small_letter_l, R.drawable.small_letter_m,
            R.drawable.small_letter_n, R.drawable.small_letter_o, R.drawable.small_letter_p, R.drawable.small_letter_q, R.drawable.small_letter_r,
            R.drawable.small_letter_s, R.drawable.small_letter_t, R.drawable.small_letter_u, R.drawable.small_letter_v, R.drawable.small_letter_w,
            R.drawable.small_letter_x, R.drawable.small_letter_y, R.drawable.small_letter_z};

    public static int[] whiteUppercase_bitmap = {R.drawable.white_a, R.drawable.white_b, R.drawable.white_c, R.drawable.white_d, R.drawable.white_e,
            R.drawable.white_f, R.drawable.white_g, R.drawable.white_h, R.drawable.white_i, R.drawable.white_j, R.drawable.white_k, R.drawable.white_l,
            R.drawable.white_m, R.drawable.white_n, R.drawable.white_o, R.drawable.white_p, R.drawable.white_q, R.drawable.white_r, R.drawable.white_s,
            R.drawable.white_t, R.drawable.white_u, R.drawable.white_v, R.drawable.white_w, R.drawable.white_x, R.drawable.white_y, R.drawable.white_z};

    public static int[] whiteLowercase_bitmap = {R.drawable.white_small_a, R.drawable.white_small_b, R.drawable.white_small_c, R.drawable.white_small_d,
            R.drawable.white_small_e, R.drawable.white_small_f, R.drawable.white_small_g, R.drawable.white_small_h, R.drawable.white_small_i,
            R.drawable.white_small_j, R.drawable.white_small_k, R.drawable.white_small_l, R.drawable.white_small_m, R.drawable.white_small_n,
            R.drawable.white_small_o, R.drawable.white_small_p, R.drawable.white_small_q, R.drawable.white_small_r, R.drawable.white_small_s,
            R.drawable.white_small_t, R.drawable.white_small_u, R.drawable.white_small_v, R.drawable.white_small_w, R.drawable.white_small_x,
            R.drawable.white_small_y, R.drawable.white_small_z};

    /**
     * Numbers 1 to 10 sit at indices 0 to 9, parallel to whiteNumber_Bitmap, so number 7 is at
     * index 6 in both.
     */
    public static int[] numberTracing_bitmap = {R.drawable.number1, R.drawable.number2, R.drawable.number3, R.drawable.number4, R.drawable.number5,
            R.drawable.number6, R.drawable.number7, R.drawable.number8, R.drawable.number9, R.drawable.number10};

    public static int[] whiteNumber_Bitmap = {R.drawable.white1, R.drawable.white2, R.drawable.white3, R.drawable.white4, R.drawable.white5,
            R.drawable.white6, R.drawable.white7, R.drawable.white8, R.drawable.white9, R.drawable.white10};


    /**
     * The sound at index n matches the image at index n of upercase_bitmaps and lowercase_bitmaps.
     * colortouch1 fills index 0 to line up with sheet.
     */
    public static int[] letters_sounds = {R.raw.colortouch1, R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g, R.raw.h, R.raw.i,
            R.raw.j, R.raw.k, R.raw.l, R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s, R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x,
            R.raw.y, R.raw.z};

    /**
     * colortouch2 at index 0 keeps number n at index n, in step with numbers_bitmap, for 21
     * entries.
     */
    public static int[] number_sounds = {R.raw.colortouch2, R.raw.n_1, R.raw.n_2, R.raw.n_3, R.raw.n_4, R.raw.n_5, R.raw.n_6,
            R.raw.n_7, R.raw.n_8, R.raw.n_9, R.raw.n_10, R.raw.n_11, R.raw.n_12, R.raw.n_13, R.raw.n_14, R.raw.n_15, R.raw.n_16, R.raw.n_17,
            R.raw.n_18, R.raw.n_19, R.raw.n_20};

    /**
     * Letter sounds a to z sit at indices 0 to 25, aligned with the zero-based tracing tables.
     * click is added at 26, so the array has 27 entries and index 26 is not a letter.
     */
    public static int[] letterDotSounds = {R.raw.hphonic_a, R.raw.hphonic_b, R.raw.hphonic_c, R.raw.hphonic_d, R.raw.hphonic_e, R.raw.hphonic_f,
            R.raw.hphonic_g, R.raw.hphonic_h, R.raw.hphonic_i, R.raw.hphonic_j, R.raw.hphonic_k, R.raw.hphonic_l, R.raw.hphonic_m, R.raw.hphonic_n,
            R.raw.hphonic_o, R.raw.hphonic_p, R.raw.hphonic_q, R.raw.hphonic_r, R.raw.hphonic_s, R.raw.hphonic_t, R.raw.hphonic_u,
            R.raw.hphonic_v, R.raw.hphonic_w, R.raw.hphonic_x, R.raw.hphonic_y, R.raw.hphonic_z, R.raw.click};

    /**
     * Same shape as letterDotSounds: one clip per letter at 0 to 25, then click at 26.
     */
    public static int[] longLetterSounds = {R.raw.a_for_apple, R.raw.b_for_ball, R.raw.c_for_car, R.raw.d_for_dog, R.raw.e_for_elephant,
            R.raw.f_for_fox, R.raw.g_for_goat, R.raw.h_for_hat, R.raw.i_for_igloo, R.raw.j_for_joker, R.raw.k_for_kangaroo,
            R.raw.l_for_lion, R.raw.m_for_mouse, R.raw.n_for_nest, R.raw.o_for_owl, R.raw.p_for_pig, R.raw.q_for_queen,
            R.raw.r_for_rabbit, R.raw.s_for_sun, R.raw.t_for_train, R.raw.u_for_umbrella, R.raw.v_for_violin,
            R.raw.w_for_whale, R.raw.x_for_xlyophone, R.raw.y_for_yak, R.raw.z_for_zebra, R.raw.click
    };

    /**
     * A one-element default matching index 0 of letters_sounds, until the array is replaced.
     */
    public static int[] selected_sounds = {R.raw.colortouch1};


}
