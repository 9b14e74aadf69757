/*
 * Binds the dialog_info layout to typed fields: an age text, a description text, a checkbox, a
 * close image and a picture. The root ConstraintLayout is exposed again as bgDialog. Inflation
 * funnels into bind, which resolves each child by id in order. It returns the complete binding or
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  @NonNull
  public final CheckBox chShow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView picture;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull ConstraintLayout bgDialog, @NonNull CheckBox chShow, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.age = age;
    this.bgDialog = bgDialog;
    this.chShow = chShow;
    this.close = close;
    this.desc = desc;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent. Attachment is done
    // by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a later missing view is still reported by
      // its own id. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      id = R.id.ch_show;
      CheckBox chShow = ViewBindings.findChildViewById(rootView, id);
      if (chShow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new DialogInfoBinding((ConstraintLayout) rootView, age, bgDialog, chShow, close, desc,
          picture);
    }
    // For example, if ch_show is absent, id still holds R.id.ch_show from its assignment, so the
    // message names that checkbox's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
