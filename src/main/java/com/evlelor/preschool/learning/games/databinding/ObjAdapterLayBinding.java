/*
 * Wraps the inflated obj_adapter_lay layout and holds a typed reference to its single image child,
 * so callers reach that image without their own lookups. Both inflate overloads lead into bind,
 * which finds the child by id, casts the root to ConstraintLayout and throws if the child is
 * absent. getRoot hands back that root so it can be placed in a parent or returned from an
 * adapter.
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

public final class ObjAdapterLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivObj;

  private ObjAdapterLayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivObj) {
    this.rootView = rootView;
    this.ivObj = ivObj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjAdapterLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjAdapterLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the parent supply layout params while the add is
    // left to the check below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.obj_adapter_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjAdapterLayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_obj;
      ImageView ivObj = ViewBindings.findChildViewById(rootView, id);
      if (ivObj == null) {
        break missingId;
      }

      return new ObjAdapterLayBinding((ConstraintLayout) rootView, ivObj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
