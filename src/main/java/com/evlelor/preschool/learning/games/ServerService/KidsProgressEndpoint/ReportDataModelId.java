package com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint;

/**
 * A report entry together with the id of the kid it belongs to.
 */
public class ReportDataModelId extends ReportDataModel {
    private final int kidId;

    public ReportDataModelId(int kidId, String category, int play_count, int score, boolean consider_score_only) {
        super(category, play_count, score, consider_score_only);
        this.kidId = kidId;
    }

    public int getKidId() {
        return kidId;
    }
}
