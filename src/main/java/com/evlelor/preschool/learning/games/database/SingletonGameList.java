/*
 * Builds one fixed, in-memory catalogue of 194 game descriptors and hands the same catalogue to
 * every caller in the process. getInstance creates the single object lazily under the class lock,
 * and the private constructor fills the list in a fixed order. getGameList then exposes that same
 * list by reference, so the static instance and its list are the only shared state. Callers need
 * no setup call and no Context, because each descriptor is built only from compile-time resource
 * ids and plain ints.
 */
package com.evlelor.preschool.learning.games.database;

import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;

/**
 * Every game of the menus, once per process: its name (the same string the menu tile and the game
 * itself use), age 2 to 5 for the menu badge and ordering, its report category, and the info
 * dialog text and picture. MainActivity seeds the games and report tables from this list, and
 * ScoreUpdater and the games find their report category here by name.
 */
public class SingletonGameList {
    /**
     * Null until the first getInstance call and never cleared in the code shown, so once built the
     * catalogue lasts as long as the loaded class.
     */
    private static SingletonGameList instance;
    /**
     * Filled only by the constructor, and its insertion order is the order every caller sees when
     * it iterates. Because the field is final, the list object itself can't be swapped out. Its
     * contents can still change through the reference that getGameList hands out.
     */
    private final ArrayList<Games> gameList = new ArrayList<>();

