/*
 * Gives typed access to the views of the kid sudoku activity layout, so callers don't need
 * repeated id lookups. A caller either inflates the layout through an inflate overload, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind resolves
 * all eleven child views before building the holder through the private constructor, so every
 * public field is set once and is non-null. The root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityKidSudokuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dragBgLay;

  @NonNull
  public final GridLayout dragGl;

  @NonNull
  public final LinearLayout gridBg;

  @NonNull
  public final LinearLayout gridBgLay;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final GridLayout mainGl;

  @NonNull
  public final ImageView sudoBear;

  @NonNull
  public final ImageView sudoGirref;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityKidSudokuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout dragBgLay, @NonNull GridLayout dragGl, @NonNull LinearLayout gridBg,
      @NonNull LinearLayout gridBgLay, @NonNull ImageView hint, @NonNull ImageView hintHand,
      @NonNull LinearLayout lock, @NonNull GridLayout mainGl, @NonNull ImageView sudoBear,
      @NonNull ImageView sudoGirref) {
    this.rootView = rootView;
    this.back = back;
    this.dragBgLay = dragBgLay;
    this.dragGl = dragGl;
    this.gridBg = gridBg;
    this.gridBgLay = gridBgLay;
    this.hint = hint;
    this.hintHand = hintHand;
    this.lock = lock;
    this.mainGl = mainGl;
    this.sudoBear = sudoBear;
    this.sudoGirref = sudoGirref;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidSudokuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, for
    // example for passing to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidSudokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with false matters because inflate with true would return the parent rather
    // than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_kid_sudoku, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidSudokuBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this labeled block and skips the return, so control falls through to the
    // error path with id still holding the id that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.drag_bg_lay;
      LinearLayout dragBgLay = ViewBindings.findChildViewById(rootView, id);
      if (dragBgLay == null) {
        break missingId;
      }

      id = R.id.drag_gl;
      GridLayout dragGl = ViewBindings.findChildViewById(rootView, id);
      if (dragGl == null) {
        break missingId;
      }

      id = R.id.grid_bg;
      LinearLayout gridBg = ViewBindings.findChildViewById(rootView, id);
      if (gridBg == null) {
        break missingId;
      }

      id = R.id.grid_bg_lay;
      LinearLayout gridBgLay = ViewBindings.findChildViewById(rootView, id);
      if (gridBgLay == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_hand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.main_gl;
      GridLayout mainGl = ViewBindings.findChildViewById(rootView, id);
      if (mainGl == null) {
        break missingId;
      }

      id = R.id.sudo_bear;
      ImageView sudoBear = ViewBindings.findChildViewById(rootView, id);
      if (sudoBear == null) {
        break missingId;
      }

      id = R.id.sudo_girref;
      ImageView sudoGirref = ViewBindings.findChildViewById(rootView, id);
      if (sudoGirref == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even though
      // all the child views were found.
      return new ActivityKidSudokuBinding((ConstraintLayout) rootView, back, dragBgLay, dragGl,
          gridBg, gridBgLay, hint, hintHand, lock, mainGl, sudoBear, sudoGirref);
    }
    // The message uses the resource name of the id rather than its raw integer value, so the
    // missing view can be identified from the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
