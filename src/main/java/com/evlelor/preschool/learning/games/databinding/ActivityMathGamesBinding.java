/*
 * Binds the activity_math_games layout, whose root is a FrameLayout, to five required children:
 * two LinearLayouts, two ImageViews and a RecyclerView. inflate creates the tree from that layout
 * and passes its root to bind. bind checks the ids in order and throws for the first one it cannot
 * find, so any binding it returns has every field set.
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

public final class ActivityMathGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ageGLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bgList;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it, so the
   * code that uses the binding has to do that.
   */
  @NonNull
  public final RecyclerView fruitsPageRecyclerview;

  @NonNull
  public final ImageView parentControl;

  /**
   * Private, so bind is the only way to construct this, and it passes the views in the same order
   * as the parameters.
   */
  private ActivityMathGamesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ageGLay,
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
  public static ActivityMathGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is this layout's own root rather than the parent; the attach
    // happens by hand below, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_math_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup so that, after a break, it still names the view
    // that was missing.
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
      RecyclerView fruitsPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fruitsPageRecyclerview == null) {
        break missingId;
      }

      id = R.id.parent_control;
      ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on a root that is not a FrameLayout.
      return new ActivityMathGamesBinding((FrameLayout) rootView, ageGLay, back, bgList,
          fruitsPageRecyclerview, parentControl);
    }
    // The message ends with the entry name, for example :id/parent_control if that view were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
