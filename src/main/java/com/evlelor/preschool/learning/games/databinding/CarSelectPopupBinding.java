/*
 * Binds the car_select_popup layout, whose ConstraintLayout root must contain a RecyclerView with
 * ID rv_cars, and exposes it as rvCars. Both inflate methods pass the new tree to bind, which
 * builds the instance only when that lookup succeeds.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class CarSelectPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCars;

  private CarSelectPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCars) {
    this.rootView = rootView;
    this.rvCars = rvCars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSelectPopupBinding bind(@NonNull View rootView) {
    // The ID is set before the lookup so the error path below can name the view if it is missing.
    int id;
    // With one required child, the labeled block has a single exit: a null rv_cars breaks out to
    // the exception.
    missingId: {
      id = R.id.rv_cars;
      RecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new CarSelectPopupBinding((ConstraintLayout) rootView, rvCars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
