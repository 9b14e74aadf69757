/*
 * Gives typed access to the views of the dialog_banana_monkey layout. inflate creates the layout,
 * and bind collects the root plus six children found by id into one instance with fixed fields.
 * Lookups run in a fixed order, and the first child that is absent aborts bind with a
 * NullPointerException naming its id. The root serves both as the binding's root and as the
 * dialogBg field, so it must be a ConstraintLayout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class DialogBananaMonkeyBinding implements ViewBinding {
  /**
   * Same object as dialogBg; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banana;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView collect;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final Button restart;

  @NonNull
  public final LinearLayout stars;

  @NonNull
  public final TextView total;

  private DialogBananaMonkeyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banana,
      @NonNull ImageView close, @NonNull TextView collect, @NonNull ConstraintLayout dialogBg,
      @NonNull Button restart, @NonNull LinearLayout stars, @NonNull TextView total) {
    this.rootView = rootView;
    this.banana = banana;
    this.close = close;
    this.collect = collect;
    this.dialogBg = dialogBg;
    this.restart = restart;
    this.stars = stars;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent and leaves it detached.
   */
  @NonNull
  public static DialogBananaMonkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBananaMonkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the root rather than the parent, while parent still shapes
    // the root's layout params. The explicit addView does the attaching, so parent cannot be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_banana_monkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBananaMonkeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the view being sought, so the throw after the block always
    // reports the view that stopped the search. For example, if close is found but collect is not,
    // the message names collect.
    missingId: {
      id = R.id.banana;
      ImageView banana = ViewBindings.findChildViewById(rootView, id);
      if (banana == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      // dialogBg is the root itself rather than a child, so it sits between the lookups without a
      // check and does not change which id gets reported.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.restart;
      Button restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.stars;
      LinearLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new DialogBananaMonkeyBinding((ConstraintLayout) rootView, banana, close, collect,
          dialogBg, restart, stars, total);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
