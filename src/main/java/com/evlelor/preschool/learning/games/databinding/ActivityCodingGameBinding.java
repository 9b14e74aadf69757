/*
 * Binds the activity_coding_game layout, rooted in a FrameLayout rather than a ConstraintLayout,
 * to four fields: two ImageViews, a LinearLayout and a RecyclerView. bind checks each id in order
 * and throws a NullPointerException naming the first missing one. Otherwise it passes the cast
 * root and the four children to the private constructor. Both inflate overloads end in bind.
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

public final class ActivityCodingGameBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bgList;

  @NonNull
  public final RecyclerView codingGameRecyclerview;

  @NonNull
  public final ImageView parentControl;

  private ActivityCodingGameBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bgList, @NonNull RecyclerView codingGameRecyclerview,
      @NonNull ImageView parentControl) {
    this.rootView = rootView;
    this.back = back;
    this.bgList = bgList;
    this.codingGameRecyclerview = codingGameRecyclerview;
    this.parentControl = parentControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static ActivityCodingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit parent while the returned
    // view stays the inflated root.
    View root = inflater.inflate(R.layout.activity_coding_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodingGameBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in id.
    int id;
    // Ids are tried in the order back, bg_list, codingGameRecyclerview, parent_control. If bg_list
    // and parent_control are both missing, the message names bg_list.
    missingId: {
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

      id = R.id.codingGameRecyclerview;
      RecyclerView codingGameRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (codingGameRecyclerview == null) {
        break missingId;
      }

      id = R.id.parent_control;
      ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      // Reached only after four non-null lookups; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityCodingGameBinding((FrameLayout) rootView, back, bgList,
          codingGameRecyclerview, parentControl);
    }
    // getResourceName expands the id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
