/*
 * Binds the four views of the animal play layout, a FrameLayout, a GridView, an ImageView and a
 * LinearLayout, to typed fields over a ConstraintLayout root. inflate always ends in bind, which
 * looks the views up in order and throws naming the first absent one, so a built instance holds
 * all four.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityAnimalPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView hintHandAnimalPlay;

  @NonNull
  public final LinearLayout premium;

  private ActivityAnimalPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull GridView gridView,
      @NonNull ImageView hintHandAnimalPlay, @NonNull LinearLayout premium) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.gridView = gridView;
    this.hintHandAnimalPlay = hintHandAnimalPlay;
    this.premium = premium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, with attaching done through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_animal_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalPlayBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids, so grid_view and hintHand_animalPlay become
      // gridView and hintHandAnimalPlay.
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hintHand_animalPlay;
      ImageView hintHandAnimalPlay = ViewBindings.findChildViewById(rootView, id);
      if (hintHandAnimalPlay == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityAnimalPlayBinding((ConstraintLayout) rootView, adViewTop, gridView,
          hintHandAnimalPlay, premium);
    }
    // Only a break reaches here; for example, with the grid absent, id is R.id.grid_view and the
    // message ends in :id/grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
