/*
 * Inflates or wraps the card layout that holds two image views, and hands back a holder whose
 * fields reference them. Both inflate overloads lead into bind, which looks up each child by id.
 * If a child is not found, bind throws a NullPointerException naming the first missing id, and
 * getRoot returns the FrameLayout that bind received.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ListEnvironmentCardMatchMakePairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView anim;

  @NonNull
  public final ImageView img;

  private ListEnvironmentCardMatchMakePairBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView anim, @NonNull ImageView img) {
    this.rootView = rootView;
    this.anim = anim;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEnvironmentCardMatchMakePairBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEnvironmentCardMatchMakePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the inflater can still use parent for layout
    // params while attaching is done separately below. With attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_environment_card_match_make_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEnvironmentCardMatchMakePairBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and its resource name is reported.
    int id;
    missingId: {
      id = R.id.anim;
      ImageView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ListEnvironmentCardMatchMakePairBinding((FrameLayout) rootView, anim, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
