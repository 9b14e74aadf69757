/*
 * Inflates or wraps the sticker_view layout and exposes its ConstraintLayout root and one required
 * ImageView, bottomSticker. Both inflate overloads end in bind, which alone finds and checks the
 * child, so an instance exists only when the layout holds that view.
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

public final class StickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSticker;

  private StickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSticker) {
    this.rootView = rootView;
    this.bottomSticker = bottomSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false. The root is
    // then added at most once, by addView below. Passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sticker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView bottomSticker = ViewBindings.findChildViewById(rootView, R.id.bottom_sticker);
      if (bottomSticker == null) {
        id = R.id.bottom_sticker;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new StickerViewBinding((ConstraintLayout) rootView, bottomSticker);
    }
    // Only a break reaches this line, so id is always set to the missing view's ID and becomes its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
