/*
 * Holds typed references to the five child views of the activity_fruits layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and pass it to bind, and bind builds the
 * object only once every view, including the RecyclerView, has been found by id; otherwise it
 * throws, naming the first id that was missing.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityFruitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ageGLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bgList;

  @NonNull
  public final RecyclerView fruitsPageRecyclerview;

  @NonNull
  public final ImageView parentControl;

  private ActivityFruitsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ageGLay,
      @NonNull ImageView back, @NonNull LinearLayout bgList,
      @NonNull RecyclerView fruitsPageRecyclerview, @NonNull ImageView parentControl) {
    this.rootView = rootView;
    this.ageGLay = ageGLay;
    this.back = back;
    this.bgList = bgList;
    this.fruitsPageRecyclerview = fruitsPageRecyclerview;
    this.parentControl = parentControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFruitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFruitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fruits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFruitsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the missing view; for example, an absent bg_list stops binding after ageGLay and back have
    // passed.
    missingId: {
      id = R.id.ageGLay;
      LinearLayout ageGLay = ViewBindings.findChildViewById(rootView, id);
      if (ageGLay == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_list;
      LinearLayout bgList = ViewBindings.findChildViewById(rootView, id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.fruitsPageRecyclerview;
      // The list view must be a RecyclerView; a view of another class under this id fails with
      // ClassCastException.
      RecyclerView fruitsPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fruitsPageRecyclerview == null) {
        break missingId;
      }

      id = R.id.parent_control;
      ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout.
      return new ActivityFruitsBinding((FrameLayout) rootView, ageGLay, back, bgList,
          fruitsPageRecyclerview, parentControl);
    }
    // getResourceName turns the id into its readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
