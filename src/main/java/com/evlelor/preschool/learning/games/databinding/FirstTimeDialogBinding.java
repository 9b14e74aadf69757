/*
 * Holds typed references to the views of the first_time_dialog layout: two check boxes, several
 * text views, three buttons and two linear layouts. The inflate overloads build the tree and hand
 * it to bind, which looks up thirteen child ids in a fixed order and constructs the object only
 * when every one is found. If one is absent, bind throws instead, so any instance has every field
 * set. getRoot and bgDialog return the same root view.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class FirstTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  /**
   * ch_uk is the first id checked, so if both check boxes are missing the error names ch_uk only.
   */
  @NonNull
  public final CheckBox chUk;

  @NonNull
  public final CheckBox chUsa;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final Button dialogbtnNext;

  @NonNull
  public final Button dialogbtnNo;

  @NonNull
  public final Button dialogbtnTry;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tncLayout;

  /**
   * Private so that instances come only from bind, which passes a view for every argument after
   * its checks succeed.
   */
  private FirstTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialog, @NonNull CheckBox chUk, @NonNull CheckBox chUsa,
      @NonNull TextView desc, @NonNull TextView desc1, @NonNull Button dialogbtnNext,
      @NonNull Button dialogbtnNo, @NonNull Button dialogbtnTry, @NonNull TextView link,
      @NonNull TextView link1, @NonNull TextView msg, @NonNull LinearLayout permissionsLayout,
      @NonNull TextView title, @NonNull LinearLayout tncLayout) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.chUk = chUk;
    this.chUsa = chUsa;
    this.desc = desc;
    this.desc1 = desc1;
    this.dialogbtnNext = dialogbtnNext;
    this.dialogbtnNo = dialogbtnNo;
    this.dialogbtnTry = dialogbtnTry;
    this.link = link;
    this.link1 = link1;
    this.msg = msg;
    this.permissionsLayout = permissionsLayout;
    this.title = title;
    this.tncLayout = tncLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is done by addView below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.first_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTimeDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and can be turned into a
    // resource name after the block.
    int id;
    // A break jumps past the return to the error path; reaching the return means all thirteen
    // lookups found a view.
    missingId: {
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      id = R.id.ch_uk;
      CheckBox chUk = ViewBindings.findChildViewById(rootView, id);
      if (chUk == null) {
        break missingId;
      }

      id = R.id.ch_usa;
      CheckBox chUsa = ViewBindings.findChildViewById(rootView, id);
      if (chUsa == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.dialogbtn_next;
      Button dialogbtnNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogbtnNext == null) {
        break missingId;
      }

      id = R.id.dialogbtn_no;
      Button dialogbtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogbtnNo == null) {
        break missingId;
      }

      id = R.id.dialogbtn_try;
      Button dialogbtnTry = ViewBindings.findChildViewById(rootView, id);
      if (dialogbtnTry == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link1;
      TextView link1 = ViewBindings.findChildViewById(rootView, id);
      if (link1 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Typed as LinearLayout, so a view of another class under permissions_layout fails with
      // ClassCastException at this assignment rather than returning null.
      id = R.id.permissions_layout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tnc_layout;
      LinearLayout tncLayout = ViewBindings.findChildViewById(rootView, id);
      if (tncLayout == null) {
        break missingId;
      }

      // rootView is cast again here; bgDialog already holds the same cast reference.
      return new FirstTimeDialogBinding((ConstraintLayout) rootView, bgDialog, chUk, chUsa, desc,
          desc1, dialogbtnNext, dialogbtnNo, dialogbtnTry, link, link1, msg, permissionsLayout,
          title, tncLayout);
    }
    // getResourceName throws Resources.NotFoundException when the id has no name, which would
    // replace the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
