/*
 * Binds the cbn_colors layout and gives typed access to its three ImageViews and one TextView
 * under a ConstraintLayout root. Inflating through either inflate method ends in bind. bind looks
 * up color_code, color_cover, color_text and tick in that order and throws at the first one that
 * is absent, so a returned binding always has all four fields set.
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

public final class CbnColorsBinding implements ViewBinding {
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

  private CbnColorsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView colorCode,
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
  public static CbnColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbnColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because the inflater is told not to attach, root is the layout's own root and not the
    // parent; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.cbn_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbnColorsBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A break skips the constructor call and leaves id naming the failed view; for example, a
    // missing tick means colorCode, colorCover and colorText were found but are discarded.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CbnColorsBinding((ConstraintLayout) rootView, colorCode, colorCover, colorText,
          tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
