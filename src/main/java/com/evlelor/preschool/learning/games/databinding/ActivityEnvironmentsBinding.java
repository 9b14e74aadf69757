/*
 * Turns the activity_environments layout into one object that holds its FrameLayout root and five
 * required child views: two LinearLayouts, two ImageViews and a RecyclerView. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each child by id, then either
 * calls the private constructor or throws for the first id it cannot find.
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

public final class ActivityEnvironmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ageGLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bgList;

  @NonNull
  public final RecyclerView mywordsPageRecyclerview;

  @NonNull
  public final ImageView parentControl;

  /**
   * Private, so every instance comes from bind, after each view has passed its null check.
   */
  private ActivityEnvironmentsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ageGLay, @NonNull ImageView back, @NonNull LinearLayout bgList,
      @NonNull RecyclerView mywordsPageRecyclerview, @NonNull ImageView parentControl) {
    this.rootView = rootView;
    this.ageGLay = ageGLay;
    this.back = back;
    this.bgList = bgList;
    this.mywordsPageRecyclerview = mywordsPageRecyclerview;
    this.parentControl = parentControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityEnvironmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while parent is still used to
    // build layout params. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_environments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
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

      id = R.id.mywordsPageRecyclerview;
      RecyclerView mywordsPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mywordsPageRecyclerview == null) {
        break missingId;
      }

      id = R.id.parent_control;
      ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityEnvironmentsBinding((FrameLayout) rootView, ageGLay, back, bgList,
          mywordsPageRecyclerview, parentControl);
    }
    // Only a break reaches here, so id holds the first absent view in lookup order. For example, a
    // missing back view gives a name ending in id/back, which also means ageGLay, checked first,
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
