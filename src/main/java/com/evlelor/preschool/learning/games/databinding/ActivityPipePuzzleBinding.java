/*
 * Gives typed access to the views of the activity_pipe_puzzle layout, so callers read fields
 * instead of looking views up again. Either inflate method builds the view tree from that layout
 * and passes its root to bind. bind then looks up the nine required children by ID, one at a time
 * in a fixed order. It builds the holder only after every lookup has succeeded. The first absent
 * ID ends the search and is reported in a NullPointerException, and the instance keeps no state
 * beyond the view references it was built with.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

@SuppressWarnings("all")
public final class ActivityPipePuzzleBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView gridBg;

  @NonNull
  public final ImageView ivTap;

  /**
   * Typed EditText because the lookup result is assigned to that type; a view of another class
   * under lvl_tv would fail with ClassCastException inside bind.
   */
  @NonNull
  public final EditText lvlTv;

  @NonNull
  public final ImageView obs;

  @NonNull
  public final ImageView pipeA;

  @NonNull
  public final GridLayout pipeGrid;

  @NonNull
  public final ImageView pipeS;

  @NonNull
  public final EditText startPos;

  private ActivityPipePuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSave,
      @NonNull ImageView gridBg, @NonNull ImageView ivTap, @NonNull EditText lvlTv,
      @NonNull ImageView obs, @NonNull ImageView pipeA, @NonNull GridLayout pipeGrid,
      @NonNull ImageView pipeS, @NonNull EditText startPos) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.gridBg = gridBg;
    this.ivTap = ivTap;
    this.lvlTv = lvlTv;
    this.obs = obs;
    this.pipeA = pipeA;
    this.pipeGrid = pipeGrid;
    this.pipeS = pipeS;
    this.startPos = startPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the explicit addView
    // below; parent is still passed so the inflater can derive layout params from it. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pipe_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipePuzzleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, which lets the code after the block name the missing view.
    missingId: {
      id = R.id.btn_save;
      // Lookups run in this fixed order, so when several views are absent the first one checked is
      // reported; for example, if both btn_save and obs are missing, only btn_save is named.
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.grid_bg;
      ImageView gridBg = ViewBindings.findChildViewById(rootView, id);
      if (gridBg == null) {
        break missingId;
      }

      id = R.id.iv_tap;
      ImageView ivTap = ViewBindings.findChildViewById(rootView, id);
      if (ivTap == null) {
        break missingId;
      }

      id = R.id.lvl_tv;
      EditText lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.obs;
      ImageView obs = ViewBindings.findChildViewById(rootView, id);
      if (obs == null) {
        break missingId;
      }

      id = R.id.pipe_a;
      ImageView pipeA = ViewBindings.findChildViewById(rootView, id);
      if (pipeA == null) {
        break missingId;
      }

      id = R.id.pipe_grid;
      GridLayout pipeGrid = ViewBindings.findChildViewById(rootView, id);
      if (pipeGrid == null) {
        break missingId;
      }

      id = R.id.pipe_s;
      ImageView pipeS = ViewBindings.findChildViewById(rootView, id);
      if (pipeS == null) {
        break missingId;
      }

      id = R.id.startPos;
      EditText startPos = ViewBindings.findChildViewById(rootView, id);
      if (startPos == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityPipePuzzleBinding((ConstraintLayout) rootView, btnSave, gridBg, ivTap,
          lvlTv, obs, pipeA, pipeGrid, pipeS, startPos);
    }
    // Converts the numeric ID into its readable resource name in package:type/name form so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
