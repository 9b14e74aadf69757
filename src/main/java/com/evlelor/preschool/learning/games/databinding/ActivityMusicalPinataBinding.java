/*
 * Holds typed references to the views of the activity_musical_pinata layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each of the 37 child views by resource id and passes them, together with the
 * ConstraintLayout root, to the private constructor. Every field is final and set once. If any
 * expected id is absent from the tree, bind throws instead of returning a partly filled binding,
 * so every public field of a returned instance is non-null.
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

/**
 * Implementing ViewBinding requires getRoot, which lets code that holds only the ViewBinding
 * interface type reach the top-level view of this layout.
 */
public final class ActivityMusicalPinataBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the given root to this type, so a root
   * of any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTracing;

  @NonNull
  public final ImageView back;

  /**
   * The fields appear in alphabetical order, so the fifth group comes before the first; each
   * ordinal group from first to fifth has the same shape: one RelativeLayout ending in Ball plus
   * Balloon, Box, MovingNote and Note ImageViews.
   */
  @NonNull
  public final RelativeLayout fifthBall;

  @NonNull
  public final ImageView fifthBalloon;

  @NonNull
  public final ImageView fifthBox;

  @NonNull
  public final ImageView fifthMovingNote;

  @NonNull
  public final ImageView fifthNote;

  @NonNull
  public final RelativeLayout firstBall;

  @NonNull
  public final ImageView firstBalloon;

  @NonNull
  public final ImageView firstBox;

  @NonNull
  public final ImageView firstMovingNote;

  @NonNull
  public final ImageView firstNote;

  @NonNull
  public final RelativeLayout fourthBall;

  @NonNull
  public final ImageView fourthBalloon;

  @NonNull
  public final ImageView fourthBox;

  @NonNull
  public final ImageView fourthMovingNote;

  @NonNull
  public final ImageView fourthNote;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView pinata;

  @NonNull
  public final RelativeLayout secondBall;

  @NonNull
  public final ImageView secondBalloon;

  @NonNull
  public final ImageView secondBox;

  @NonNull
  public final ImageView secondMovingNote;

  @NonNull
  public final ImageView secondNote;

  @NonNull
  public final RelativeLayout table;

  @NonNull
  public final RelativeLayout thirdBall;

  @NonNull
  public final ImageView thirdBalloon;

  @NonNull
  public final ImageView thirdBox;

  @NonNull
  public final ImageView thirdMovingNote;

  @NonNull
  public final ImageView thirdNote;

  @NonNull
  public final LinearLayout topL1;

  @NonNull
  public final RelativeLayout toyContainer;

  @NonNull
  public final RelativeLayout toyDialog;

  @NonNull
  public final ImageView toyImage;

  @NonNull
  public final RelativeLayout upperLayer;

  @NonNull
  public final LinearLayout view;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   * Parameters follow the alphabetical field order. Many share a type, so swapping two arguments
   * in a call would still compile yet wire the wrong views.
   */
  private ActivityMusicalPinataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTracing, @NonNull ImageView back,
      @NonNull RelativeLayout fifthBall, @NonNull ImageView fifthBalloon,
      @NonNull ImageView fifthBox, @NonNull ImageView fifthMovingNote,
      @NonNull ImageView fifthNote, @NonNull RelativeLayout firstBall,
      @NonNull ImageView firstBalloon, @NonNull ImageView firstBox,
      @NonNull ImageView firstMovingNote, @NonNull ImageView firstNote,
      @NonNull RelativeLayout fourthBall, @NonNull ImageView fourthBalloon,
      @NonNull ImageView fourthBox, @NonNull ImageView fourthMovingNote,
      @NonNull ImageView fourthNote, @NonNull ImageView girl, @NonNull LinearLayout lock,
      @NonNull ImageView pinata, @NonNull RelativeLayout secondBall,
      @NonNull ImageView secondBalloon, @NonNull ImageView secondBox,
      @NonNull ImageView secondMovingNote, @NonNull ImageView secondNote,
      @NonNull RelativeLayout table, @NonNull RelativeLayout thirdBall,
      @NonNull ImageView thirdBalloon, @NonNull ImageView thirdBox,
      @NonNull ImageView thirdMovingNote, @NonNull ImageView thirdNote,
      @NonNull LinearLayout topL1, @NonNull RelativeLayout toyContainer,
      @NonNull RelativeLayout toyDialog, @NonNull ImageView toyImage,
      @NonNull RelativeLayout upperLayer, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.adViewTracing = adViewTracing;
    this.back = back;
    this.fifthBall = fifthBall;
    this.fifthBalloon = fifthBalloon;
    this.fifthBox = fifthBox;
    this.fifthMovingNote = fifthMovingNote;
    this.fifthNote = fifthNote;
    this.firstBall = firstBall;
    this.firstBalloon = firstBalloon;
    this.firstBox = firstBox;
    this.firstMovingNote = firstMovingNote;
    this.firstNote = firstNote;
    this.fourthBall = fourthBall;
    this.fourthBalloon = fourthBalloon;
    this.fourthBox = fourthBox;
    this.fourthMovingNote = fourthMovingNote;
    this.fourthNote = fourthNote;
    this.girl = girl;
    this.lock = lock;
    this.pinata = pinata;
    this.secondBall = secondBall;
    this.secondBalloon = secondBalloon;
    this.secondBox = secondBox;
    this.secondMovingNote = secondMovingNote;
    this.secondNote = secondNote;
    this.table = table;
    this.thirdBall = thirdBall;
    this.thirdBalloon = thirdBalloon;
    this.thirdBox = thirdBox;
    this.thirdMovingNote = thirdMovingNote;
    this.thirdNote = thirdNote;
    this.topL1 = topL1;
    this.toyContainer = toyContainer;
    this.toyDialog = toyDialog;
    this.toyImage = toyImage;
    this.upperLayer = upperLayer;
    this.view = view;
  }

  /**
   * Returns the same root object that was passed to bind or produced by inflate, so changes made
   * through it affect the displayed tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated tree starts without a parent
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMusicalPinataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null and is only used during inflation.
   */
  @NonNull
  public static ActivityMusicalPinataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately: passing true would make
    // LayoutInflater return the parent rather than the layout's own root, and bind needs that root
    // to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_musical_pinata, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if an id is missing the exception is thrown after
      // the tree is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated view; rootView must be the root of this layout and a
   * ConstraintLayout, otherwise the cast at the end fails.
   */
  @NonNull
  public static ActivityMusicalPinataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump past the return with a single break, leaving
    // id holding the id that was not found. Falling through to the return inside the block means
    // every lookup succeeded.
    missingId: {
      // Lookups run in alphabetical field order, so when several views are missing, the first one
      // in that order is reported; with both back and table absent, id ends as R.id.back.
      id = R.id.adViewTracing;
      // The result is assigned to the declared type without a check, so a view that has this id
      // but a different class fails with ClassCastException rather than being treated as missing.
      FrameLayout adViewTracing = ViewBindings.findChildViewById(rootView, id);
      if (adViewTracing == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fifth_ball;
      RelativeLayout fifthBall = ViewBindings.findChildViewById(rootView, id);
      if (fifthBall == null) {
        break missingId;
      }

      id = R.id.fifth_balloon;
      ImageView fifthBalloon = ViewBindings.findChildViewById(rootView, id);
      if (fifthBalloon == null) {
        break missingId;
      }

      id = R.id.fifth_box;
      ImageView fifthBox = ViewBindings.findChildViewById(rootView, id);
      if (fifthBox == null) {
        break missingId;
      }

      id = R.id.fifth_moving_note;
      ImageView fifthMovingNote = ViewBindings.findChildViewById(rootView, id);
      if (fifthMovingNote == null) {
        break missingId;
      }

      id = R.id.fifth_note;
      ImageView fifthNote = ViewBindings.findChildViewById(rootView, id);
      if (fifthNote == null) {
        break missingId;
      }

      id = R.id.first_ball;
      RelativeLayout firstBall = ViewBindings.findChildViewById(rootView, id);
      if (firstBall == null) {
        break missingId;
      }

      id = R.id.first_balloon;
      ImageView firstBalloon = ViewBindings.findChildViewById(rootView, id);
      if (firstBalloon == null) {
        break missingId;
      }

      id = R.id.first_box;
      ImageView firstBox = ViewBindings.findChildViewById(rootView, id);
      if (firstBox == null) {
        break missingId;
      }

      id = R.id.first_moving_note;
      ImageView firstMovingNote = ViewBindings.findChildViewById(rootView, id);
      if (firstMovingNote == null) {
        break missingId;
      }

      id = R.id.first_note;
      ImageView firstNote = ViewBindings.findChildViewById(rootView, id);
      if (firstNote == null) {
        break missingId;
      }

      id = R.id.fourth_ball;
      RelativeLayout fourthBall = ViewBindings.findChildViewById(rootView, id);
      if (fourthBall == null) {
        break missingId;
      }

      id = R.id.fourth_balloon;
      ImageView fourthBalloon = ViewBindings.findChildViewById(rootView, id);
      if (fourthBalloon == null) {
        break missingId;
      }

      id = R.id.fourth_box;
      ImageView fourthBox = ViewBindings.findChildViewById(rootView, id);
      if (fourthBox == null) {
        break missingId;
      }

      id = R.id.fourth_moving_note;
      ImageView fourthMovingNote = ViewBindings.findChildViewById(rootView, id);
      if (fourthMovingNote == null) {
        break missingId;
      }

      id = R.id.fourth_note;
      ImageView fourthNote = ViewBindings.findChildViewById(rootView, id);
      if (fourthNote == null) {
        break missingId;
      }

      id = R.id.girl;
      ImageView girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.pinata;
      ImageView pinata = ViewBindings.findChildViewById(rootView, id);
      if (pinata == null) {
        break missingId;
      }

      id = R.id.second_ball;
      RelativeLayout secondBall = ViewBindings.findChildViewById(rootView, id);
      if (secondBall == null) {
        break missingId;
      }

      id = R.id.second_balloon;
      ImageView secondBalloon = ViewBindings.findChildViewById(rootView, id);
      if (secondBalloon == null) {
        break missingId;
      }

      id = R.id.second_box;
      ImageView secondBox = ViewBindings.findChildViewById(rootView, id);
      if (secondBox == null) {
        break missingId;
      }

      id = R.id.second_moving_note;
      ImageView secondMovingNote = ViewBindings.findChildViewById(rootView, id);
      if (secondMovingNote == null) {
        break missingId;
      }

      id = R.id.second_note;
      ImageView secondNote = ViewBindings.findChildViewById(rootView, id);
      if (secondNote == null) {
        break missingId;
      }

      id = R.id.table;
      RelativeLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.third_ball;
      RelativeLayout thirdBall = ViewBindings.findChildViewById(rootView, id);
      if (thirdBall == null) {
        break missingId;
      }

      id = R.id.third_balloon;
      ImageView thirdBalloon = ViewBindings.findChildViewById(rootView, id);
      if (thirdBalloon == null) {
        break missingId;
      }

      id = R.id.third_box;
      ImageView thirdBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdBox == null) {
        break missingId;
      }

      id = R.id.third_moving_note;
      ImageView thirdMovingNote = ViewBindings.findChildViewById(rootView, id);
      if (thirdMovingNote == null) {
        break missingId;
      }

      id = R.id.third_note;
      ImageView thirdNote = ViewBindings.findChildViewById(rootView, id);
      if (thirdNote == null) {
        break missingId;
      }

      id = R.id.top_l1;
      LinearLayout topL1 = ViewBindings.findChildViewById(rootView, id);
      if (topL1 == null) {
        break missingId;
      }

      id = R.id.toyContainer;
      RelativeLayout toyContainer = ViewBindings.findChildViewById(rootView, id);
      if (toyContainer == null) {
        break missingId;
      }

      id = R.id.toy_dialog;
      RelativeLayout toyDialog = ViewBindings.findChildViewById(rootView, id);
      if (toyDialog == null) {
        break missingId;
      }

      id = R.id.toy_image;
      ImageView toyImage = ViewBindings.findChildViewById(rootView, id);
      if (toyImage == null) {
        break missingId;
      }

      id = R.id.upper_layer;
      RelativeLayout upperLayer = ViewBindings.findChildViewById(rootView, id);
      if (upperLayer == null) {
        break missingId;
      }

      // Last required lookup. Adding a view to the layout means adding a step like this one, a
      // field, a constructor parameter and an argument in the return below, all in matching order.
      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is not checked until this cast, so a root that is not a ConstraintLayout passes
      // all 37 lookups and only fails here.
      return new ActivityMusicalPinataBinding((ConstraintLayout) rootView, adViewTracing, back,
          fifthBall, fifthBalloon, fifthBox, fifthMovingNote, fifthNote, firstBall, firstBalloon,
          firstBox, firstMovingNote, firstNote, fourthBall, fourthBalloon, fourthBox,
          fourthMovingNote, fourthNote, girl, lock, pinata, secondBall, secondBalloon, secondBox,
          secondMovingNote, secondNote, table, thirdBall, thirdBalloon, thirdBox, thirdMovingNote,
          thirdNote, topL1, toyContainer, toyDialog, toyImage, upperLayer, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view, ending in id/back for the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it propagates to whoever called bind, or
    // through either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
