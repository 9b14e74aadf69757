/*
 * Binds the activity_jumbled_spell layout, whose only named child is an included layout exposed as
 * a nested LayoutSpellDogGameBinding rather than as a plain view. inflate leads to bind, which
 * finds the included root by ID and passes it to LayoutSpellDogGameBinding.bind before building
 * this object.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityJumbledSpellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views inside the included layout are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutSpellDogGameBinding layoutDog;

  private ActivityJumbledSpellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSpellDogGameBinding layoutDog) {
    this.rootView = rootView;
    this.layoutDog = layoutDog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumbledSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumbledSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jumbled_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumbledSpellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_dog;
      // Fetched as a plain View, because only its presence is checked here; the nested binding
      // handles its type.
      View layoutDog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDog == null) {
        break missingId;
      }
      // Any checks on the included layout's own children happen inside
      // LayoutSpellDogGameBinding.bind, once this ID has been found.
      LayoutSpellDogGameBinding binding_layoutDog = LayoutSpellDogGameBinding.bind(layoutDog);

      return new ActivityJumbledSpellBinding((ConstraintLayout) rootView, binding_layoutDog);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
