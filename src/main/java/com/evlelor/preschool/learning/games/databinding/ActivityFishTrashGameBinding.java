/*
 * Gives typed access to the twenty-seven child views of the activity_fish_trash_game layout plus
 * its ConstraintLayout root. A binding comes from inflating the layout through either inflate
 * method or from handing an existing root to bind, and both routes finish in bind. bind resolves
 * each view by ID in one fixed order, and returns a binding only when all are present, so no
 * public field is ever null. The fields mix ImageViews with a FrameLayout, a LinearLayout, a plain
 * View and two ConstraintLayouts, and each lookup is assigned to the declared type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Immutable holder: all fields are final and filled once by the private constructor, which is
 * called only from bind.
 */
public final class ActivityFishTrashGameBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView hintsHand1;

  @NonNull
  public final ImageView hintsHand2;

  @NonNull
  public final ImageView hole1;

  @NonNull
  public final ImageView hole2;

  @NonNull
  public final ImageView hook;

  @NonNull
  public final ImageView penguin;

  @NonNull
  public final ImageView pickItem;

  @NonNull
  public final ImageView pickItem1;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView rope;

  /**
   * Held as a plain View, so bind accepts any view class carrying the top_gap ID, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View topGap;

  @NonNull
  public final ImageView trash;

  /**
   * trashS1 to trashS5, like walrusS1 to walrusS5 below, are five separate fields rather than an
   * array, so code that handles the set must name each field.
   */
  @NonNull
  public final ImageView trashS1;

  @NonNull
  public final ImageView trashS2;

  @NonNull
  public final ImageView trashS3;

  @NonNull
  public final ImageView trashS4;

  @NonNull
  public final ImageView trashS5;

  @NonNull
  public final ConstraintLayout trashStarLayout;

  @NonNull
  public final ImageView walrus;

  @NonNull
  public final ImageView walrusS1;

  @NonNull
  public final ImageView walrusS2;

  @NonNull
  public final ImageView walrusS3;

  @NonNull
  public final ImageView walrusS4;

  @NonNull
  public final ImageView walrusS5;

  @NonNull
  public final ConstraintLayout walrusStarLayout;

  /**
   * Takes already resolved views and stores them without null checks; bind guarantees every
   * argument is non-null before calling it.
   */
  private ActivityFishTrashGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView backBtn, @NonNull ImageView hintsHand1,
      @NonNull ImageView hintsHand2, @NonNull ImageView hole1, @NonNull ImageView hole2,
      @NonNull ImageView hook, @NonNull ImageView penguin, @NonNull ImageView pickItem,
      @NonNull ImageView pickItem1, @NonNull LinearLayout premium, @NonNull ImageView rope,
      @NonNull View topGap, @NonNull ImageView trash, @NonNull ImageView trashS1,
      @NonNull ImageView trashS2, @NonNull ImageView trashS3, @NonNull ImageView trashS4,
      @NonNull ImageView trashS5, @NonNull ConstraintLayout trashStarLayout,
      @NonNull ImageView walrus, @NonNull ImageView walrusS1, @NonNull ImageView walrusS2,
      @NonNull ImageView walrusS3, @NonNull ImageView walrusS4, @NonNull ImageView walrusS5,
      @NonNull ConstraintLayout walrusStarLayout) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.backBtn = backBtn;
    this.hintsHand1 = hintsHand1;
    this.hintsHand2 = hintsHand2;
    this.hole1 = hole1;
    this.hole2 = hole2;
    this.hook = hook;
    this.penguin = penguin;
    this.pickItem = pickItem;
    this.pickItem1 = pickItem1;
    this.premium = premium;
    this.rope = rope;
    this.topGap = topGap;
    this.trash = trash;
    this.trashS1 = trashS1;
    this.trashS2 = trashS2;
    this.trashS3 = trashS3;
    this.trashS4 = trashS4;
    this.trashS5 = trashS5;
    this.trashStarLayout = trashStarLayout;
    this.walrus = walrus;
    this.walrusS1 = walrusS1;
    this.walrusS2 = walrusS2;
    this.walrusS3 = walrusS3;
    this.walrusS4 = walrusS4;
    this.walrusS5 = walrusS5;
    this.walrusStarLayout = walrusStarLayout;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching, so the layout root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityFishTrashGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishTrashGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only to build layout params; attaching
    // it separately below keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_fish_trash_game, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming only the first missing ID. For example, if hole2 is
   * absent, the five lookups before it (adViewTop through hole1) succeed, the twenty-one after it
   * are never tried, and the message ends in :id/hole2.
   */
  @NonNull
  public static ActivityFishTrashGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call; id lives
    // outside the block so the error path below still knows which lookup failed.
    missingId: {
      id = R.id.adViewTop;
      // The lookup order follows the field order, and it decides which ID is reported when several
      // views are missing at once.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hintsHand1;
      ImageView hintsHand1 = ViewBindings.findChildViewById(rootView, id);
      if (hintsHand1 == null) {
        break missingId;
      }

      id = R.id.hintsHand2;
      ImageView hintsHand2 = ViewBindings.findChildViewById(rootView, id);
      if (hintsHand2 == null) {
        break missingId;
      }

      id = R.id.hole1;
      ImageView hole1 = ViewBindings.findChildViewById(rootView, id);
      if (hole1 == null) {
        break missingId;
      }

      id = R.id.hole2;
      ImageView hole2 = ViewBindings.findChildViewById(rootView, id);
      if (hole2 == null) {
        break missingId;
      }

      id = R.id.hook;
      ImageView hook = ViewBindings.findChildViewById(rootView, id);
      if (hook == null) {
        break missingId;
      }

      id = R.id.penguin;
      ImageView penguin = ViewBindings.findChildViewById(rootView, id);
      if (penguin == null) {
        break missingId;
      }

      id = R.id.pickItem;
      ImageView pickItem = ViewBindings.findChildViewById(rootView, id);
      if (pickItem == null) {
        break missingId;
      }

      id = R.id.pickItem1;
      ImageView pickItem1 = ViewBindings.findChildViewById(rootView, id);
      if (pickItem1 == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rope;
      ImageView rope = ViewBindings.findChildViewById(rootView, id);
      if (rope == null) {
        break missingId;
      }

      id = R.id.top_gap;
      // findChildViewById returns a generic type that is cast on assignment, so here any view
      // class matches. The ImageView and layout lookups instead throw ClassCastException if a view
      // with the right ID has another class.
      View topGap = ViewBindings.findChildViewById(rootView, id);
      if (topGap == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.trashS1;
      ImageView trashS1 = ViewBindings.findChildViewById(rootView, id);
      if (trashS1 == null) {
        break missingId;
      }

      id = R.id.trashS2;
      ImageView trashS2 = ViewBindings.findChildViewById(rootView, id);
      if (trashS2 == null) {
        break missingId;
      }

      id = R.id.trashS3;
      ImageView trashS3 = ViewBindings.findChildViewById(rootView, id);
      if (trashS3 == null) {
        break missingId;
      }

      id = R.id.trashS4;
      ImageView trashS4 = ViewBindings.findChildViewById(rootView, id);
      if (trashS4 == null) {
        break missingId;
      }

      id = R.id.trashS5;
      ImageView trashS5 = ViewBindings.findChildViewById(rootView, id);
      if (trashS5 == null) {
        break missingId;
      }

      id = R.id.trashStarLayout;
      ConstraintLayout trashStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (trashStarLayout == null) {
        break missingId;
      }

      id = R.id.walrus;
      ImageView walrus = ViewBindings.findChildViewById(rootView, id);
      if (walrus == null) {
        break missingId;
      }

      id = R.id.walrusS1;
      ImageView walrusS1 = ViewBindings.findChildViewById(rootView, id);
      if (walrusS1 == null) {
        break missingId;
      }

      id = R.id.walrusS2;
      ImageView walrusS2 = ViewBindings.findChildViewById(rootView, id);
      if (walrusS2 == null) {
        break missingId;
      }

      id = R.id.walrusS3;
      ImageView walrusS3 = ViewBindings.findChildViewById(rootView, id);
      if (walrusS3 == null) {
        break missingId;
      }

      id = R.id.walrusS4;
      ImageView walrusS4 = ViewBindings.findChildViewById(rootView, id);
      if (walrusS4 == null) {
        break missingId;
      }

      id = R.id.walrusS5;
      ImageView walrusS5 = ViewBindings.findChildViewById(rootView, id);
      if (walrusS5 == null) {
        break missingId;
      }

      id = R.id.walrusStarLayout;
      ConstraintLayout walrusStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (walrusStarLayout == null) {
        break missingId;
      }

      // Runs only after all twenty-seven lookups succeed; casting rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFishTrashGameBinding((ConstraintLayout) rootView, adViewTop, backBtn,
          hintsHand1, hintsHand2, hole1, hole2, hook, penguin, pickItem, pickItem1, premium, rope,
          topGap, trash, trashS1, trashS2, trashS3, trashS4, trashS5, trashStarLayout, walrus,
          walrusS1, walrusS2, walrusS3, walrusS4, walrusS5, walrusStarLayout);
    }
    // Converts the failing numeric ID into its package:type/name resource name, so the exception
    // message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
