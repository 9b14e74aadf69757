/*
 * Binds the color_container layout to typed fields for its colorCode, colorCover and tick images
 * and its colorText label, all under a ConstraintLayout root. Its fields, lookup order and error
 * path match those of CbnColorsBinding; only the layout resource that is inflated differs.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ColorContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorCode;

  @NonNull
  public final ImageView colorCover;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ImageView tick;

  private ColorContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView colorCode,
      @NonNull ImageView colorCover, @NonNull TextView colorText, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.colorCode = colorCode;
    this.colorCover = colorCover;
    this.colorText = colorText;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params instead of ones a parent would
    // supply, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes root the layout's own root; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.color_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorContainerBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run color_code, color_cover, color_text, tick; the first null breaks out with id
    // naming that view, and nothing found earlier is kept.
    missingId: {
      id = R.id.color_code;
      ImageView colorCode = ViewBindings.findChildViewById(rootView, id);
      if (colorCode == null) {
        break missingId;
      }

      id = R.id.color_cover;
      ImageView colorCover = ViewBindings.findChildViewById(rootView, id);
      if (colorCover == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ColorContainerBinding((ConstraintLayout) rootView, colorCode, colorCover,
          colorText, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
