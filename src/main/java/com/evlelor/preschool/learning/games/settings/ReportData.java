package com.evlelor.preschool.learning.games.settings;

import com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint.ReportDataModel;

/**
 * One row of the report table: a category with its play count and score. It is the same row as
 * the server's ReportDataModel, so it takes that model's fields and getters.
 */
public class ReportData extends ReportDataModel {
    public ReportData(int play_count, int score) {
        super(play_count, score);
    }

    public ReportData(String category, int play_count, int score, boolean consider_score_only) {
        super(category, play_count, score, consider_score_only);
    }
}
