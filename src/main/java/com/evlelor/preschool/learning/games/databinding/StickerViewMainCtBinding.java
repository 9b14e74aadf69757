/*
 * Inflates or wraps the sticker_view_main_ct layout and holds its ConstraintLayout root plus three
 * required ImageViews, found by the same IDs the sticker_view_ct binding uses. Both inflate
 * overloads route the root through bind, which checks the IDs in field order and builds the
 * instance only when all are present.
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

public final class StickerViewMainCtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSticker;

  @NonNull
  public final ImageView bottomStickerBg;

  @NonNull
  public final ImageView stickerLock;

  private StickerViewMainCtBinding(@NonNull ConstraintLayout rootView,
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
  public static StickerViewMainCtBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerViewMainCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. The addView call below is
    // the only place the root joins the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_view_main_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerViewMainCtBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView bottomSticker = ViewBindings.findChildViewById(rootView, R.id.bottom_sticker);
      if (bottomSticker == null) {
        id = R.id.bottom_sticker;
        break missingId;
      }

      // Checked second. With bottom_sticker present but bottom_sticker_bg missing, the error names
      // bottom_sticker_bg before sticker_lock is ever looked up.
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

      // The root cast runs only after all three lookups succeed, so a wrong root class shows up as
      // ClassCastException rather than a missing-ID message.
      return new StickerViewMainCtBinding((ConstraintLayout) rootView, bottomSticker,
          bottomStickerBg, stickerLock);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
