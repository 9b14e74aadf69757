/*
 * Gives typed access to the two required children of the duckies10_game2 layout, bucket_cons and
 * iv_num, plus its ConstraintLayout root. inflate builds the layout and delegates to bind, which
 * looks up both views and throws if either is absent, so a returned object never holds nulls.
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

public final class Duckies10Game2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bucketCons;

  @NonNull
  public final ImageView ivNum;

  private Duckies10Game2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bucketCons, @NonNull ImageView ivNum) {
    this.rootView = rootView;
    this.bucketCons = bucketCons;
    this.ivNum = ivNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Duckies10Game2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Duckies10Game2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches with addView only if asked, so bind
    // gets this layout's root rather than parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.duckies10_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Duckies10Game2Binding bind(@NonNull View rootView) {
    int id;
    // bucket_cons is checked first, so if both views are missing, the error names bucket_cons.
    missingId: {
      id = R.id.bucket_cons;
      ConstraintLayout bucketCons = ViewBindings.findChildViewById(rootView, id);
      if (bucketCons == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      return new Duckies10Game2Binding((ConstraintLayout) rootView, bucketCons, ivNum);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
