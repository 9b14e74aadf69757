/*
 * Gathers shared constants for the sticker book and its stories: key strings, name strings, and
 * drawable arrays. The per-story tables PAGES_PER_STORY, AUDIO_PER_STORY, IS_DEFAULT, defaultDir,
 * maleImages, femaleImages and mixedImages each hold 24 entries, matching TOTAL_STORIES, so index
 * i in every table describes the same story. Adding, removing or reordering a story therefore
 * means editing all seven tables in step. As interface fields these are implicitly public static
 * final, but that fixes only the array references; the array contents can still be changed at run
 * time.
 */
package com.evlelor.preschool.learning.games.stickerbook;

import com.evlelor.preschool.learning.games.R;

/**
 * Declares no methods, so any class can implement it and use the constants without qualifying
 * them.
 */
public interface AppKeys {

    /**
     * Each value is the literal key text, so renaming a constant leaves the key unchanged, while
     * editing a string gives a different key.
     */
    String WHITE_BG_ON = "whiteBg";
    String HAND_ANIM_ON = "HandAnim";
    String IS_DEFAULT_BACK_PRESSED = "isdefaultbackpressed";
    String IS_ACTIVITY_JUST_STARTED = "isactivityjuststarted";
    String IS_DEFAULT_VOICE = "isdefaultvoice";
    String PAID = "paid";

    //Contains the Name and Gender of the Child
    String ACCOUNT_FILE = "childaccount";
    String ACCOUNT_NAME = "accountname";
    String ACCOUNT_GENDER = "accountgender";

    //Name of the tracing settings file
    String TRACING_FILE_NAME = "TraceSettings";

    /**
     * These are names of arrays, held as strings, and not the arrays themselves.
     */
    String STORY_ARRAY_NAME = "Stories";
    String CAPS_ARRAY_NAME = "CapsLetter";
    String SMALL_ARRAY_NAME = "SmallLetter";
    String SEQ_ARRAY_NAME = "sequences";
    String NUMBER_ARRAY_NAME = "Numbers";

    //Total number of stories in arrays STORY_ARRAY_NAME
    int TOTAL_STORIES = 24;

    //Name of the Parent where the stories are contained.
    String parentImgDir = "imageStoryNo";

    //Scratchcards Array
    int scratchCards[] = { R.drawable.scratch_card_1,
                            R.drawable.scratch_card_2,
                            R.drawable.scratch_card_3,
                            R.drawable.scratch_card_4,
                            R.drawable.scratch_card_5};

    //Stickers Array
    int stickers[] = {R.drawable.sticker_ani3,
                        R.drawable.sticker_ani4,
                        R.drawable.sticker_ani5};


    //number of pages and audio files for every story
    int PAGES_PER_STORY[] = {2,3,2,2,2,3,3,3,3,3,2,3,3,3,2,3,3,3,3,3,4,4,3,2};
    /**
     * These are parallel to PAGES_PER_STORY and not derived from it. For example, index 1 (story
     * 2) has 3 pages and 11 audio files, while index 0 has 2 pages and 7.
     */
    int AUDIO_PER_STORY[] = {7,11,9,7,9,9,9,9,9,7,7,10,12,9,8,10,11,11,8,10,10,8,10,10};

    //specifies which story as either DEFAULT (gender neutral) or no AKA MALE/FEMALE (Gender based)
    boolean IS_DEFAULT[]= {
            true, false, false, true,
            false, false, false, true,
            true, true, false, false,
            true, false, false, true,
            true, false, false, true,
            true, true, false, true};

    //directory name of every story
    String defaultDir [] = {
            "imageStoryNo_1",
            "imageStoryNo_M_2",
            "imageStoryNo_F_3",
            "imageStoryNo_4",
            "imageStoryNo_M_5",
            "imageStoryNo_M_6",
            "imageStoryNo_M_7",
            "imageStoryNo_8",
            "imageStoryNo_9",
            "imageStoryNo_10",
            "imageStoryNo_M_11",
            "imageStoryNo_M_12",
            "imageStoryNo_13",
            "imageStoryNo_F_14",
            "imageStoryNo_M_15",
            "imageStoryNo_16",
            "imageStoryNo_17",
            "imageStoryNo_M_18",
            "imageStoryNo_F_19",
            "imageStoryNo_20",
            "imageStoryNo_21",
            "imageStoryNo_22",
            "imageStoryNo_F_23",
            "imageStoryNo_24"};


    //Male Images Array
    Integer[] maleImages = {
            R.drawable.sty1,
            R.drawable.sty2_boy,
            R.drawable.sty3,
            R.drawable.sty4,
            R.drawable.sty5,
            R.drawable.sty6_boy,
            R.drawable.sty7,
            R.drawable.sty8,
            R.drawable.sty9,
            R.drawable.sty10,
            R.drawable.sty11_boy,
            R.drawable.sty12_boy,
            R.drawable.sty13,
            R.drawable.sty14_boy,
            R.drawable.sty15_boy,
            R.drawable.sty16,
            R.drawable.sty17,
            R.drawable.sty18,
            R.drawable.sty19_boy,
            R.drawable.sty20,
            R.drawable.sty21,
            R.drawable.sty22,
            R.drawable.sty23_boy,
            R.drawable.sty24
    };

    //Female Images Array
    Integer[] femaleImages = {
            R.drawable.sty1,
            R.drawable.sty2_girl,
            R.drawable.sty3,
            R.drawable.sty4,
            R.drawable.sty5,
            R.drawable.sty6_girl,
            R.drawable.sty7,
            R.drawable.sty8,
            R.drawable.sty9,
            R.drawable.sty10,

            R.drawable.sty11_girl,
            R.drawable.sty12_girl,
            R.drawable.sty13,
            R.drawable.sty14_girl,
            R.drawable.sty15_girl,

            R.drawable.sty16,
            R.drawable.sty17,
            R.drawable.sty18,
            R.drawable.sty19_girl,
            R.drawable.sty20,
            R.drawable.sty21,
            R.drawable.sty22,
            R.drawable.sty23_girl,
            R.drawable.sty24
    };

    //Mixed Images Array
    Integer[] mixedImages = {
            R.drawable.sty1,
            R.drawable.sty2_boy,
            R.drawable.sty3,
            R.drawable.sty4,
            R.drawable.sty5,
            R.drawable.sty6,
            R.drawable.sty7,
            R.drawable.sty8,
            R.drawable.sty9,
            R.drawable.sty10,
            R.drawable.sty11_boy,
            R.drawable.sty12_boy,
            R.drawable.sty13,
            R.drawable.sty14_girl,
            R.drawable.sty15_boy,
            R.drawable.sty16,
            R.drawable.sty17,
            R.drawable.sty18,
            R.drawable.sty19_girl,
            R.drawable.sty20,
            R.drawable.sty21,
            R.drawable.sty22,
            R.drawable.sty23_girl,
            R.drawable.sty24
    };

}
