/*
 * Holds typed references to the views of the activity_word_search_easy layout, so calling code
 * reaches them without separate findViewById calls. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by ID in a fixed
 * order and builds an instance only when all are found; otherwise it throws, naming the first
 * missing ID. Every field is final, so a binding stays tied to the one view tree whose root
 * getRoot returns.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityWordSearchEasyBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind stores this same object in
   * myCoordinatorLayout as well, so the two fields are one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout Smily;

  @NonNull
  public final ImageView animalFace;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView dragHand;

  @NonNull
  public final ConstraintLayout gridLay;

  @NonNull
  public final GridView gridLayout;

  @NonNull
  public final LinearLayout lock;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, cast to
   * CoordinatorLayout, so it is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  /**
   * smile1 to smile5 are five separate ImageViews and smileback1 to smileback5 five separate
   * ConstraintLayouts, each found by its own ID. bind fails if any one of them is absent from the
   * layout.
   */
  @NonNull
  public final ImageView smile1;

  @NonNull
  public final ImageView smile2;

  @NonNull
  public final ImageView smile3;

  @NonNull
  public final ImageView smile4;

  @NonNull
  public final ImageView smile5;

  @NonNull
  public final LinearLayout smileLay;

  @NonNull
  public final ConstraintLayout smileback1;

  @NonNull
  public final ConstraintLayout smileback2;

  @NonNull
  public final ConstraintLayout smileback3;

  @NonNull
  public final ConstraintLayout smileback4;

  @NonNull
  public final ConstraintLayout smileback5;

  /**
   * Each of t1 to t5 is required; a layout lacking any of these TextView IDs makes bind throw
   * instead of returning a binding.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final LinearLayout wordLay;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing and only stores references.
   */
  private ActivityWordSearchEasyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout Smily, @NonNull ImageView animalFace, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView dragHand,
      @NonNull ConstraintLayout gridLay, @NonNull GridView gridLayout, @NonNull LinearLayout lock,
      @NonNull CoordinatorLayout myCoordinatorLayout, @NonNull ImageView smile1,
      @NonNull ImageView smile2, @NonNull ImageView smile3, @NonNull ImageView smile4,
      @NonNull ImageView smile5, @NonNull LinearLayout smileLay,
      @NonNull ConstraintLayout smileback1, @NonNull ConstraintLayout smileback2,
      @NonNull ConstraintLayout smileback3, @NonNull ConstraintLayout smileback4,
      @NonNull ConstraintLayout smileback5, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull LinearLayout wordLay) {
    this.rootView = rootView;
    this.Smily = Smily;
    this.animalFace = animalFace;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.dragHand = dragHand;
    this.gridLay = gridLay;
    this.gridLayout = gridLayout;
    this.lock = lock;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.smile1 = smile1;
    this.smile2 = smile2;
    this.smile3 = smile3;
    this.smile4 = smile4;
    this.smile5 = smile5;
    this.smileLay = smileLay;
    this.smileback1 = smileback1;
    this.smileback2 = smileback2;
    this.smileback3 = smileback3;
    this.smileback4 = smileback4;
    this.smileback5 = smileback5;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.wordLay = wordLay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Gives back the view bind received, which is the top of the inflated tree rather than any
    // parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityWordSearchEasyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have no container to build layout
    // params for, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordSearchEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false so the inflater can build layout params from parent without
    // attaching. Attaching by hand afterwards keeps root as the layout's own root; asking inflate
    // to attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_word_search_easy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordSearchEasyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, for the message built below.
    int id;
    // Each step sets id first and then breaks out of this block on null; reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.Smily;
      // findChildViewById searches the children of rootView and returns null when no view there
      // has this ID.
      ConstraintLayout Smily = ViewBindings.findChildViewById(rootView, id);
      if (Smily == null) {
        break missingId;
      }

      id = R.id.animalFace;
      ImageView animalFace = ViewBindings.findChildViewById(rootView, id);
      if (animalFace == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.drag_hand;
      ImageView dragHand = ViewBindings.findChildViewById(rootView, id);
      if (dragHand == null) {
        break missingId;
      }

      id = R.id.grid_lay;
      ConstraintLayout gridLay = ViewBindings.findChildViewById(rootView, id);
      if (gridLay == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridView gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The root is reused here rather than looked up. If the inflated root is not a
      // CoordinatorLayout, this cast throws ClassCastException, and the lookups after it never
      // run.
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.smile1;
      ImageView smile1 = ViewBindings.findChildViewById(rootView, id);
      if (smile1 == null) {
        break missingId;
      }

      id = R.id.smile2;
      ImageView smile2 = ViewBindings.findChildViewById(rootView, id);
      if (smile2 == null) {
        break missingId;
      }

      id = R.id.smile3;
      ImageView smile3 = ViewBindings.findChildViewById(rootView, id);
      if (smile3 == null) {
        break missingId;
      }

      id = R.id.smile4;
      ImageView smile4 = ViewBindings.findChildViewById(rootView, id);
      if (smile4 == null) {
        break missingId;
      }

      id = R.id.smile5;
      ImageView smile5 = ViewBindings.findChildViewById(rootView, id);
      if (smile5 == null) {
        break missingId;
      }

      id = R.id.smile_lay;
      LinearLayout smileLay = ViewBindings.findChildViewById(rootView, id);
      if (smileLay == null) {
        break missingId;
      }

      id = R.id.smileback1;
      ConstraintLayout smileback1 = ViewBindings.findChildViewById(rootView, id);
      if (smileback1 == null) {
        break missingId;
      }

      id = R.id.smileback2;
      ConstraintLayout smileback2 = ViewBindings.findChildViewById(rootView, id);
      if (smileback2 == null) {
        break missingId;
      }

      id = R.id.smileback3;
      ConstraintLayout smileback3 = ViewBindings.findChildViewById(rootView, id);
      if (smileback3 == null) {
        break missingId;
      }

      id = R.id.smileback4;
      ConstraintLayout smileback4 = ViewBindings.findChildViewById(rootView, id);
      if (smileback4 == null) {
        break missingId;
      }

      id = R.id.smileback5;
      ConstraintLayout smileback5 = ViewBindings.findChildViewById(rootView, id);
      if (smileback5 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.word_lay;
      LinearLayout wordLay = ViewBindings.findChildViewById(rootView, id);
      if (wordLay == null) {
        break missingId;
      }

      // Every public field gets a non-null view here; rootView and myCoordinatorLayout receive the
      // same object.
      return new ActivityWordSearchEasyBinding((CoordinatorLayout) rootView, Smily, animalFace,
          back, balloonContainer, dragHand, gridLay, gridLayout, lock, myCoordinatorLayout, smile1,
          smile2, smile3, smile4, smile5, smileLay, smileback1, smileback2, smileback3, smileback4,
          smileback5, t1, t2, t3, t4, t5, wordLay);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, a missing
    // word_lay makes the message end in id/word_lay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with absent views.
    // Only the first missing ID in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
