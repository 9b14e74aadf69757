/*
 * Shows a list of StorageStatus rows in a RecyclerView, each with a name, a size text and a delete
 * control, and passes delete taps back to the owner through DeleteCallBack with the row position.
 * The owner supplies the list at construction and replaces it through reload, which redraws every
 * row; the adapter itself never removes entries.
 */
package com.evlelor.preschool.learning.games.settings.memoryclean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import java.util.List;

public class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.ViewHolder> {

    private DeleteCallBack deleteCallBack;
    private List<StorageStatus> list;
    private Context context;

    public StorageAdapter(Context context, List<StorageStatus> list, DeleteCallBack deleteCallBack) {
        this.context = context;
        this.list = list;
        this.deleteCallBack = deleteCallBack;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference and redraws all rows, since no per-item change is reported.
     */
    public void reload(List<StorageStatus> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Concatenating with "" turns a null name or size into the text "null" instead of
        // throwing.
        holder.gameName.setText("" + list.get(position).getGameName());
        String totalSize = "" + list.get(position).getTotalSize();
        holder.size.setText(totalSize);

        // The listener reports the position this row was bound at; the callback decides what to
        // delete and when to call reload.
        View.OnClickListener clickListener = view -> deleteCallBack.onDelete(position);
        holder.deleteButton.setOnClickListener(clickListener);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With no parent passed, the layout's root attributes are not applied, so the params below
        // set full width and wrapped height.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_storage_status, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
        return new ViewHolder(itemView);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView gameName;
        public final TextView deleteButton;
        public final TextView size;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            gameName = itemView.findViewById(R.id.tv_game_name);
            size = itemView.findViewById(R.id.tv_size);
            deleteButton = itemView.findViewById(R.id.btn_del);
        }
    }

    public interface DeleteCallBack {
        void onDelete(int position);
    }


}
