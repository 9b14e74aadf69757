/*
 * Gives typed access to the views of the activity_which_one layout. inflate builds the tree and
 * passes its top view to bind, and bind can also be given a tree inflated elsewhere. bind looks up
 * each required child id in turn and stops at the first one that is missing, throwing with its
 * resource name. Otherwise it constructs the binding from the cast root and all the views it
 * found.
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
 * Created only through bind, so after construction each public field holds a non-null view from
 * the same tree.
 */
public final class ActivityWhichOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img1OlCorrect;

  @NonNull
  public final ImageView img1Overlay;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img2OlCorrect;

  @NonNull
  public final ImageView img2Overlay;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView owl;

  @NonNull
  public final ImageView sml1;

  @NonNull
  public final ImageView sml2;

  @NonNull
  public final ImageView sml3;

  @NonNull
  public final ImageView sml4;

  @NonNull
  public final ImageView sml5;

  @NonNull
  public final ImageView sml6;

  @NonNull
  public final ImageView sml7;

  /**
   * Argument order must match the call at the end of bind. Most parameters are ImageView, so
   * misordered arguments would compile yet bind the wrong views, for instance img1Overlay into
   * img1OlCorrect.
   */
  private ActivityWhichOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView book, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView img1,
      @NonNull ImageView img1OlCorrect, @NonNull ImageView img1Overlay, @NonNull ImageView img2,
      @NonNull ImageView img2OlCorrect, @NonNull ImageView img2Overlay, @NonNull LinearLayout lock,
      @NonNull ImageView owl, @NonNull ImageView sml1, @NonNull ImageView sml2,
      @NonNull ImageView sml3, @NonNull ImageView sml4, @NonNull ImageView sml5,
      @NonNull ImageView sml6, @NonNull ImageView sml7) {
    this.rootView = rootView;
    this.back = back;
    this.book = book;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.img1 = img1;
    this.img1OlCorrect = img1OlCorrect;
    this.img1Overlay = img1Overlay;
    this.img2 = img2;
    this.img2OlCorrect = img2OlCorrect;
    this.img2Overlay = img2Overlay;
    this.lock = lock;
    this.owl = owl;
    this.sml1 = sml1;
    this.sml2 = sml2;
    this.sml3 = sml3;
    this.sml4 = sml4;
    this.sml5 = sml5;
    this.sml6 = sml6;
    this.sml7 = sml7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhichOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityWhichOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root instead of parent; parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_which_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top view of an inflated activity_which_one tree, and returns a fresh binding on
   * every call.
   */
  @NonNull
  public static ActivityWhichOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was not
      // found. For example, if img2 is absent, the error reports img2 even though the five earlier
      // views were found.
      id = R.id.back;
      // findChildViewById looks only below rootView and yields null when no view there has this
      // id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img1_ol_correct;
      ImageView img1OlCorrect = ViewBindings.findChildViewById(rootView, id);
      if (img1OlCorrect == null) {
        break missingId;
      }

      id = R.id.img1_overlay;
      ImageView img1Overlay = ViewBindings.findChildViewById(rootView, id);
      if (img1Overlay == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img2_ol_correct;
      ImageView img2OlCorrect = ViewBindings.findChildViewById(rootView, id);
      if (img2OlCorrect == null) {
        break missingId;
      }

      id = R.id.img2_overlay;
      ImageView img2Overlay = ViewBindings.findChildViewById(rootView, id);
      if (img2Overlay == null) {
        break missingId;
      }

      id = R.id.lock;
      // The lookup's result type comes from the variable, so a view with id lock that is not a
      // LinearLayout throws ClassCastException here instead of taking the missing-view path.
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.owl;
      ImageView owl = ViewBindings.findChildViewById(rootView, id);
      if (owl == null) {
        break missingId;
      }

      id = R.id.sml1;
      ImageView sml1 = ViewBindings.findChildViewById(rootView, id);
      if (sml1 == null) {
        break missingId;
      }

      id = R.id.sml2;
      ImageView sml2 = ViewBindings.findChildViewById(rootView, id);
      if (sml2 == null) {
        break missingId;
      }

      id = R.id.sml3;
      ImageView sml3 = ViewBindings.findChildViewById(rootView, id);
      if (sml3 == null) {
        break missingId;
      }

      id = R.id.sml4;
      ImageView sml4 = ViewBindings.findChildViewById(rootView, id);
      if (sml4 == null) {
        break missingId;
      }

      id = R.id.sml5;
      ImageView sml5 = ViewBindings.findChildViewById(rootView, id);
      if (sml5 == null) {
        break missingId;
      }

      id = R.id.sml6;
      ImageView sml6 = ViewBindings.findChildViewById(rootView, id);
      if (sml6 == null) {
        break missingId;
      }

      id = R.id.sml7;
      ImageView sml7 = ViewBindings.findChildViewById(rootView, id);
      if (sml7 == null) {
        break missingId;
      }

      // Runs only when all lookups passed. The cast to ConstraintLayout throws if rootView's own
      // type differs.
      return new ActivityWhichOneBinding((ConstraintLayout) rootView, back, book, constraintLayout,
          frameLayout, img1, img1OlCorrect, img1Overlay, img2, img2OlCorrect, img2Overlay, lock,
          owl, sml1, sml2, sml3, sml4, sml5, sml6, sml7);
    }
    // getResourceName gives a package:id/entry name for the failed id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and no binding object exists when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
