/*
 * Gives typed references to the views of the activity_jigsaw_puzzle layout, so game code need not
 * search for them. Both inflate overloads end in bind; a caller with an already inflated root can
 * call bind directly. bind looks up each required child by ID and calls the private constructor
 * only when all are found and the root is a ConstraintLayout. Otherwise it throws before any
 * object exists, so a caller never gets a partly filled binding.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.jigsaw_puzzle.JigImageView;

public final class ActivityJigsawPuzzleBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewLay;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHard;

  /**
   * Declared as the project's JigImageView, so bind throws a ClassCastException if the layout puts
   * a different view type under this ID.
   */
  @NonNull
  public final JigImageView imageView;

  @NonNull
  public final ImageView ivBgBox;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout lock;

  private ActivityJigsawPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewLay, @NonNull FrameLayout adViewTop, @NonNull ImageView btnBack,
      @NonNull ImageView btnHard, @NonNull JigImageView imageView, @NonNull ImageView ivBgBox,
      @NonNull ImageView ivOverlay, @NonNull RelativeLayout layout, @NonNull LinearLayout lock) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.adViewTop = adViewTop;
    this.btnBack = btnBack;
    this.btnHard = btnHard;
    this.imageView = imageView;
    this.ivBgBox = ivBgBox;
    this.ivOverlay = ivOverlay;
    this.layout = layout;
    this.lock = lock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJigsawPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJigsawPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent only supplies
    // layout parameters here, and the manual addView below keeps the returned root as the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_jigsaw_puzzle, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call and throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJigsawPuzzleBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was absent.
    int id;
    // Each lookup breaks out of this labeled block on its first null and skips the constructor.
    // Because the checks run in this fixed order, the error names only the first absent ID.
    missingId: {
      id = R.id.ad_view_lay;
      LinearLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_hard;
      ImageView btnHard = ViewBindings.findChildViewById(rootView, id);
      if (btnHard == null) {
        break missingId;
      }

      id = R.id.imageView;
      JigImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_bg_box;
      ImageView ivBgBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBox == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityJigsawPuzzleBinding((ConstraintLayout) rootView, adViewLay, adViewTop,
          btnBack, btnHard, imageView, ivBgBox, ivOverlay, layout, lock);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
