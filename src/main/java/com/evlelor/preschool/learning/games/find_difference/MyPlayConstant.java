/*
 * Mutable process-wide static state for the difference game: screen size, score, lives, level,
 * image load count and ten boolean flags that all start false.
 */
package com.evlelor.preschool.learning.games.find_difference;

public class MyPlayConstant {

    public static int screen_W=0, screen_H=0;
    public static int score = 0;

    public static int LifeCount=3;
    public static int OddGamLevel=100;

    public static int imag_loaded_count = 0;

    public static boolean correct1=false, correct2=false, correct3=false;
    public static boolean correct4=false, correct5=false, correct6=false;
    public static boolean correct7=false, correct8=false, correct9=false;
    public static boolean correct10=false;
}
