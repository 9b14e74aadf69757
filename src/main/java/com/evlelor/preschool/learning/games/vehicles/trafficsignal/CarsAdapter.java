/*
 * Shows one row per CarModel with its picture in ivCars. A tap hands the car's picture resource id
 * to the I_CarSelected callback. The list is held by reference, and getItemCount reads its current
 * size.
 */
package com.evlelor.preschool.learning.games.vehicles.trafficsignal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.databinding.ItemCarsBinding;

import java.util.ArrayList;

/** The car choice of the traffic game: a tapped car closes the choice and drives in. */
public class CarsAdapter extends RecyclerView.Adapter<CarsAdapter.ViewHolder> {

    /**
     * The value passed in is the picture resource id from getCar_drawables, not the row position.
     */
    public interface I_CarSelected {
        void PopUp_Gone(int car_number);
    }

    /**
     * Stored as given and not copied, so a change to the caller's list shows here after a notify
     * call.
     */
    private final ArrayList<CarModel> cars;
    private final I_CarSelected carSelected;

    public CarsAdapter(ArrayList<CarModel> cars, I_CarSelected carSelected) {
        this.cars = cars;
        this.carSelected = carSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCarsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read at bind time and captured by the listener; a recycled holder gets a new listener on
        // every bind, so a tap always reports the car it currently shows.
        int car = cars.get(position).getCar_drawables();
        holder.binding.ivCars.setImageResource(car);
        holder.binding.ivCars.setOnClickListener(v -> carSelected.PopUp_Gone(car));
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCarsBinding binding;

        ViewHolder(ItemCarsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
