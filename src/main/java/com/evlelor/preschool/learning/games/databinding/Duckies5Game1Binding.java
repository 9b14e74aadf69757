/*
 * Binds the duckies5_game1 layout to typed fields: three duck images each paired with a matching
 * *_tk image, three worm images, a hint image, and the tick_lay and worm_lay containers. inflate
 * creates the view tree and passes its root to bind. bind resolves all twelve children in one
 * fixed order and constructs the object only when none is missing. A missing ID ends in a
 * NullPointerException naming that ID, so callers get either a fully filled binding or an
 * exception.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class Duckies5Game1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView duck1;

  @NonNull
  public final ImageView duck1Tk;

  @NonNull
  public final ImageView duck2;

  @NonNull
  public final ImageView duck2Tk;

  @NonNull
  public final ImageView duck3;

  @NonNull
  public final ImageView duck3Tk;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView ivWorm1;

  @NonNull
  public final ImageView ivWorm2;

  @NonNull
  public final ImageView ivWorm3;

  /**
   * tickLay is a ConstraintLayout and wormLay a LinearLayout. The views with these IDs must be of
   * those types, or the typed lookups in bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tickLay;

  @NonNull
  public final LinearLayout wormLay;

  /**
   * Only bind calls this, after every lookup has returned non-null. The arguments follow the field
   * order.
   */
  private Duckies5Game1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView duck1,
      @NonNull ImageView duck1Tk, @NonNull ImageView duck2, @NonNull ImageView duck2Tk,
      @NonNull ImageView duck3, @NonNull ImageView duck3Tk, @NonNull ImageView hint,
      @NonNull ImageView ivWorm1, @NonNull ImageView ivWorm2, @NonNull ImageView ivWorm3,
      @NonNull ConstraintLayout tickLay, @NonNull LinearLayout wormLay) {
    this.rootView = rootView;
    this.duck1 = duck1;
    this.duck1Tk = duck1Tk;
    this.duck2 = duck2;
    this.duck2Tk = duck2Tk;
    this.duck3 = duck3;
    this.duck3Tk = duck3Tk;
    this.hint = hint;
    this.ivWorm1 = ivWorm1;
    this.ivWorm2 = ivWorm2;
    this.ivWorm3 = ivWorm3;
    this.tickLay = tickLay;
    this.wormLay = wormLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Duckies5Game1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. To show the result, the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Duckies5Game1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duckies5_game1, parent, false);
    // parent is used only here, so a null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Duckies5Game1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from duck1 to worm_lay. The first null breaks out with id still
    // set to that view's ID. Example: if duck2_tk and hint are both missing, duck1, duck1_tk and
    // duck2 succeed, the break happens at duck2_tk, and only that ID is reported.
    missingId: {
      id = R.id.duck1;
      ImageView duck1 = ViewBindings.findChildViewById(rootView, id);
      if (duck1 == null) {
        break missingId;
      }

      id = R.id.duck1_tk;
      ImageView duck1Tk = ViewBindings.findChildViewById(rootView, id);
      if (duck1Tk == null) {
        break missingId;
      }

      id = R.id.duck2;
      ImageView duck2 = ViewBindings.findChildViewById(rootView, id);
      if (duck2 == null) {
        break missingId;
      }

      id = R.id.duck2_tk;
      ImageView duck2Tk = ViewBindings.findChildViewById(rootView, id);
      if (duck2Tk == null) {
        break missingId;
      }

      id = R.id.duck3;
      ImageView duck3 = ViewBindings.findChildViewById(rootView, id);
      if (duck3 == null) {
        break missingId;
      }

      id = R.id.duck3_tk;
      ImageView duck3Tk = ViewBindings.findChildViewById(rootView, id);
      if (duck3Tk == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_worm1;
      ImageView ivWorm1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm1 == null) {
        break missingId;
      }

      id = R.id.iv_worm2;
      ImageView ivWorm2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm2 == null) {
        break missingId;
      }

      id = R.id.iv_worm3;
      ImageView ivWorm3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm3 == null) {
        break missingId;
      }

      id = R.id.tick_lay;
      ConstraintLayout tickLay = ViewBindings.findChildViewById(rootView, id);
      if (tickLay == null) {
        break missingId;
      }

      id = R.id.worm_lay;
      LinearLayout wormLay = ViewBindings.findChildViewById(rootView, id);
      if (wormLay == null) {
        break missingId;
      }

      // All twelve references are non-null here. The root cast requires the layout's top view to
      // be a ConstraintLayout.
      return new Duckies5Game1Binding((ConstraintLayout) rootView, duck1, duck1Tk, duck2, duck2Tk,
          duck3, duck3Tk, hint, ivWorm1, ivWorm2, ivWorm3, tickLay, wormLay);
    }
    // Converts the failing numeric ID back to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
