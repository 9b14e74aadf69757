/*
 * Inflates the word builder activity layout and resolves ten of its descendant views by ID into
 * final fields, with a FrameLayout as the root. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required view and calls the private constructor only after
 * all are found, so a built instance never holds a missing view. Callers read the public fields
 * and use getRoot as the view to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityAlphabetsWordBuilderBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to FrameLayout, so a tree with another
   * root type throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView boxBack;

  @NonNull
  public final ImageView boxFront;

  @NonNull
  public final ImageView boxLid;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final LinearLayout dropContainer;

  @NonNull
  public final FrameLayout giftBox;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView picture;

  private ActivityAlphabetsWordBuilderBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView boxBack, @NonNull ImageView boxFront, @NonNull ImageView boxLid,
      @NonNull LinearLayout dragContainer, @NonNull LinearLayout dropContainer,
      @NonNull FrameLayout giftBox, @NonNull ImageView hint, @NonNull LinearLayout lock,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.back = back;
    this.boxBack = boxBack;
    this.boxFront = boxFront;
    this.boxLid = boxLid;
    this.dragContainer = dragContainer;
    this.dropContainer = dropContainer;
    this.giftBox = giftBox;
    this.hint = hint;
    this.lock = lock;
    this.picture = picture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlphabetsWordBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlphabetsWordBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; a given
    // parent still supplies its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_alphabets_word_builder, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphabetsWordBuilderBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // The first null lookup breaks out of this block, and the return inside runs only when all ten
    // views are found. For example, if hint is absent, the seven lookups before it succeed, id is
    // left at R.id.hint, and lock and picture are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.box_back;
      ImageView boxBack = ViewBindings.findChildViewById(rootView, id);
      if (boxBack == null) {
        break missingId;
      }

      id = R.id.box_front;
      ImageView boxFront = ViewBindings.findChildViewById(rootView, id);
      if (boxFront == null) {
        break missingId;
      }

      id = R.id.box_lid;
      ImageView boxLid = ViewBindings.findChildViewById(rootView, id);
      if (boxLid == null) {
        break missingId;
      }

      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.drop_container;
      LinearLayout dropContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropContainer == null) {
        break missingId;
      }

      id = R.id.gift_box;
      FrameLayout giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new ActivityAlphabetsWordBuilderBinding((FrameLayout) rootView, back, boxBack,
          boxFront, boxLid, dragContainer, dropContainer, giftBox, hint, lock, picture);
    }
    // Turns the failing ID into its full resource name, so the message names the absent view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
