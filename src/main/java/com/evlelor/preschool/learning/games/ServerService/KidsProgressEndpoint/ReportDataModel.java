package com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint;

/**
 * Holds one report entry. The two-argument constructor leaves category null and
 * consider_score_only false, so readers of such a model get those defaults.
 */
public class ReportDataModel {
    private String category;
    private boolean consider_score_only;
    private int play_count;
    private int score;

    public String getCategory() {
        return category;
    }

    // Builds a model from play count and score only; category and consider_score_only stay unset
    public ReportDataModel(
            int play_count,
            int score
    ) {
        this.play_count = play_count;
        this.score = score;
    }

    public int getPlay_count() {
        return play_count;
    }

    public int getScore() {
        return score;
    }

    public boolean isConsider_score_only() {
        return consider_score_only;
    }

    // Builds a model with every field set
    public ReportDataModel(
          String category,
          int play_count,
          int score,
          boolean consider_score_only
    ) {
        this.category = category;
        this.play_count = play_count;
        this.score = score;
        this.consider_score_only = consider_score_only;
    }
}
