/*
 * Holds typed references to the five child views of the activity_crafts layout and its
 * ConstraintLayout root, so callers can reach them without their own findViewById calls. Either
 * inflate overload builds the view tree and passes it to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind looks up each required child beneath the root and
 * throws a NullPointerException naming the first id it cannot find. The fields are assigned once
 * in the private constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityCraftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnEasy;

  @NonNull
  public final ImageView btnHard;

  @NonNull
  public final RecyclerView craftsRV;

  @NonNull
  public final TextView tvDp;

  private ActivityCraftsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnEasy, @NonNull ImageView btnHard, @NonNull RecyclerView craftsRV,
      @NonNull TextView tvDp) {
    this.rootView = rootView;
    this.back = back;
    this.btnEasy = btnEasy;
    this.btnHard = btnHard;
    this.craftsRV = craftsRV;
    this.tvDp = tvDp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the root's layout_ attributes
    // against, so those attributes are dropped; use the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below, and passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_crafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCraftsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.craftsRV;
      RecyclerView craftsRV = ViewBindings.findChildViewById(rootView, id);
      if (craftsRV == null) {
        break missingId;
      }

      id = R.id.tv_dp;
      TextView tvDp = ViewBindings.findChildViewById(rootView, id);
      if (tvDp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown, but only after every child lookup has succeeded.
      return new ActivityCraftsBinding((ConstraintLayout) rootView, back, btnEasy, btnHard,
          craftsRV, tvDp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
