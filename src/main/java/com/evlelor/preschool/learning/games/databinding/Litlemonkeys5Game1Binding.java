/*
 * Binds the litlemonkeys5_game1 layout, which holds a handBtn image, an answer image and four
 * option images, into one holder. bind checks the six ids in a fixed order inside a labelled
 * block. Each step first stores its id in a shared local, so when a lookup returns null the break
 * leaves that id for the error message. Only when all six are found is the holder built on the
 * ConstraintLayout root.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class Litlemonkeys5Game1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView ivAns;

  @NonNull
  public final ImageView ivOp1;

  @NonNull
  public final ImageView ivOp2;

  @NonNull
  public final ImageView ivOp3;

  @NonNull
  public final ImageView ivOp4;

  private Litlemonkeys5Game1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView handBtn,
      @NonNull ImageView ivAns, @NonNull ImageView ivOp1, @NonNull ImageView ivOp2,
      @NonNull ImageView ivOp3, @NonNull ImageView ivOp4) {
    this.rootView = rootView;
    this.handBtn = handBtn;
    this.ivAns = ivAns;
    this.ivOp1 = ivOp1;
    this.ivOp2 = ivOp2;
    this.ivOp3 = ivOp3;
    this.ivOp4 = ivOp4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Litlemonkeys5Game1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Litlemonkeys5Game1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.litlemonkeys5_game1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Litlemonkeys5Game1Binding bind(@NonNull View rootView) {
    // The first missing required view breaks out and its resource name is reported.
    int id;
    missingId: {
      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      // The order matters for reporting: if iv_ans and iv_op2 are both absent, the break happens
      // here with id still R.id.iv_ans, so only iv_ans is named.
      id = R.id.iv_ans;
      ImageView ivAns = ViewBindings.findChildViewById(rootView, id);
      if (ivAns == null) {
        break missingId;
      }

      id = R.id.iv_op1;
      ImageView ivOp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOp1 == null) {
        break missingId;
      }

      id = R.id.iv_op2;
      ImageView ivOp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOp2 == null) {
        break missingId;
      }

      id = R.id.iv_op3;
      ImageView ivOp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOp3 == null) {
        break missingId;
      }

      id = R.id.iv_op4;
      ImageView ivOp4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOp4 == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed, so every field of the holder is
      // non-null; the cast requires a ConstraintLayout root.
      return new Litlemonkeys5Game1Binding((ConstraintLayout) rootView, handBtn, ivAns, ivOp1, ivOp2,
          ivOp3, ivOp4);
    }
    // This runs only after a break, so id holds exactly the lookup that returned null;
    // getResourceName renders it as package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
