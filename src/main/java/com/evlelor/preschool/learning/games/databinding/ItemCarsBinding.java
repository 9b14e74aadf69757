/*
 * Binds item_cars to a holder with a ConstraintLayout root and one ImageView, iv_cars. inflate
 * creates the view and passes it to bind, which finds iv_cars, casts the root and returns the
 * holder. If iv_cars is missing, bind throws with that ID's resource name.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ItemCarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCars;

  private ItemCarsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCars) {
    this.rootView = rootView;
    this.ivCars = ivCars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the failure path can report only iv_cars.
      ImageView ivCars = ViewBindings.findChildViewById(rootView, R.id.iv_cars);
      if (ivCars == null) {
        id = R.id.iv_cars;
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new ItemCarsBinding((ConstraintLayout) rootView, ivCars);
    }
    // Looks up the resource name for the missing ID so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
