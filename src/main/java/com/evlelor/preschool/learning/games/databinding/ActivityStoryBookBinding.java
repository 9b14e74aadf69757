/*
 * Binds the activity_story_book layout to five typed child references, and bind requires the
 * layout root to be a ConstraintLayout. inflate builds the tree and calls bind, which fetches each
 * child by id. bind builds the binding only when all five children exist, and otherwise throws
 * with the name of the first missing id.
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

/**
 * Holds the root and five children. The fields are final and set once, so the binding stays tied
 * to the tree it was built from.
 */
public final class ActivityStoryBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backLibraryBtn;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final RecyclerView storyLibrary;

  private ActivityStoryBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backLibraryBtn, @NonNull ConstraintLayout constraintLayout9,
      @NonNull LinearLayout premium, @NonNull ImageView settingsIcon,
      @NonNull RecyclerView storyLibrary) {
    this.rootView = rootView;
    this.backLibraryBtn = backLibraryBtn;
    this.constraintLayout9 = constraintLayout9;
    this.premium = premium;
    this.settingsIcon = settingsIcon;
    this.storyLibrary = storyLibrary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater supply layout params while still
    // returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_story_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in field order. The first one that fails breaks out with id left at its own
    // resource id.
    missingId: {
      id = R.id.back_library_btn;
      ImageView backLibraryBtn = ViewBindings.findChildViewById(rootView, id);
      if (backLibraryBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.storyLibrary;
      RecyclerView storyLibrary = ViewBindings.findChildViewById(rootView, id);
      if (storyLibrary == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ActivityStoryBookBinding((ConstraintLayout) rootView, backLibraryBtn,
          constraintLayout9, premium, settingsIcon, storyLibrary);
    }
    // For instance, if premium cannot be found, id is R.id.premium and the message carries its
    // full resource name. No later lookups were attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
