/*
 * Renders the report rows. Each bind writes the category line and rebuilds the row's smiley strip
 * from the score. The reports list is held as given.
 */
package com.evlelor.preschool.learning.games.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;

/**
 * The progress report: one row per game category with its name, how often it was played and its
 * score, and one smiley per point of score.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<ReportData> reports;

    public ReportAdapter(Context context, ArrayList<ReportData> reports) {
        this.context = context;
        this.reports = reports;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.report_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportData report = reports.get(position);
        // Score-only rows read "Category  score" and others "Category  play_count / score"; for
        // example, play count 4 and score 3 give "Shapes  4 / 3".
        holder.category.setText(report.isConsider_score_only() ? report.getCategory() + "  " + report.getScore()
                : report.getCategory() + "  " + report.getPlay_count() + " / " + report.getScore());
        // Recycled holders keep their old smileys, so the strip is cleared before it is filled
        // again.
        holder.smileys.removeAllViews();
        // Smileys are capped at five, and none show for a score of zero or less. A score of 7
        // gives 5 smileys and a score of -2 gives none.
        for (int i = 0; i < Math.min(report.getScore(), 5); i++) {
            ImageView smiley = new ImageView(context);
            smiley.setImageResource(R.drawable.bear_smile1);
            holder.smileys.addView(smiley);
        }
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView category;
        final LinearLayout smileys;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.category);
            smileys = itemView.findViewById(R.id.smiley_container);
        }
    }
}
