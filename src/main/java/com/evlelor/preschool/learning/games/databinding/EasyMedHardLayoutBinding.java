/*
 * Binds the easy_med_hard_layout layout, exposing a close image, easy and hard image views, and
 * the lay_level container. inflate builds the layout and calls bind. bind requires all four child
 * IDs and a ConstraintLayout root before it constructs the object.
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

public final class EasyMedHardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abClose;

  @NonNull
  public final ImageView btnEasy;

  @NonNull
  public final ImageView btnHard;

  @NonNull
  public final ConstraintLayout layLevel;

  /**
   * Private. Instances come only from bind, after each lookup has succeeded.
   */
  private EasyMedHardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abClose,
      @NonNull ImageView btnEasy, @NonNull ImageView btnHard,
      @NonNull ConstraintLayout layLevel) {
    this.rootView = rootView;
    this.abClose = abClose;
    this.btnEasy = btnEasy;
    this.btnHard = btnHard;
    this.layLevel = layLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyMedHardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyMedHardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. This way bind always gets the
    // inflated root, and the attach happens separately through addView on a non-null parent.
    View root = inflater.inflate(R.layout.easy_med_hard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyMedHardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks ab_close, btn_easy, btn_hard and lay_level in that order. id keeps the last ID tried,
    // so a failed lookup reports exactly that one. For example, id/btn_hard is reported if only
    // that view is missing.
    missingId: {
      id = R.id.ab_close;
      ImageView abClose = ViewBindings.findChildViewById(rootView, id);
      if (abClose == null) {
        break missingId;
      }

      id = R.id.btn_easy;
      ImageView btnEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnEasy == null) {
        break missingId;
      }

      id = R.id.btn_hard;
      ImageView btnHard = ViewBindings.findChildViewById(rootView, id);
      if (btnHard == null) {
        break missingId;
      }

      id = R.id.lay_level;
      ConstraintLayout layLevel = ViewBindings.findChildViewById(rootView, id);
      if (layLevel == null) {
        break missingId;
      }

      return new EasyMedHardLayoutBinding((ConstraintLayout) rootView, abClose, btnEasy, btnHard,
          layLevel);
    }
    // Resolves the failing ID to its resource name. An ID with no name would make getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
