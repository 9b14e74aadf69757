/*
 * Binds the game-finish dialog layout: a ConstraintLayout root, three ImageViews, a LinearLayout
 * and a TextView. Either inflate overload builds the view tree and passes it to bind, which
 * resolves the five ids in a fixed order. The holder is created only when every lookup succeeds,
 * so each public field is non-null for the holder's whole life. Otherwise bind throws with the
 * name of the first id it could not find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class GamefinishDialogLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLvlist;

  @NonNull
  public final ImageView ivNextLvl;

  @NonNull
  public final ImageView ivSameLvl;

  /**
   * Typed as LinearLayout, so the element carrying result_layout must be one. A different view
   * type there makes bind throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView uramazing;

  private GamefinishDialogLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLvlist, @NonNull ImageView ivNextLvl, @NonNull ImageView ivSameLvl,
      @NonNull LinearLayout resultLayout, @NonNull TextView uramazing) {
    this.rootView = rootView;
    this.ivLvlist = ivLvlist;
    this.ivNextLvl = ivNextLvl;
    this.ivSameLvl = ivSameLvl;
    this.resultLayout = resultLayout;
    this.uramazing = uramazing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamefinishDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamefinishDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, a null parent is accepted here only when attachToParent is false.
    View root = inflater.inflate(R.layout.gamefinish_dialog_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamefinishDialogLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if iv_lvlist is present and iv_next_lvl is absent, the second check breaks out
      // holding R.id.iv_next_lvl. iv_same_lvl, result_layout and uramazing are then never
      // searched.
      id = R.id.iv_lvlist;
      ImageView ivLvlist = ViewBindings.findChildViewById(rootView, id);
      if (ivLvlist == null) {
        break missingId;
      }

      id = R.id.iv_next_lvl;
      ImageView ivNextLvl = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLvl == null) {
        break missingId;
      }

      id = R.id.iv_same_lvl;
      ImageView ivSameLvl = ViewBindings.findChildViewById(rootView, id);
      if (ivSameLvl == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.uramazing;
      TextView uramazing = ViewBindings.findChildViewById(rootView, id);
      if (uramazing == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast only now, so a root that is not a
      // ConstraintLayout is detected after the children.
      return new GamefinishDialogLayBinding((ConstraintLayout) rootView, ivLvlist, ivNextLvl,
          ivSameLvl, resultLayout, uramazing);
    }
    // id is assigned before every break, so here it always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
