/*
 * Binds the activity_drag_drop_num layout, giving typed access to its ConstraintLayout root and
 * ten descendants. One of those descendants is an included layout held through its own
 * EasyMedHardLayoutBinding rather than as a raw view. inflate builds the tree and passes the root
 * to bind, and bind resolves ids in field order, handing the included view to
 * EasyMedHardLayoutBinding.bind once it is found. Any missing id ends binding with a
 * NullPointerException naming that id, so a returned binding has all fields set.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityDragDropNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * Holds the nested binding for the choice_popup view, not the view itself; that binding's fields
   * are reached through this object.
   */
  @NonNull
  public final EasyMedHardLayoutBinding choicePopup;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout disableView;

  @NonNull
  public final GridLayout gridlayout;

  @NonNull
  public final GridLayout gridlayout2;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final LinearLayout smileyLayout;

  /**
   * Receives the nested binding already built, so constructing this object needs no further
   * lookups.
   */
  private ActivityDragDropNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull EasyMedHardLayoutBinding choicePopup,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout disableView,
      @NonNull GridLayout gridlayout, @NonNull GridLayout gridlayout2, @NonNull ImageView handBtn,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout premiumView,
      @NonNull LinearLayout smileyLayout) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.choicePopup = choicePopup;
    this.constraint1 = constraint1;
    this.disableView = disableView;
    this.gridlayout = gridlayout;
    this.gridlayout2 = gridlayout2;
    this.handBtn = handBtn;
    this.ivBack = ivBack;
    this.premiumView = premiumView;
    this.smileyLayout = smileyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragDropNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragDropNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by hand below when requested.
    View root = inflater.inflate(R.layout.activity_drag_drop_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root stays attached to parent even though no binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static ActivityDragDropNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.choice_popup;
      // Looked up as a plain View and checked for null first, so the nested bind below is handed
      // only a view that exists.
      View choicePopup = ViewBindings.findChildViewById(rootView, id);
      if (choicePopup == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so this work is already done
      // even if a later id such as constraint1 turns out to be missing.
      EasyMedHardLayoutBinding binding_choicePopup = EasyMedHardLayoutBinding.bind(choicePopup);

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.disable_view;
      ConstraintLayout disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.gridlayout;
      GridLayout gridlayout = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout == null) {
        break missingId;
      }

      id = R.id.gridlayout2;
      GridLayout gridlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout2 == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.smiley_layout;
      LinearLayout smileyLayout = ViewBindings.findChildViewById(rootView, id);
      if (smileyLayout == null) {
        break missingId;
      }

      // The root cast and the nested binding are the only conversions; the other nine views are
      // passed exactly as found.
      return new ActivityDragDropNumBinding((ConstraintLayout) rootView, balloonContainer,
          binding_choicePopup, constraint1, disableView, gridlayout, gridlayout2, handBtn, ivBack,
          premiumView, smileyLayout);
    }
    // For a tree missing only smiley_layout, every earlier lookup succeeds and id holds
    // R.id.smiley_layout, so the message ends with that resource's name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
