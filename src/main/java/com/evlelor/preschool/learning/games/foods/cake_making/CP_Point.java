package com.evlelor.preschool.learning.games.foods.cake_making;

import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_Point;

/** Top-left corner of a sticker on the cake or pizza: the Christmas scene's point under the makers' name. */
public class CP_Point extends CT_Point {

    public CP_Point(int x, int y) {
        super(x, y);
    }

    public CP_Point(float x, float y) {
        super(x, y);
    }
}
