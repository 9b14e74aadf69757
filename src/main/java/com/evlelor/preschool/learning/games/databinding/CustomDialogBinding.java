/*
 * Binds the custom_dialog layout, whose root is a FrameLayout, to a holder with fields for its
 * child views, among them a child-name edit field, boy and girl images with their check marks, a
 * close button and a frame for an ad view. Inflation goes through bind, which checks each child in
 * turn and throws on the first one that is absent. Callers read and write the views through the
 * final fields, and the holder keeps no other state.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class CustomDialogBinding implements ViewBinding {
  /**
   * The FrameLayout that bind receives; unlike some other layouts, the root here is a different
   * view from the ConstraintLayout held in container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewLay;

  @NonNull
  public final RelativeLayout bgDialog;

  @NonNull
  public final ImageView boyCheck;

  @NonNull
  public final ImageView boyImage;

  @NonNull
  public final EditText childNameEdit;

  @NonNull
  public final TextView childNameLabel;

  /**
   * An inner ConstraintLayout that bind finds among the root's children, not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final ImageView girlCheck;

  @NonNull
  public final ImageView girlImage;

  private CustomDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adViewLay,
      @NonNull RelativeLayout bgDialog, @NonNull ImageView boyCheck, @NonNull ImageView boyImage,
      @NonNull EditText childNameEdit, @NonNull TextView childNameLabel,
      @NonNull ConstraintLayout container, @NonNull ImageView crossBtn,
      @NonNull TextView genderLabel, @NonNull ImageView girlCheck, @NonNull ImageView girlImage) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.bgDialog = bgDialog;
    this.boyCheck = boyCheck;
    this.boyImage = boyImage;
    this.childNameEdit = childNameEdit;
    this.childNameLabel = childNameLabel;
    this.container = container;
    this.crossBtn = crossBtn;
    this.genderLabel = genderLabel;
    this.girlCheck = girlCheck;
    this.girlImage = girlImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters, with attaching always off here, so that the
    // returned view is the dialog's root and not the parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root built anywhere else as well; the root must be a FrameLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks to the code after
    // the block, carrying in id the view that was missing.
    missingId: {
      id = R.id.ad_view_lay;
      FrameLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      id = R.id.bg_dialog;
      RelativeLayout bgDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgDialog == null) {
        break missingId;
      }

      id = R.id.boy_check;
      ImageView boyCheck = ViewBindings.findChildViewById(rootView, id);
      if (boyCheck == null) {
        break missingId;
      }

      id = R.id.boyImage;
      ImageView boyImage = ViewBindings.findChildViewById(rootView, id);
      if (boyImage == null) {
        break missingId;
      }

      id = R.id.childNameEdit;
      EditText childNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (childNameEdit == null) {
        break missingId;
      }

      id = R.id.childNameLabel;
      TextView childNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (childNameLabel == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.girl_check;
      ImageView girlCheck = ViewBindings.findChildViewById(rootView, id);
      if (girlCheck == null) {
        break missingId;
      }

      id = R.id.girlImage;
      ImageView girlImage = ViewBindings.findChildViewById(rootView, id);
      if (girlImage == null) {
        break missingId;
      }

      // Every one of the eleven children is known to be non-null at this point, so the
      // constructor's @NonNull contract holds.
      return new CustomDialogBinding((FrameLayout) rootView, adViewLay, bgDialog, boyCheck,
          boyImage, childNameEdit, childNameLabel, container, crossBtn, genderLabel, girlCheck,
          girlImage);
    }
    // Reports only the first gap in lookup order; if both boy_check and girl_check were absent,
    // the message would name boy_check, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
