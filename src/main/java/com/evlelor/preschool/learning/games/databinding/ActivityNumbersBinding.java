/*
 * Binds the five id'd views of the activity_numbers layout, whose root is a FrameLayout, to final
 * fields in the same way: inflate builds the tree, bind finds each view and either returns a
 * complete binding or throws naming the first absent id.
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

public final class ActivityNumbersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ageGLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bgList;

  @NonNull
  public final RecyclerView numbersPageRecyclerview;

  @NonNull
  public final ImageView parentControl;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private ActivityNumbersBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ageGLay,
      @NonNull ImageView back, @NonNull LinearLayout bgList,
      @NonNull RecyclerView numbersPageRecyclerview, @NonNull ImageView parentControl) {
    this.rootView = rootView;
    this.ageGLay = ageGLay;
    this.back = back;
    this.bgList = bgList;
    this.numbersPageRecyclerview = numbersPageRecyclerview;
    this.parentControl = parentControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumbersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup skips the return and falls through to the throw, with id left
    // at the view that was not found.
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

      id = R.id.numbersPageRecyclerview;
      RecyclerView numbersPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (numbersPageRecyclerview == null) {
        break missingId;
      }

      id = R.id.parent_control;
      ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      // The cast requires the root of activity_numbers to be a FrameLayout, or it throws
      // ClassCastException.
      return new ActivityNumbersBinding((FrameLayout) rootView, ageGLay, back, bgList,
          numbersPageRecyclerview, parentControl);
    }
    // For example, if parent_control is the first absent view, the message ends with the app
    // package followed by ":id/parent_control".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
