/*
 * Holds typed references to the five views of the word-games layout, which bind finds under a
 * ConstraintLayout root and passes to a private constructor. Both inflate overloads inflate the
 * layout unattached, optionally add it to a parent, then bind; the first view not found stops
 * binding with a NullPointerException naming its resource.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityWordGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so only bind creates instances; its two LinearLayout and two ImageView parameters can
   * be swapped without a compile error, so bind must keep this order.
   */
  private ActivityWordGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ageGLay, @NonNull ImageView back, @NonNull LinearLayout bgList,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_games, parent, false);
    // A true flag with a null parent throws at addView, before any binding is tried.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written and only the first missing id is reported; id keeps that
    // value after the break.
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

      // Underscored ids such as bg_list and parent_control map to camelCase locals and fields.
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

      // The root is cast to ConstraintLayout only after all five views are found, so a root of
      // another type throws ClassCastException here.
      return new ActivityWordGamesBinding((ConstraintLayout) rootView, ageGLay, back, bgList,
          fruitsPageRecyclerview, parentControl);
    }
    // Reached only through a break; the full resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
