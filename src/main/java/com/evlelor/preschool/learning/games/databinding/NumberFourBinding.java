/*
 * Binds the number_four layout: four ImageViews named btn4One through btn4Four and the root
 * LinearLayout, also kept as ll4. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the children one by one and constructs the binding once all four are found. A
 * missing child stops bind with a NullPointerException naming it.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class NumberFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared in name order (Four, One, Three, Two), which the constructor and lookups share.
   */
  @NonNull
  public final ImageView btn4Four;

  @NonNull
  public final ImageView btn4One;

  @NonNull
  public final ImageView btn4Three;

  @NonNull
  public final ImageView btn4Two;

  /**
   * Same object as the root, so ll4 and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout ll4;

  private NumberFourBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn4Four,
      @NonNull ImageView btn4One, @NonNull ImageView btn4Three, @NonNull ImageView btn4Two,
      @NonNull LinearLayout ll4) {
    this.rootView = rootView;
    this.btn4Four = btn4Four;
    this.btn4One = btn4One;
    this.btn4Three = btn4Three;
    this.btn4Two = btn4Two;
    this.ll4 = ll4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens afterwards, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.number_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberFourBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn4Four;
      ImageView btn4Four = ViewBindings.findChildViewById(rootView, id);
      if (btn4Four == null) {
        break missingId;
      }

      id = R.id.btn4One;
      ImageView btn4One = ViewBindings.findChildViewById(rootView, id);
      if (btn4One == null) {
        break missingId;
      }

      id = R.id.btn4Three;
      ImageView btn4Three = ViewBindings.findChildViewById(rootView, id);
      if (btn4Three == null) {
        break missingId;
      }

      id = R.id.btn4Two;
      ImageView btn4Two = ViewBindings.findChildViewById(rootView, id);
      if (btn4Two == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup. A root of another type throws ClassCastException
      // after the four children are found.
      LinearLayout ll4 = (LinearLayout) rootView;

      return new NumberFourBinding((LinearLayout) rootView, btn4Four, btn4One, btn4Three, btn4Two,
          ll4);
    }
    // If btn4Three and btn4Two are both missing, the message names btn4Three, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