    /**
     * Being static synchronized, every call locks on the class object. If two threads ask for the
     * catalogue for the first time together, the second waits, then sees the non-null instance and
     * gets the same object instead of building a second list. Each later call still takes the
     * lock, which only costs a check and a return.
     */
    public static synchronized SingletonGameList getInstance() {
        // Lazy creation: nothing is built until some caller first needs the catalogue.
        if (instance == null) {
            // Runs the whole constructor, all 194 additions, while the class lock is held, so no
            // caller can see a partly filled list through getInstance.
            instance = new SingletonGameList();
        }
        // Every caller gets this one object, so any two lists obtained through it are the same
        // list.
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get a catalogue and there is exactly one per
     * loaded class. In every addition below, the first argument is the game's name string id, the
     * second its age, and the fourth its report category id. The third argument is R.string.age
     * and the fifth repeats the first id in every entry. The last argument is a drawable id.
     * Entries are added in alphabetical order of the name resource keys; keeping that order when
     * inserting a game keeps menus and seeded tables in the same sequence.
     */
    private SingletonGameList() {
        // The alpha_ entries run from here through alpha_writing, twenty in all. Their categories
        // vary between phonics, letter tracing, creative thinking, memory match and sequence, so a
        // prefix says nothing about the category.
        gameList.add(new Games(R.string.alpha_abc_song, 2, R.string.age, R.string.cat_phonics, R.string.alpha_abc_song, R.drawable.alph_abc_song));
        gameList.add(new Games(R.string.alpha_bubble, 2, R.string.age, R.string.cat_phonics, R.string.alpha_bubble, R.drawable.alph_bubble));
        gameList.add(new Games(R.string.alpha_capital_small_letter, 3, R.string.age, R.string.cat_letter_tracing, R.string.alpha_capital_small_letter, R.drawable.alph_caps_letter_small));
        gameList.add(new Games(R.string.alpha_collect, 3, R.string.age, R.string.cat_creative_thinking, R.string.alpha_collect, R.drawable.alph_collect));
        // One of the few alpha_ entries at age 5, while its neighbours sit at 2 or 3. It shows
        // that age is set per game, not per group.
        gameList.add(new Games(R.string.alpha_cursive, 5, R.string.age, R.string.cat_letter_tracing, R.string.alpha_cursive, R.drawable.alph_cursive));
        gameList.add(new Games(R.string.alpha_digging, 3, R.string.age, R.string.cat_creative_thinking, R.string.alpha_digging, R.drawable.alpha_digging));
        gameList.add(new Games(R.string.alpha_factory_game, 3, R.string.age, R.string.cat_creative_thinking, R.string.alpha_factory_game, R.drawable.alph_factory));
        gameList.add(new Games(R.string.alpha_first_letter, 3, R.string.age, R.string.cat_phonics, R.string.alpha_first_letter, R.drawable.alph_first_letter));
        gameList.add(new Games(R.string.alpha_fly_high, 3, R.string.age, R.string.cat_creative_thinking, R.string.alpha_fly_high, R.drawable.alph_fly_high));
        gameList.add(new Games(R.string.alpha_letter_zap, 3, R.string.age, R.string.cat_phonics, R.string.alpha_letter_zap, R.drawable.alpha_letter_zap));
        gameList.add(new Games(R.string.alpha_lowercase, 3, R.string.age, R.string.cat_letter_tracing, R.string.alpha_lowercase, R.drawable.alph_lowercase));
        gameList.add(new Games(R.string.alpha_matching, 3, R.string.age, R.string.cat_memory_match, R.string.alpha_matching, R.drawable.alph_matching));
        gameList.add(new Games(R.string.alpha_phonics, 3, R.string.age, R.string.cat_phonics, R.string.alpha_phonics, R.drawable.alph_phonics));
        gameList.add(new Games(R.string.alpha_phonics2, 3, R.string.age, R.string.cat_phonics, R.string.alpha_phonics2, R.drawable.alph_phonic2));
        // Every *_practice entry in this list is age 2: here, an_practice, col_practice,
        // num_practice and sh_practice. That gives the catalogue a consistent youngest tier.
        gameList.add(new Games(R.string.alpha_practice, 2, R.string.age, R.string.cat_creative_thinking, R.string.alpha_practice, R.drawable.alph_practice));
        // The only alpha_ entry filed under the match, colour and sequence category, so its report
        // rows go with the col_ games rather than the other alpha_ ones.
        gameList.add(new Games(R.string.alpha_sequence, 3, R.string.age, R.string.cat_match_color_sequence, R.string.alpha_sequence, R.drawable.alph_sequence));
        gameList.add(new Games(R.string.alpha_spelling, 3, R.string.age, R.string.cat_phonics, R.string.alpha_spelling, R.drawable.alph_spelling));
        gameList.add(new Games(R.string.alpha_tracing, 3, R.string.age, R.string.cat_letter_tracing, R.string.alpha_tracing, R.drawable.alph_tracing2));
        gameList.add(new Games(R.string.alpha_upperCase, 3, R.string.age, R.string.cat_letter_tracing, R.string.alpha_upperCase, R.drawable.alph_uppercase));
        gameList.add(new Games(R.string.alpha_writing, 3, R.string.age, R.string.cat_letter_tracing, R.string.alpha_writing, R.drawable.alph_tracing));
        // The an_ entries run from here through an_sound, thirteen entries with ages 2 to 4.
        gameList.add(new Games(R.string.an_fishing, 3, R.string.age, R.string.cat_creative_thinking, R.string.an_fishing, R.drawable.an_fishing));
        gameList.add(new Games(R.string.an_flashcards, 2, R.string.age, R.string.cat_creative_thinking, R.string.an_flashcards, R.drawable.an_flashcards));
        gameList.add(new Games(R.string.an_half_match, 3, R.string.age, R.string.cat_memory_match, R.string.an_half_match, R.drawable.an_fedding));
        // Its picture is menu_animals, not an an_-named drawable. The drawable name doesn't have
        // to follow the game name.
        gameList.add(new Games(R.string.an_half_n_half, 3, R.string.age, R.string.cat_memory_match, R.string.an_half_n_half, R.drawable.menu_animals));
        gameList.add(new Games(R.string.an_journey, 3, R.string.age, R.string.cat_creative_thinking, R.string.an_journey, R.drawable.an_resque_journey));
        gameList.add(new Games(R.string.an_magic_hat, 3, R.string.age, R.string.cat_creative_thinking, R.string.an_magic_hat, R.drawable.an_magic_hat));
        gameList.add(new Games(R.string.an_match, 3, R.string.age, R.string.cat_memory_match, R.string.an_match, R.drawable.an_match));
        gameList.add(new Games(R.string.an_play, 2, R.string.age, R.string.cat_creative_thinking, R.string.an_play, R.drawable.an_play));
        gameList.add(new Games(R.string.an_practice, 2, R.string.age, R.string.cat_creative_thinking, R.string.an_practice, R.drawable.an_practice));
        // Every *_quiz entry is age 4: an_quiz, col_quiz, f_quiz, num_quiz and sh_quiz. A new quiz
        // placed at another age would break that pattern in the menu badges.
        gameList.add(new Games(R.string.an_quiz, 4, R.string.age, R.string.cat_creative_thinking, R.string.an_quiz, R.drawable.an_quiz));
        gameList.add(new Games(R.string.an_routine, 3, R.string.age, R.string.cat_creative_thinking, R.string.an_routine, R.drawable.menu_daily_schedule));
        gameList.add(new Games(R.string.an_sorting, 3, R.string.age, R.string.cat_creative_thinking, R.string.an_sorting, R.drawable.an_sorting));
        gameList.add(new Games(R.string.an_sound, 2, R.string.age, R.string.cat_creative_thinking, R.string.an_sound, R.drawable.an_farm));
        gameList.add(new Games(R.string.balloon_maker, 2, R.string.age, R.string.cat_creative_thinking, R.string.balloon_maker, R.drawable.puz_balloon_maker));
        gameList.add(new Games(R.string.bug_smasher, 2, R.string.age, R.string.cat_creative_thinking, R.string.bug_smasher, R.drawable.game_ant_smasher));
        // The col_ entries run from here through col_twist, sixteen entries, all in the match,
        // colour and sequence category. collect_objects, which sorts right after them, is creative
        // thinking.
        gameList.add(new Games(R.string.col_color_treat, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_color_treat, R.drawable.col_monster));
        gameList.add(new Games(R.string.col_colorby_num, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_colorby_num, R.drawable.col_color_num));
        gameList.add(new Games(R.string.col_cupcake, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_cupcake, R.drawable.col_cupcake));
        gameList.add(new Games(R.string.col_flashcards, 2, R.string.age, R.string.cat_match_color_sequence, R.string.col_flashcards, R.drawable.col_flashcards));
        gameList.add(new Games(R.string.col_fun_balloon, 2, R.string.age, R.string.cat_match_color_sequence, R.string.col_fun_balloon, R.drawable.col_fun_balloon));
        gameList.add(new Games(R.string.col_half_coloring, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_half_coloring, R.drawable.col_half_color));
        gameList.add(new Games(R.string.col_ice_cream, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_ice_cream, R.drawable.col_icecream_game));
        gameList.add(new Games(R.string.col_learn, 2, R.string.age, R.string.cat_match_color_sequence, R.string.col_learn, R.drawable.col_learn));
        gameList.add(new Games(R.string.col_learn_splash, 2, R.string.age, R.string.cat_match_color_sequence, R.string.col_learn_splash, R.drawable.col_bike_ride));
        gameList.add(new Games(R.string.col_magic_hat, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_magic_hat, R.drawable.col_magic_hat));
        gameList.add(new Games(R.string.col_match_up, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_match_up, R.drawable.col_sea_animal));
        gameList.add(new Games(R.string.col_pair, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_pair, R.drawable.col_pair));
        gameList.add(new Games(R.string.col_practice, 2, R.string.age, R.string.cat_match_color_sequence, R.string.col_practice, R.drawable.col_practice2));
        gameList.add(new Games(R.string.col_quiz, 4, R.string.age, R.string.cat_match_color_sequence, R.string.col_quiz, R.drawable.col_quiz));
        gameList.add(new Games(R.string.col_rubik, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_rubik, R.drawable.col_rubik));
        gameList.add(new Games(R.string.col_twist, 3, R.string.age, R.string.cat_match_color_sequence, R.string.col_twist, R.drawable.col_color_twist));
        // Sorts after col_twist because the underscore in col_ comes before the letter l. Ordering
        // here is by raw character codes, not by words.
        gameList.add(new Games(R.string.collect_objects, 3, R.string.age, R.string.cat_creative_thinking, R.string.collect_objects, R.drawable.game_collect_objs));
        gameList.add(new Games(R.string.dino_digging, 3, R.string.age, R.string.cat_creative_thinking, R.string.dino_digging, R.drawable.game_dino));
        gameList.add(new Games(R.string.duck_shoot, 2, R.string.age, R.string.cat_creative_thinking, R.string.duck_shoot, R.drawable.game_shoot_duck));
        // An age-5 entry outside the math_ and word_ groups. Any age-based ordering will place it
        // among the oldest games.
        gameList.add(new Games(R.string.equal_share, 5, R.string.age, R.string.cat_creative_thinking, R.string.equal_share, R.drawable.game_hot_air));
        // The capital J sorts before every lowercase letter, which is why this entry leads the f_
        // group ahead of f_cakemaking. The f_ group runs through f_veges, thirteen entries at ages
        // 2 to 4.
        gameList.add(new Games(R.string.f_JuiceMakingGame, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_JuiceMakingGame, R.drawable.fr_juicemaking));
        gameList.add(new Games(R.string.f_cakemaking, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_cakemaking, R.drawable.fr_cakemaking));
        gameList.add(new Games(R.string.f_food_truck, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_food_truck, R.drawable.fr_food_truck));
        gameList.add(new Games(R.string.f_frozen_treat, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_frozen_treat, R.drawable.fr_icecream_shop));
        gameList.add(new Games(R.string.f_fruits, 2, R.string.age, R.string.cat_creative_thinking, R.string.f_fruits, R.drawable.fr_flashcards));
        gameList.add(new Games(R.string.f_munch_monster, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_munch_monster, R.drawable.fr_munching_monster));
        gameList.add(new Games(R.string.f_pancake, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_pancake, R.drawable.fr_pancake));
        gameList.add(new Games(R.string.f_pizzamaking, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_pizzamaking, R.drawable.fr_pizzamaking));
        gameList.add(new Games(R.string.f_play, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_play, R.drawable.fr_play));
        gameList.add(new Games(R.string.f_quiz, 4, R.string.age, R.string.cat_creative_thinking, R.string.f_quiz, R.drawable.fr_quiz));
        gameList.add(new Games(R.string.f_shopping, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_shopping, R.drawable.fr_shopping));
        gameList.add(new Games(R.string.f_sort, 3, R.string.age, R.string.cat_creative_thinking, R.string.f_sort, R.drawable.fr_sorting));
        gameList.add(new Games(R.string.f_veges, 2, R.string.age, R.string.cat_creative_thinking, R.string.f_veges, R.drawable.fr_vegetables));
        // The name and the picture key differ here, as in many entries. The picture id can't be
        // worked out from the name, so each one has to be set by hand.
        gameList.add(new Games(R.string.find_the_difference, 3, R.string.age, R.string.cat_memory_match, R.string.find_the_difference, R.drawable.menu_difference));
        gameList.add(new Games(R.string.float_color, 3, R.string.age, R.string.cat_match_color_sequence, R.string.float_color, R.drawable.puz_monster));
        gameList.add(new Games(R.string.fruits_catching, 3, R.string.age, R.string.cat_creative_thinking, R.string.fruits_catching, R.drawable.game_fruit_basket));
        gameList.add(new Games(R.string.game_color_pinata, 3, R.string.age, R.string.cat_match_color_sequence, R.string.game_color_pinata, R.drawable.game_pinata));
        gameList.add(new Games(R.string.game_monkey_chew, 3, R.string.age, R.string.cat_creative_thinking, R.string.game_monkey_chew, R.drawable.game_bubble_gum));
        // The first entry in the understanding-direction category. That category also covers some
        // mw_, num_, pu_ and veh_ games.
        gameList.add(new Games(R.string.hide_n_seek, 3, R.string.age, R.string.cat_understanding_direction, R.string.hide_n_seek, R.drawable.game_hide_n_seek));
        gameList.add(new Games(R.string.jigsaw, 4, R.string.age, R.string.cat_creative_thinking, R.string.jigsaw, R.drawable.menu_jigsaw));
        // The math_ entries run from here through math_wakamole_add, twelve entries, every one age
        // 5 and every one creative thinking.
        gameList.add(new Games(R.string.math_add_set, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_add_set, R.drawable.math_qset));
        gameList.add(new Games(R.string.math_count_the_dots_add, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_count_the_dots_add, R.drawable.math_counting));
        gameList.add(new Games(R.string.math_football, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_football, R.drawable.math_football));
        gameList.add(new Games(R.string.math_iceream, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_iceream, R.drawable.math_icecream));
        gameList.add(new Games(R.string.math_lab_add, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_lab_add, R.drawable.math_lab_addition));
        gameList.add(new Games(R.string.math_lab_sub, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_lab_sub, R.drawable.math_lab_sub));
        gameList.add(new Games(R.string.math_parralax, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_parralax, R.drawable.math_parallax));
        gameList.add(new Games(R.string.math_pigybank, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_pigybank, R.drawable.math_piggy_bank));
        gameList.add(new Games(R.string.math_sub_set, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_sub_set, R.drawable.math_qset_sub));
        gameList.add(new Games(R.string.math_submarine, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_submarine, R.drawable.math_submarine));
        gameList.add(new Games(R.string.math_train, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_train, R.drawable.math_train));
        gameList.add(new Games(R.string.math_wakamole_add, 5, R.string.age, R.string.cat_creative_thinking, R.string.math_wakamole_add, R.drawable.math_wakamole));
        // All three music_ entries are age 2 and share the same menu_music picture. A picture id
        // therefore can't single out a game; only the name id can.
        gameList.add(new Games(R.string.music_collect, 2, R.string.age, R.string.cat_creative_thinking, R.string.music_collect, R.drawable.menu_music));
        gameList.add(new Games(R.string.music_musical, 2, R.string.age, R.string.cat_creative_thinking, R.string.music_musical, R.drawable.menu_music));
        gameList.add(new Games(R.string.music_pinata, 2, R.string.age, R.string.cat_creative_thinking, R.string.music_pinata, R.drawable.menu_music));
        // The mw_ entries run from here through mw_wise_owl, sixteen entries. They are age 4
        // except mw_learn_currency and mw_learn_planets, which are age 2.
        gameList.add(new Games(R.string.mw_aqua_hm, 4, R.string.age, R.string.cat_memory_match, R.string.mw_aqua_hm, R.drawable.en_aquarium));
        gameList.add(new Games(R.string.mw_body_parts, 4, R.string.age, R.string.cat_understanding_direction, R.string.mw_body_parts, R.drawable.en_body_parts));
        gameList.add(new Games(R.string.mw_brush_teeth, 4, R.string.age, R.string.cat_creative_thinking, R.string.mw_brush_teeth, R.drawable.en_brush_teeth));
        gameList.add(new Games(R.string.mw_clean_up, 4, R.string.age, R.string.cat_creative_thinking, R.string.mw_clean_up, R.drawable.en_clean_up));
        gameList.add(new Games(R.string.mw_dress_up, 4, R.string.age, R.string.cat_creative_thinking, R.string.mw_dress_up, R.drawable.en_dress_up));
        gameList.add(new Games(R.string.mw_find_me, 4, R.string.age, R.string.cat_understanding_direction, R.string.mw_find_me, R.drawable.en_find_helper));
        // One of the two age-2 mw_ entries among age-4 neighbours. Moving it changes only its own
        // badge and ordering, not the others'.
        gameList.add(new Games(R.string.mw_learn_currency, 2, R.string.age, R.string.cat_creative_thinking, R.string.mw_learn_currency, R.drawable.en_learn_currency));
        gameList.add(new Games(R.string.mw_learn_planets, 2, R.string.age, R.string.cat_understanding_direction, R.string.mw_learn_planets, R.drawable.en_learn_planets));
        gameList.add(new Games(R.string.mw_map_matching, 4, R.string.age, R.string.cat_understanding_direction, R.string.mw_map_matching, R.drawable.en_map_matching));
        gameList.add(new Games(R.string.mw_matching, 4, R.string.age, R.string.cat_memory_match, R.string.mw_matching, R.drawable.en_make_pair));
        gameList.add(new Games(R.string.mw_our_helper, 4, R.string.age, R.string.cat_creative_thinking, R.string.mw_our_helper, R.drawable.en_c_helpers));
        gameList.add(new Games(R.string.mw_recycle, 4, R.string.age, R.string.cat_creative_thinking, R.string.mw_recycle, R.drawable.en_recycle));
        gameList.add(new Games(R.string.mw_room_clean, 4, R.string.age, R.string.cat_creative_thinking, R.string.mw_room_clean, R.drawable.en_room_clean));
        gameList.add(new Games(R.string.mw_serach_me, 4, R.string.age, R.string.cat_understanding_direction, R.string.mw_serach_me, R.drawable.en_search_me));
        gameList.add(new Games(R.string.mw_surprise_egg, 4, R.string.age, R.string.cat_creative_thinking, R.string.mw_surprise_egg, R.drawable.en_surprise_eggs));
        gameList.add(new Games(R.string.mw_wise_owl, 4, R.string.age, R.string.cat_creative_thinking, R.string.mw_wise_owl, R.drawable.en_wise_owl));
        // The num_ entries run from here through num_writing, twenty-nine in all. The digit-led
        // keys sort first because digits precede letters, so num_10_boat and num_10_duckies come
        // before num_5_duckies.
        gameList.add(new Games(R.string.num_10_boat, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_10_boat, R.drawable.num_10_boat));
        gameList.add(new Games(R.string.num_10_duckies, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_10_duckies, R.drawable.num_10_duckies));
        gameList.add(new Games(R.string.num_5_duckies, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_5_duckies, R.drawable.num_5_duckies));
        gameList.add(new Games(R.string.num_5_monkies, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_5_monkies, R.drawable.num_5_monkeys));
        gameList.add(new Games(R.string.num_balance_it, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_balance_it, R.drawable.num_balance_it));
        // One of the age-5 num_ entries, along with num_brick_102030, num_calculator,
        // num_cannon_102030, num_math and num_turky_100. The rest of the group is age 4, apart
        // from num_practice at age 2.
        gameList.add(new Games(R.string.num_bingo, 5, R.string.age, R.string.cat_creative_thinking, R.string.num_bingo, R.drawable.num_bingo));
        gameList.add(new Games(R.string.num_brick_102030, 5, R.string.age, R.string.cat_creative_thinking, R.string.num_brick_102030, R.drawable.num_smash_it));
        gameList.add(new Games(R.string.num_calculator, 5, R.string.age, R.string.cat_creative_thinking, R.string.num_calculator, R.drawable.num_calculator));
        gameList.add(new Games(R.string.num_cannon_102030, 5, R.string.age, R.string.cat_creative_thinking, R.string.num_cannon_102030, R.drawable.num_find_10s));
        gameList.add(new Games(R.string.num_compare, 4, R.string.age, R.string.cat_understanding_direction, R.string.num_compare, R.drawable.num_compare));
        gameList.add(new Games(R.string.num_connect, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_connect, R.drawable.num_connect));
        gameList.add(new Games(R.string.num_counting, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_counting, R.drawable.num_counting));
        gameList.add(new Games(R.string.num_drag_drop, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_drag_drop, R.drawable.num_drag_drop));
        gameList.add(new Games(R.string.num_fishing, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_fishing, R.drawable.num_fishing));
        gameList.add(new Games(R.string.num_game, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_game, R.drawable.num_scrach));
        gameList.add(new Games(R.string.num_iamhungry, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_iamhungry, R.drawable.num_iamhungry));
        gameList.add(new Games(R.string.num_identify, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_identify, R.drawable.num_identify));
        gameList.add(new Games(R.string.num_launch_it, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_launch_it, R.drawable.num_launch_it));
        gameList.add(new Games(R.string.num_math, 5, R.string.age, R.string.cat_creative_thinking, R.string.num_math, R.drawable.num_math));
        gameList.add(new Games(R.string.num_numbers, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_numbers, R.drawable.num_numbers));
        gameList.add(new Games(R.string.num_practice, 2, R.string.age, R.string.cat_creative_thinking, R.string.num_practice, R.drawable.num_practice));
        gameList.add(new Games(R.string.num_quiz, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_quiz, R.drawable.num_whichone));
        gameList.add(new Games(R.string.num_sorting, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_sorting, R.drawable.num_sorting));
        gameList.add(new Games(R.string.num_space_swipe, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_space_swipe, R.drawable.num_space_swipe));
        gameList.add(new Games(R.string.num_submarine_bomb, 4, R.string.age, R.string.cat_creative_thinking, R.string.num_submarine_bomb, R.drawable.num_connect2));
        // The number tracing category is used only here, at num_worksheet and at num_writing.
        // Letter tracing is a separate category.
        gameList.add(new Games(R.string.num_tracing, 4, R.string.age, R.string.cat_number_tracing, R.string.num_tracing, R.drawable.num_tracing2));
        gameList.add(new Games(R.string.num_turky_100, 5, R.string.age, R.string.cat_creative_thinking, R.string.num_turky_100, R.drawable.num_tukey_run));
        gameList.add(new Games(R.string.num_worksheet, 4, R.string.age, R.string.cat_number_tracing, R.string.num_worksheet, R.drawable.num_worksheet));
        gameList.add(new Games(R.string.num_writing, 4, R.string.age, R.string.cat_number_tracing, R.string.num_writing, R.drawable.num_tracing));
        gameList.add(new Games(R.string.odd_on_out, 4, R.string.age, R.string.cat_creative_thinking, R.string.odd_on_out, R.drawable.game_odd_on));
        // Sorts before pipe_puzzle and pixel_art because c precedes p and x. The pu_ group
        // therefore starts only after pixel_art.
        gameList.add(new Games(R.string.pic_shuffle, 3, R.string.age, R.string.cat_memory_match, R.string.pic_shuffle, R.drawable.game_shuffle));
        gameList.add(new Games(R.string.pipe_puzzle, 4, R.string.age, R.string.cat_understanding_direction, R.string.pipe_puzzle, R.drawable.game_pipe));
        gameList.add(new Games(R.string.pixel_art, 4, R.string.age, R.string.cat_creative_thinking, R.string.pixel_art, R.drawable.menu_pixelart));
        // The pu_ entries run from here through pu_sudoku, seventeen entries. All are age 4 except
        // pu_sudoku at age 5.
        gameList.add(new Games(R.string.pu_ditto, 4, R.string.age, R.string.cat_memory_match, R.string.pu_ditto, R.drawable.puz_ditto));
        gameList.add(new Games(R.string.pu_eli_shopping, 4, R.string.age, R.string.cat_creative_thinking, R.string.pu_eli_shopping, R.drawable.puz_shopping));
        gameList.add(new Games(R.string.pu_find_pair, 4, R.string.age, R.string.cat_memory_match, R.string.pu_find_pair, R.drawable.puz_find_pairs));
        gameList.add(new Games(R.string.pu_memory_game, 4, R.string.age, R.string.cat_memory_match, R.string.pu_memory_game, R.drawable.puz_memory_game));
        gameList.add(new Games(R.string.pu_my_santa, 4, R.string.age, R.string.cat_creative_thinking, R.string.pu_my_santa, R.drawable.puz_my_santa));
        gameList.add(new Games(R.string.pu_odd_one, 4, R.string.age, R.string.cat_creative_thinking, R.string.pu_odd_one, R.drawable.puz_odd_one));
        // Digit 2 sorts before the underscore, so pu_odd_one2 comes before pu_odd_one_out_sort.
        gameList.add(new Games(R.string.pu_odd_one2, 4, R.string.age, R.string.cat_creative_thinking, R.string.pu_odd_one2, R.drawable.puz_misfit));
        gameList.add(new Games(R.string.pu_odd_one_out_sort, 4, R.string.age, R.string.cat_creative_thinking, R.string.pu_odd_one_out_sort, R.drawable.puz_sort_out));
        gameList.add(new Games(R.string.pu_opposite, 4, R.string.age, R.string.cat_understanding_direction, R.string.pu_opposite, R.drawable.puz_opposites));
        gameList.add(new Games(R.string.pu_peek_a_boo, 4, R.string.age, R.string.cat_memory_match, R.string.pu_peek_a_boo, R.drawable.puz_peek_a_boo));
        gameList.add(new Games(R.string.pu_pieces, 4, R.string.age, R.string.cat_creative_thinking, R.string.pu_pieces, R.drawable.puz_piece_puzzle));
        gameList.add(new Games(R.string.pu_rat_vs_rat, 4, R.string.age, R.string.cat_understanding_direction, R.string.pu_rat_vs_rat, R.drawable.puz_rat_va_rat));
        gameList.add(new Games(R.string.pu_recall, 4, R.string.age, R.string.cat_memory_match, R.string.pu_recall, R.drawable.puz_window_puzzle));
        gameList.add(new Games(R.string.pu_rope_way, 4, R.string.age, R.string.cat_understanding_direction, R.string.pu_rope_way, R.drawable.puz_ropeway));
        gameList.add(new Games(R.string.pu_sequence, 4, R.string.age, R.string.cat_match_color_sequence, R.string.pu_sequence, R.drawable.puz_sequence));
        gameList.add(new Games(R.string.pu_sort_it, 4, R.string.age, R.string.cat_creative_thinking, R.string.pu_sort_it, R.drawable.puz_sort_it));
        // The only age-5 pu_ entry, and the last entry before the puz_ ones, since pu_ sorts
        // before puz.
        gameList.add(new Games(R.string.pu_sudoku, 5, R.string.age, R.string.cat_creative_thinking, R.string.pu_sudoku, R.drawable.puz_sudoku));
        gameList.add(new Games(R.string.puz_cnt_object, 4, R.string.age, R.string.cat_creative_thinking, R.string.puz_cnt_object, R.drawable.puz_cnt_obj));
        gameList.add(new Games(R.string.puz_seq_match, 4, R.string.age, R.string.cat_match_color_sequence, R.string.puz_seq_match, R.drawable.puz_seq_match));
        // The sh_ entries run from here through sh_word, seventeen entries. They are age 3 apart
        // from sh_learn and sh_practice at 2 and sh_quiz at 4.
        gameList.add(new Games(R.string.sh_alligator, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_alligator, R.drawable.sh_aligator));
        gameList.add(new Games(R.string.sh_build_ship, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_build_ship, R.drawable.sh_build_a_ship));
        gameList.add(new Games(R.string.sh_bus, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_bus, R.drawable.sh_bus));
        gameList.add(new Games(R.string.sh_chick, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_chick, R.drawable.sh_chick));
        // Filed under memory match, like the other shadow games shadow_fun and shadow_fun2 further
        // down.
        gameList.add(new Games(R.string.sh_community_shadow_match, 3, R.string.age, R.string.cat_memory_match, R.string.sh_community_shadow_match, R.drawable.sh_shadow));
        gameList.add(new Games(R.string.sh_egg_pattern, 3, R.string.age, R.string.cat_match_color_sequence, R.string.sh_egg_pattern, R.drawable.sh_age_pattren));
        gameList.add(new Games(R.string.sh_fish, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_fish, R.drawable.sh_fish));
        gameList.add(new Games(R.string.sh_grid, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_grid, R.drawable.sh_grid_color));
        gameList.add(new Games(R.string.sh_learn, 2, R.string.age, R.string.cat_creative_thinking, R.string.sh_learn, R.drawable.sh_learn));
        gameList.add(new Games(R.string.sh_matching, 3, R.string.age, R.string.cat_memory_match, R.string.sh_matching, R.drawable.sh_duckgo));
        gameList.add(new Games(R.string.sh_pattern, 3, R.string.age, R.string.cat_match_color_sequence, R.string.sh_pattern, R.drawable.sh_patterns));
        gameList.add(new Games(R.string.sh_practice, 2, R.string.age, R.string.cat_creative_thinking, R.string.sh_practice, R.drawable.sh_practice));
        gameList.add(new Games(R.string.sh_quiz, 4, R.string.age, R.string.cat_creative_thinking, R.string.sh_quiz, R.drawable.sh_quiz));
        gameList.add(new Games(R.string.sh_robot, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_robot, R.drawable.sh_robot));
        gameList.add(new Games(R.string.sh_rocket, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_rocket, R.drawable.sh_roket));
        // A shape game filed under the letter tracing category. Its report results are counted
        // with the alpha_ tracing games, not with the other sh_ games.
        gameList.add(new Games(R.string.sh_shape_tracing, 3, R.string.age, R.string.cat_letter_tracing, R.string.sh_shape_tracing, R.drawable.sh_shape_tracing));
        gameList.add(new Games(R.string.sh_word, 3, R.string.age, R.string.cat_creative_thinking, R.string.sh_word, R.drawable.sh_words));
        gameList.add(new Games(R.string.shadow_fun, 3, R.string.age, R.string.cat_memory_match, R.string.shadow_fun, R.drawable.game_shadow));
        gameList.add(new Games(R.string.shadow_fun2, 3, R.string.age, R.string.cat_memory_match, R.string.shadow_fun2, R.drawable.game_shadow2));
        gameList.add(new Games(R.string.sink_n_float, 3, R.string.age, R.string.cat_creative_thinking, R.string.sink_n_float, R.drawable.game_sink_flaot));
        gameList.add(new Games(R.string.slot_game, 4, R.string.age, R.string.cat_creative_thinking, R.string.slot_game, R.drawable.game_slot_machine));
        gameList.add(new Games(R.string.sort_color, 3, R.string.age, R.string.cat_match_color_sequence, R.string.sort_color, R.drawable.puz_sorting2));
        // veh_garage and veh_join share the menu_vehicles picture, the same kind of picture reuse
        // as the music_ entries. Both are in the understanding-direction category.
        gameList.add(new Games(R.string.veh_garage, 3, R.string.age, R.string.cat_understanding_direction, R.string.veh_garage, R.drawable.menu_vehicles));
        gameList.add(new Games(R.string.veh_join, 3, R.string.age, R.string.cat_understanding_direction, R.string.veh_join, R.drawable.menu_vehicles));
        gameList.add(new Games(R.string.whack_a_mole, 2, R.string.age, R.string.cat_creative_thinking, R.string.whack_a_mole, R.drawable.game_wackamole));
        // The word_ entries run from here through word_whatsending, ten entries, every one age 5
        // and every one phonics. They are the oldest block in the phonics category.
        gameList.add(new Games(R.string.word_correctincorrect, 5, R.string.age, R.string.cat_phonics, R.string.word_correctincorrect, R.drawable.wg_pickcorrect));
        gameList.add(new Games(R.string.word_jumble, 5, R.string.age, R.string.cat_phonics, R.string.word_jumble, R.drawable.wg_arrange));
        gameList.add(new Games(R.string.word_match_spell, 5, R.string.age, R.string.cat_phonics, R.string.word_match_spell, R.drawable.wg_matchline));
        gameList.add(new Games(R.string.word_missing_letter, 5, R.string.age, R.string.cat_phonics, R.string.word_missing_letter, R.drawable.wg_missing));
        gameList.add(new Games(R.string.word_rainbowspell, 5, R.string.age, R.string.cat_phonics, R.string.word_rainbowspell, R.drawable.wg_rainbowspell));
        gameList.add(new Games(R.string.word_right_spell, 5, R.string.age, R.string.cat_phonics, R.string.word_right_spell, R.drawable.wg_choose));
        gameList.add(new Games(R.string.word_search_easy, 5, R.string.age, R.string.cat_phonics, R.string.word_search_easy, R.drawable.wg_guess_what));
        gameList.add(new Games(R.string.word_search_hard, 5, R.string.age, R.string.cat_phonics, R.string.word_search_hard, R.drawable.wg_wordsearch));
        gameList.add(new Games(R.string.word_spellingmatch, 5, R.string.age, R.string.cat_phonics, R.string.word_spellingmatch, R.drawable.wg_spell_match));
        gameList.add(new Games(R.string.word_whatsending, 5, R.string.age, R.string.cat_phonics, R.string.word_whatsending, R.drawable.menu_spellings));
        // The only entry in the physical workout category. If it were removed, nothing in this
        // list would seed that category.
        gameList.add(new Games(R.string.workout, 2, R.string.age, R.string.cat_physical_workout, R.string.workout, R.drawable.menu_yoga));
    }

    /**
     * Returns the live list, not a copy. An addition, removal or reordering done through this
     * reference is seen by every later caller in the process. Callers seeding tables or looking up
     * a game by name all read this same sequence.
     */
    public ArrayList<Games> getGameList() {
        // The list is complete by this point, because the constructor finished before getInstance
        // returned the object.
        return gameList;
    }
}
