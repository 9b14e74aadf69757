/*
 * Wraps the views of the activity_puzzles layout in one typed holder, so callers reach them
 * through fields rather than repeated id lookups. Both inflate overloads end in bind. bind finds
 * five required descendants under a FrameLayout root and then either builds the holder or throws,
 * naming the first id it could not find. Once built, every field is final and non-null.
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

public final class ActivityPuzzlesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view instance that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ageGLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bgList;

  @NonNull
  public final ImageView parentControl;

  @NonNull
  public final RecyclerView puzzlesPageRecyclerview;

  private ActivityPuzzlesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ageGLay,
      @NonNull ImageView back, @NonNull LinearLayout bgList, @NonNull ImageView parentControl,
      @NonNull RecyclerView puzzlesPageRecyclerview) {
    this.rootView = rootView;
    this.ageGLay = ageGLay;
    this.back = back;
    this.bgList = bgList;
    this.parentControl = parentControl;
    this.puzzlesPageRecyclerview = puzzlesPageRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because attaching here
    // would make inflate return the parent instead of the inflated root. The root is added by hand
    // below, so bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_puzzles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and drops to the exception, with id still
    // holding the id that failed. For example, if back is absent, lookups stop there and R.id.back
    // is reported even when later views are also absent.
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

      id = R.id.parent_control;
      ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      id = R.id.puzzlesPageRecyclerview;
      RecyclerView puzzlesPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (puzzlesPageRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPuzzlesBinding((FrameLayout) rootView, ageGLay, back, bgList,
          parentControl, puzzlesPageRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
