/*
 * Binds the levels_list_item layout, a LinearLayout root with a FrameLayout, an ImageView and a
 * TextView, to three final fields. Every way to obtain an instance goes through bind. bind finds
 * the three children in order and stops at the first that is missing, throwing an exception with
 * its resource name. A returned instance therefore always has all three views set.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class LevelsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by ID below the root, separate from the LinearLayout that getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout frmLvl;

  @NonNull
  public final ImageView ivLvl;

  @NonNull
  public final TextView txtLvl;

  private LevelsListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmLvl,
      @NonNull ImageView ivLvl, @NonNull TextView txtLvl) {
    this.rootView = rootView;
    this.frmLvl = frmLvl;
    this.ivLvl = ivLvl;
    this.txtLvl = txtLvl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets the root take layout params from it while the attach step stays
    // under the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.levels_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelsListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Example: if frm_lvl and iv_lvl are present but txt_lvl is not, id holds R.id.txt_lvl at the
    // break, so the message names txt_lvl.
    missingId: {
      id = R.id.frm_lvl;
      FrameLayout frmLvl = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl == null) {
        break missingId;
      }

      id = R.id.iv_lvl;
      ImageView ivLvl = ViewBindings.findChildViewById(rootView, id);
      if (ivLvl == null) {
        break missingId;
      }

      id = R.id.txt_lvl;
      TextView txtLvl = ViewBindings.findChildViewById(rootView, id);
      if (txtLvl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all three lookups passed.
      return new LevelsListItemBinding((LinearLayout) rootView, frmLvl, ivLvl, txtLvl);
    }
    // Resolves the leftover ID to its resource name, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
