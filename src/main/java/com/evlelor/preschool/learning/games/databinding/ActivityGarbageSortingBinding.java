/*
 * Binds the activity_garbage_sorting layout to seventeen typed child views under a
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. bind looks up each id in declaration order and builds the binding
 * only when all of them resolve. The first missing id aborts the search with a
 * NullPointerException carrying that id's resource name. The returned object only holds final view
 * references and does no other work.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Several children come in numbered pairs (car, carCons, garbage, option, position); each member
 * of a pair is a separate, independently required view.
 */
public final class ActivityGarbageSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as RelativeLayout, so children added through this field follow RelativeLayout's layout
   * params.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView car1;

  @NonNull
  public final ImageView car2;

  @NonNull
  public final ConstraintLayout carCons1;

  @NonNull
  public final ConstraintLayout carCons2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView garbage1;

  @NonNull
  public final ImageView garbage2;

  @NonNull
  public final ImageView hint;

  /**
   * Bound as a LinearLayout container rather than a single image, so it can hold several child
   * views.
   */
  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView monkey;

  @NonNull
  public final ImageView option1;

  @NonNull
  public final ImageView option2;

  @NonNull
  public final ImageView position1;

  @NonNull
  public final ImageView position2;

  /**
   * Despite its name, this view is bound as an ImageView, so ProgressBar methods such as
   * setProgress are not available through it.
   */
  @NonNull
  public final ImageView progressBar;

  /**
   * Private, and called only once bind has found every view, so all seventeen child fields are
   * guaranteed non-null.
   */
  private ActivityGarbageSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer, @NonNull ImageView car1,
      @NonNull ImageView car2, @NonNull ConstraintLayout carCons1,
      @NonNull ConstraintLayout carCons2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView garbage1, @NonNull ImageView garbage2, @NonNull ImageView hint,
      @NonNull LinearLayout lock, @NonNull ImageView monkey, @NonNull ImageView option1,
      @NonNull ImageView option2, @NonNull ImageView position1, @NonNull ImageView position2,
      @NonNull ImageView progressBar) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.car1 = car1;
    this.car2 = car2;
    this.carCons1 = carCons1;
    this.carCons2 = carCons2;
    this.constraintLayout = constraintLayout;
    this.garbage1 = garbage1;
    this.garbage2 = garbage2;
    this.hint = hint;
    this.lock = lock;
    this.monkey = monkey;
    this.option1 = option1;
    this.option2 = option2;
    this.position1 = position1;
    this.position2 = position2;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarbageSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarbageSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_garbage_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarbageSortingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value after a break identifies the missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order; a null at any step jumps past the return
      // to the throw below.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.car1;
      ImageView car1 = ViewBindings.findChildViewById(rootView, id);
      if (car1 == null) {
        break missingId;
      }

      id = R.id.car2;
      ImageView car2 = ViewBindings.findChildViewById(rootView, id);
      if (car2 == null) {
        break missingId;
      }

      id = R.id.carCons1;
      ConstraintLayout carCons1 = ViewBindings.findChildViewById(rootView, id);
      if (carCons1 == null) {
        break missingId;
      }

      id = R.id.carCons2;
      ConstraintLayout carCons2 = ViewBindings.findChildViewById(rootView, id);
      if (carCons2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.garbage1;
      ImageView garbage1 = ViewBindings.findChildViewById(rootView, id);
      if (garbage1 == null) {
        break missingId;
      }

      id = R.id.garbage2;
      ImageView garbage2 = ViewBindings.findChildViewById(rootView, id);
      if (garbage2 == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.monkey;
      ImageView monkey = ViewBindings.findChildViewById(rootView, id);
      if (monkey == null) {
        break missingId;
      }

      id = R.id.option1;
      ImageView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      ImageView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.position1;
      ImageView position1 = ViewBindings.findChildViewById(rootView, id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position2;
      ImageView position2 = ViewBindings.findChildViewById(rootView, id);
      if (position2 == null) {
        break missingId;
      }

      // Because the lookup is generic, this assignment throws ClassCastException if the view with
      // this id is not an ImageView.
      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityGarbageSortingBinding((ConstraintLayout) rootView, back, balloonContainer,
          car1, car2, carCons1, carCons2, constraintLayout, garbage1, garbage2, hint, lock, monkey,
          option1, option2, position1, position2, progressBar);
    }
    // For example, if car2 is the first view not found, id equals R.id.car2 and the message ends
    // with its "id/car2" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
