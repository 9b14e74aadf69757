/*
 * Holds typed references to the views of the activity_sorting_game_puzzle layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up 33 child IDs in a fixed order and calls the private
 * constructor only after every one is found, so an instance exists only when all views are
 * present. Fields are final and set once, and getRoot returns the layout's LinearLayout root.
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
 * The class is final and its constructor private, so bind is the only way to get an instance;
 * getRoot is the one member the ViewBinding interface requires.
 */
public final class ActivitySortingGamePuzzleBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and read through getRoot,
   * unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null by construction: bind passes a value only after
   * findChildViewById returned it, and there are no setters.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final FrameLayout addlayout;

  @NonNull
  public final ConstraintLayout animationparentlay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView balloonpop;

  @NonNull
  public final ImageView balloonpop2;

  @NonNull
  public final ImageView balloonpop3;

  /**
   * The first, second and third groups each hold the same seven members with matching types:
   * ImageView for ball, container, object and particle animation, and ConstraintLayout for ball
   * frame, container frame and shadow.
   */
  @NonNull
  public final ImageView firstball;

  @NonNull
  public final ConstraintLayout firstballframe;

  @NonNull
  public final ImageView firstcontainer;

  @NonNull
  public final ConstraintLayout firstcontainerframe;

  @NonNull
  public final ImageView firstobject;

  @NonNull
  public final ImageView firstparticleanimation;

  @NonNull
  public final ConstraintLayout firstshadow;

  @NonNull
  public final ImageView hintimg;

  @NonNull
  public final LinearLayout lowerlayout;

  @NonNull
  public final ConstraintLayout parentlay;

  @NonNull
  public final ImageView secondball;

  @NonNull
  public final ConstraintLayout secondballframe;

  @NonNull
  public final ImageView secondcontainer;

  @NonNull
  public final ConstraintLayout secondcontainerframe;

  @NonNull
  public final ImageView secondobject;

  @NonNull
  public final ImageView secondparticleanimation;

  @NonNull
  public final ConstraintLayout secondshadow;

  @NonNull
  public final ImageView thirdball;

  @NonNull
  public final ConstraintLayout thirdballframe;

  @NonNull
  public final ImageView thirdcontainer;

  @NonNull
  public final ConstraintLayout thirdcontainerframe;

  @NonNull
  public final ImageView thirdobject;

  @NonNull
  public final ImageView thirdparticleanimation;

  @NonNull
  public final ConstraintLayout thirdshadow;

  @NonNull
  public final LinearLayout upperlayout;

  /**
   * Takes the root and all 33 children in the order the fields are declared. bind is the only
   * caller, so adding a view means changing the field, this parameter list, the assignment and the
   * lookup in bind together.
   */
  private ActivitySortingGamePuzzleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull FrameLayout addlayout,
      @NonNull ConstraintLayout animationparentlay, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView balloonpop,
      @NonNull ImageView balloonpop2, @NonNull ImageView balloonpop3, @NonNull ImageView firstball,
      @NonNull ConstraintLayout firstballframe, @NonNull ImageView firstcontainer,
      @NonNull ConstraintLayout firstcontainerframe, @NonNull ImageView firstobject,
      @NonNull ImageView firstparticleanimation, @NonNull ConstraintLayout firstshadow,
      @NonNull ImageView hintimg, @NonNull LinearLayout lowerlayout,
      @NonNull ConstraintLayout parentlay, @NonNull ImageView secondball,
      @NonNull ConstraintLayout secondballframe, @NonNull ImageView secondcontainer,
      @NonNull ConstraintLayout secondcontainerframe, @NonNull ImageView secondobject,
      @NonNull ImageView secondparticleanimation, @NonNull ConstraintLayout secondshadow,
      @NonNull ImageView thirdball, @NonNull ConstraintLayout thirdballframe,
      @NonNull ImageView thirdcontainer, @NonNull ConstraintLayout thirdcontainerframe,
      @NonNull ImageView thirdobject, @NonNull ImageView thirdparticleanimation,
      @NonNull ConstraintLayout thirdshadow, @NonNull LinearLayout upperlayout) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.addlayout = addlayout;
    this.animationparentlay = animationparentlay;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.balloonpop = balloonpop;
    this.balloonpop2 = balloonpop2;
    this.balloonpop3 = balloonpop3;
    this.firstball = firstball;
    this.firstballframe = firstballframe;
    this.firstcontainer = firstcontainer;
    this.firstcontainerframe = firstcontainerframe;
    this.firstobject = firstobject;
    this.firstparticleanimation = firstparticleanimation;
    this.firstshadow = firstshadow;
    this.hintimg = hintimg;
    this.lowerlayout = lowerlayout;
    this.parentlay = parentlay;
    this.secondball = secondball;
    this.secondballframe = secondballframe;
    this.secondcontainer = secondcontainer;
    this.secondcontainerframe = secondcontainerframe;
    this.secondobject = secondobject;
    this.secondparticleanimation = secondparticleanimation;
    this.secondshadow = secondshadow;
    this.thirdball = thirdball;
    this.thirdballframe = thirdballframe;
    this.thirdcontainer = thirdcontainer;
    this.thirdcontainerframe = thirdcontainerframe;
    this.thirdobject = thirdobject;
    this.thirdparticleanimation = thirdparticleanimation;
    this.thirdshadow = thirdshadow;
    this.upperlayout = upperlayout;
  }

  /**
   * Returns the same LinearLayout on every call, narrowed from View through a covariant return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters derived from a
   * parent.
   */
  @NonNull
  public static ActivitySortingGamePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortingGamePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters for root, and the attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_sorting_game_puzzle, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws; the one-argument overload
    // never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after root was added, the inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required IDs, not only one from inflate. Lookups run
   * in field declaration order, and rootView itself must be a LinearLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivitySortingGamePuzzleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID in id before its lookup, so when a break leaves this labeled block,
    // id still holds the ID that failed; the return inside is reached only when no step broke out.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById returns null when no view with this ID exists under rootView. Its
      // generic result is cast to the declared type, so a view with this ID but another class
      // throws ClassCastException instead of breaking out.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.addlayout;
      FrameLayout addlayout = ViewBindings.findChildViewById(rootView, id);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.animationparentlay;
      ConstraintLayout animationparentlay = ViewBindings.findChildViewById(rootView, id);
      if (animationparentlay == null) {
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

      id = R.id.balloonpop;
      ImageView balloonpop = ViewBindings.findChildViewById(rootView, id);
      if (balloonpop == null) {
        break missingId;
      }

      id = R.id.balloonpop2;
      ImageView balloonpop2 = ViewBindings.findChildViewById(rootView, id);
      if (balloonpop2 == null) {
        break missingId;
      }

      id = R.id.balloonpop3;
      ImageView balloonpop3 = ViewBindings.findChildViewById(rootView, id);
      if (balloonpop3 == null) {
        break missingId;
      }

      id = R.id.firstball;
      ImageView firstball = ViewBindings.findChildViewById(rootView, id);
      if (firstball == null) {
        break missingId;
      }

      id = R.id.firstballframe;
      ConstraintLayout firstballframe = ViewBindings.findChildViewById(rootView, id);
      if (firstballframe == null) {
        break missingId;
      }

      id = R.id.firstcontainer;
      ImageView firstcontainer = ViewBindings.findChildViewById(rootView, id);
      if (firstcontainer == null) {
        break missingId;
      }

      id = R.id.firstcontainerframe;
      ConstraintLayout firstcontainerframe = ViewBindings.findChildViewById(rootView, id);
      if (firstcontainerframe == null) {
        break missingId;
      }

      id = R.id.firstobject;
      ImageView firstobject = ViewBindings.findChildViewById(rootView, id);
      if (firstobject == null) {
        break missingId;
      }

      id = R.id.firstparticleanimation;
      ImageView firstparticleanimation = ViewBindings.findChildViewById(rootView, id);
      if (firstparticleanimation == null) {
        break missingId;
      }

      id = R.id.firstshadow;
      ConstraintLayout firstshadow = ViewBindings.findChildViewById(rootView, id);
      if (firstshadow == null) {
        break missingId;
      }

      id = R.id.hintimg;
      ImageView hintimg = ViewBindings.findChildViewById(rootView, id);
      if (hintimg == null) {
        break missingId;
      }

      // Lookups search by ID anywhere beneath rootView, so how lowerlayout, upperlayout and the
      // frames are nested in the layout does not change this order or the result.
      id = R.id.lowerlayout;
      LinearLayout lowerlayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerlayout == null) {
        break missingId;
      }

      id = R.id.parentlay;
      ConstraintLayout parentlay = ViewBindings.findChildViewById(rootView, id);
      if (parentlay == null) {
        break missingId;
      }

      id = R.id.secondball;
      ImageView secondball = ViewBindings.findChildViewById(rootView, id);
      if (secondball == null) {
        break missingId;
      }

      id = R.id.secondballframe;
      ConstraintLayout secondballframe = ViewBindings.findChildViewById(rootView, id);
      if (secondballframe == null) {
        break missingId;
      }

      id = R.id.secondcontainer;
      ImageView secondcontainer = ViewBindings.findChildViewById(rootView, id);
      if (secondcontainer == null) {
        break missingId;
      }

      id = R.id.secondcontainerframe;
      ConstraintLayout secondcontainerframe = ViewBindings.findChildViewById(rootView, id);
      if (secondcontainerframe == null) {
        break missingId;
      }

      id = R.id.secondobject;
      ImageView secondobject = ViewBindings.findChildViewById(rootView, id);
      if (secondobject == null) {
        break missingId;
      }

      id = R.id.secondparticleanimation;
      ImageView secondparticleanimation = ViewBindings.findChildViewById(rootView, id);
      if (secondparticleanimation == null) {
        break missingId;
      }

      id = R.id.secondshadow;
      ConstraintLayout secondshadow = ViewBindings.findChildViewById(rootView, id);
      if (secondshadow == null) {
        break missingId;
      }

      id = R.id.thirdball;
      ImageView thirdball = ViewBindings.findChildViewById(rootView, id);
      if (thirdball == null) {
        break missingId;
      }

      id = R.id.thirdballframe;
      ConstraintLayout thirdballframe = ViewBindings.findChildViewById(rootView, id);
      if (thirdballframe == null) {
        break missingId;
      }

      id = R.id.thirdcontainer;
      ImageView thirdcontainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdcontainer == null) {
        break missingId;
      }

      id = R.id.thirdcontainerframe;
      ConstraintLayout thirdcontainerframe = ViewBindings.findChildViewById(rootView, id);
      if (thirdcontainerframe == null) {
        break missingId;
      }

      id = R.id.thirdobject;
      ImageView thirdobject = ViewBindings.findChildViewById(rootView, id);
      if (thirdobject == null) {
        break missingId;
      }

      id = R.id.thirdparticleanimation;
      ImageView thirdparticleanimation = ViewBindings.findChildViewById(rootView, id);
      if (thirdparticleanimation == null) {
        break missingId;
      }

      id = R.id.thirdshadow;
      ConstraintLayout thirdshadow = ViewBindings.findChildViewById(rootView, id);
      if (thirdshadow == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      LinearLayout upperlayout = ViewBindings.findChildViewById(rootView, id);
      if (upperlayout == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. A root of any type other than LinearLayout
      // throws ClassCastException at this cast, after every child was already found.
      return new ActivitySortingGamePuzzleBinding((LinearLayout) rootView, adViewTop, addlayout,
          animationparentlay, back, balloonContainer, balloonpop, balloonpop2, balloonpop3,
          firstball, firstballframe, firstcontainer, firstcontainerframe, firstobject,
          firstparticleanimation, firstshadow, hintimg, lowerlayout, parentlay, secondball,
          secondballframe, secondcontainer, secondcontainerframe, secondobject,
          secondparticleanimation, secondshadow, thirdball, thirdballframe, thirdcontainer,
          thirdcontainerframe, thirdobject, thirdparticleanimation, thirdshadow, upperlayout);
    }
    // getResourceName turns the integer ID back into its package:id/entry name. For example, if
    // the first four lookups succeed and balloonContainer is absent, id is R.id.balloonContainer,
    // the message ends in id/balloonContainer, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
