/*
 * Inflates or wraps the sticker_view_pizza layout and keeps its ConstraintLayout root with three
 * required ImageViews: bottomSticker, bottomStickerBg and stickerLock. Every path to an instance
 * goes through bind, which looks the views up by ID in a fixed order and throws for the first one
 * absent.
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

public final class StickerViewPizzaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSticker;

  @NonNull
  public final ImageView bottomStickerBg;

  @NonNull
  public final ImageView stickerLock;

  private StickerViewPizzaBinding(@NonNull ConstraintLayout rootView,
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
  public static StickerViewPizzaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerViewPizzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the root cannot be added twice; addView below does it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sticker_view_pizza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerViewPizzaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView bottomSticker = ViewBindings.findChildViewById(rootView, R.id.bottom_sticker);
      if (bottomSticker == null) {
        id = R.id.bottom_sticker;
        break missingId;
      }

      // Order matters for the message. If bottom_sticker_bg and sticker_lock are both missing,
      // only bottom_sticker_bg is reported.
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

      // Reached only when all three views exist. The root must also be a ConstraintLayout or the
      // cast throws.
      return new StickerViewPizzaBinding((ConstraintLayout) rootView, bottomSticker,
          bottomStickerBg, stickerLock);
    }
    // The labeled block is left without returning only by break, so id is definitely assigned
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
