/*
 * Binds the dialog_jigsaw_complete_pop layout, whose root is a FrameLayout, to fields for a
 * RelativeLayout, a ConstraintLayout and five ImageViews. Every field besides rootView comes from
 * an id lookup below the root. All seven lookups must succeed before bind constructs the instance.
 * The first failure ends bind with a NullPointerException naming that id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class DialogJigsawCompletePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by the bg_dialog id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout bgDialog;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView next;

  /**
   * Bound from next_img, a different id from the next view above.
   */
  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ConstraintLayout popBg;

  @NonNull
  public final ImageView prev;

  private DialogJigsawCompletePopBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgDialog, @NonNull ImageView close, @NonNull ImageView next,
      @NonNull ImageView nextImg, @NonNull ImageView play, @NonNull ConstraintLayout popBg,
      @NonNull ImageView prev) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.close = close;
    this.next = next;
    this.nextImg = nextImg;
    this.play = play;
    this.popBg = popBg;
    this.prev = prev;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJigsawCompletePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJigsawCompletePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but returns the layout root because
    // attachToRoot is false. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jigsaw_complete_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJigsawCompletePopBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a break leaves the block it names the view
    // that was not found. For example, with next present but next_img missing, id equals
    // R.id.next_img.
    missingId: {
      id = R.id.bg_dialog;
      RelativeLayout bgDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgDialog == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      ConstraintLayout popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups; any other root type throws
      // ClassCastException here.
      return new DialogJigsawCompletePopBinding((FrameLayout) rootView, bgDialog, close, next,
          nextImg, play, popBg, prev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
