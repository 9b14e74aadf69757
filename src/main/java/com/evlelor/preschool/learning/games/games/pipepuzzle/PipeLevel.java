package com.evlelor.preschool.learning.games.games.pipepuzzle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One pipe-puzzle level as pipepuzzle.json holds it: its number, the pipes of the grid in grid
 * order, and the cell the water starts from.
 */
public class PipeLevel {

    @SerializedName("levelID")
    public Integer levelID;
    @SerializedName("pipeList")
    public ArrayList<Pipe> pipeList;
    @SerializedName("startPos")
    public int startPos;
}
