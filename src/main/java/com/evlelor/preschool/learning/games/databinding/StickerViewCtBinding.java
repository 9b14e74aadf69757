/*
 * Inflates or wraps the sticker_view_ct layout into a binding with its ConstraintLayout root and
 * three required ImageViews: bottomSticker, bottomStickerBg and stickerLock. Each inflate overload
 * hands its root to bind, which finds all three by ID before calling the private constructor.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class StickerViewCtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSticker;

  @NonNull
  public final ImageView bottomStickerBg;

  @NonNull
  public final ImageView stickerLock;

  private StickerViewCtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSticker, @NonNull ImageView bottomStickerBg,
      @NonNull ImageView stickerLock) {
    this.rootView = rootView;
    this.bottomSticker = bottomSticker;
    this.bottomStickerBg = bottomStickerBg;
    this.stickerLock = stickerLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerViewCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerViewCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is added at most once, through addView below, while the
    // parent still gives layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sticker_view_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerViewCtBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView bottomSticker = ViewBindings.findChildViewById(rootView, R.id.bottom_sticker);
      if (bottomSticker == null) {
        id = R.id.bottom_sticker;
        break missingId;
      }

      // Runs only once bottom_sticker has been found. If both bottom_sticker_bg and sticker_lock
      // are absent, the message names bottom_sticker_bg and sticker_lock is never searched.
      ImageView bottomStickerBg = ViewBindings.findChildViewById(rootView, R.id.bottom_sticker_bg);
      if (bottomStickerBg == null) {
        id = R.id.bottom_sticker_bg;
        break missingId;
      }

      ImageView stickerLock = ViewBindings.findChildViewById(rootView, R.id.sticker_lock);
      if (stickerLock == null) {
        id = R.id.sticker_lock;
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout throws ClassCastException here, even when
      // all three IDs exist.
      return new StickerViewCtBinding((ConstraintLayout) rootView, bottomSticker, bottomStickerBg,
          stickerLock);
    }
    // id is set only by a break, so it names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
