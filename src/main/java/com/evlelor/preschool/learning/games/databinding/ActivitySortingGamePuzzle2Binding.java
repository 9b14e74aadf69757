/*
 * Binds the views of the activity_sorting_game_puzzle2 layout to typed final fields, so callers
 * reach them without repeated id lookups. A caller either calls inflate, which inflates the layout
 * and passes the new root to bind, or calls bind directly on a view tree it already has. bind
 * looks up each id in a fixed order and builds the object through the private constructor only
 * when every lookup succeeds. Otherwise it throws an exception that names the first id it could
 * not find. Once built, the object holds no other state, and its fields are final.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Instances come only from bind, since the constructor is private.
 */
public final class ActivitySortingGamePuzzle2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the layout ids: ids with underscores such as box_one_in become camel case
   * (boxOneIn), while ids without them, such as adViewTop and addlayout, keep their spelling
   * exactly.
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

  /**
   * balloonpop, balloonpop2 and balloonpop3 are three separate ids, each looked up and stored on
   * its own.
   */
  @NonNull
  public final ImageView balloonpop;

  @NonNull
  public final ImageView balloonpop2;

  @NonNull
  public final ImageView balloonpop3;

  /**
   * Box one binds only an in view, while boxes two and three each bind both an in and an out view.
   */
  @NonNull
  public final ImageView boxOneIn;

  @NonNull
  public final ImageView boxThreeIn;

  @NonNull
  public final ImageView boxThreeOut;

  @NonNull
  public final ImageView boxTwoIn;

  @NonNull
  public final ImageView boxTwoOut;

  /**
   * ele, leo and mimi each bind the same five views: an ImageView, a FrameLayout from the _frame
   * id, and three Lottie views from the _happy, _idle and _sad ids.
   */
  @NonNull
  public final ImageView ele;

  @NonNull
  public final FrameLayout eleFrame;

  @NonNull
  public final LottieAnimationView eleHappy;

  @NonNull
  public final LottieAnimationView eleIdle;

  @NonNull
  public final LottieAnimationView eleSad;

  /**
   * The first, second and third groups each bind six views: ball and container ImageViews, each
   * with its own ConstraintLayout frame, plus an object ImageView and a particleanimation
   * ImageView.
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
  public final ImageView hintimg;

  @NonNull
  public final ImageView leo;

  @NonNull
  public final FrameLayout leoFrame;

  @NonNull
  public final LottieAnimationView leoHappy;

  @NonNull
  public final LottieAnimationView leoIdle;

  @NonNull
  public final LottieAnimationView leoSad;

  @NonNull
  public final LinearLayout lowerlayout;

  @NonNull
  public final ImageView mimi;

  @NonNull
  public final FrameLayout mimiFrame;

  @NonNull
  public final LottieAnimationView mimiHappy;

  @NonNull
  public final LottieAnimationView mimiIdle;

  @NonNull
  public final LottieAnimationView mimiSad;

  @NonNull
  public final ConstraintLayout parentlay;

  @NonNull
  public final LinearLayout premium;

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

  /**
   * upperlayout is the last id bind checks, so it is looked up only after every earlier view has
   * been found.
   */
  @NonNull
  public final LinearLayout upperlayout;

  /**
   * Called only from bind, after all lookups have returned non-null, so every field is set to a
   * real view. The parameter order must match the argument order in bind exactly; many parameters
   * share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private ActivitySortingGamePuzzle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull FrameLayout addlayout,
      @NonNull ConstraintLayout animationparentlay, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView balloonpop,
      @NonNull ImageView balloonpop2, @NonNull ImageView balloonpop3, @NonNull ImageView boxOneIn,
      @NonNull ImageView boxThreeIn, @NonNull ImageView boxThreeOut, @NonNull ImageView boxTwoIn,
      @NonNull ImageView boxTwoOut, @NonNull ImageView ele, @NonNull FrameLayout eleFrame,
      @NonNull LottieAnimationView eleHappy, @NonNull LottieAnimationView eleIdle,
      @NonNull LottieAnimationView eleSad, @NonNull ImageView firstball,
      @NonNull ConstraintLayout firstballframe, @NonNull ImageView firstcontainer,
      @NonNull ConstraintLayout firstcontainerframe, @NonNull ImageView firstobject,
      @NonNull ImageView firstparticleanimation, @NonNull ImageView hintimg, @NonNull ImageView leo,
      @NonNull FrameLayout leoFrame, @NonNull LottieAnimationView leoHappy,
      @NonNull LottieAnimationView leoIdle, @NonNull LottieAnimationView leoSad,
      @NonNull LinearLayout lowerlayout, @NonNull ImageView mimi, @NonNull FrameLayout mimiFrame,
      @NonNull LottieAnimationView mimiHappy, @NonNull LottieAnimationView mimiIdle,
      @NonNull LottieAnimationView mimiSad, @NonNull ConstraintLayout parentlay,
      @NonNull LinearLayout premium, @NonNull ImageView secondball,
      @NonNull ConstraintLayout secondballframe, @NonNull ImageView secondcontainer,
      @NonNull ConstraintLayout secondcontainerframe, @NonNull ImageView secondobject,
      @NonNull ImageView secondparticleanimation, @NonNull ImageView thirdball,
      @NonNull ConstraintLayout thirdballframe, @NonNull ImageView thirdcontainer,
      @NonNull ConstraintLayout thirdcontainerframe, @NonNull ImageView thirdobject,
      @NonNull ImageView thirdparticleanimation, @NonNull LinearLayout upperlayout) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.addlayout = addlayout;
    this.animationparentlay = animationparentlay;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.balloonpop = balloonpop;
    this.balloonpop2 = balloonpop2;
    this.balloonpop3 = balloonpop3;
    this.boxOneIn = boxOneIn;
    this.boxThreeIn = boxThreeIn;
    this.boxThreeOut = boxThreeOut;
    this.boxTwoIn = boxTwoIn;
    this.boxTwoOut = boxTwoOut;
    this.ele = ele;
    this.eleFrame = eleFrame;
    this.eleHappy = eleHappy;
    this.eleIdle = eleIdle;
    this.eleSad = eleSad;
    this.firstball = firstball;
    this.firstballframe = firstballframe;
    this.firstcontainer = firstcontainer;
    this.firstcontainerframe = firstcontainerframe;
    this.firstobject = firstobject;
    this.firstparticleanimation = firstparticleanimation;
    this.hintimg = hintimg;
    this.leo = leo;
    this.leoFrame = leoFrame;
    this.leoHappy = leoHappy;
    this.leoIdle = leoIdle;
    this.leoSad = leoSad;
    this.lowerlayout = lowerlayout;
    this.mimi = mimi;
    this.mimiFrame = mimiFrame;
    this.mimiHappy = mimiHappy;
    this.mimiIdle = mimiIdle;
    this.mimiSad = mimiSad;
    this.parentlay = parentlay;
    this.premium = premium;
    this.secondball = secondball;
    this.secondballframe = secondballframe;
    this.secondcontainer = secondcontainer;
    this.secondcontainerframe = secondcontainerframe;
    this.secondobject = secondobject;
    this.secondparticleanimation = secondparticleanimation;
    this.thirdball = thirdball;
    this.thirdballframe = thirdballframe;
    this.thirdcontainer = thirdcontainer;
    this.thirdcontainerframe = thirdcontainerframe;
    this.thirdobject = thirdobject;
    this.thirdparticleanimation = thirdparticleanimation;
    this.upperlayout = upperlayout;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, typically passed to setContentView or
   * used as a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot turn
   * the root element's layout_ attributes into LayoutParams, so the caller supplies them when
   * adding the root somewhere.
   */
  @NonNull
  public static ActivitySortingGamePuzzle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build the root's LayoutParams. The view is added to parent
   * only when attachToParent is true, and even then bind still receives the inflated root.
   */
  @NonNull
  public static ActivitySortingGamePuzzle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. LayoutInflater.inflate with attach set to true returns the parent
    // rather than the inflated view, which would make bind search from the wrong view and cast the
    // parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_sorting_game_puzzle2, parent, false);
    if (attachToParent) {
      // Adds the root manually after inflation, reusing the LayoutParams the inflater built from
      // parent, which matches what attaching during inflation would give.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and externally created trees go through the same
    // lookups and the same missing-id error.
    return bind(root);
  }

  /**
   * Walks fifty-one ids in a fixed order and stops at the first one that is not found. For
   * example, if hintimg were absent, id would still hold R.id.hintimg at the break, the views
   * after it would never be looked up, and the message would name hintimg even if later ids were
   * also missing.
   */
  @NonNull
  public static ActivitySortingGamePuzzle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // Labelled block: any break skips the constructor call and lands on the throw after the block,
    // while the success path leaves through the return inside it.
    missingId: {
      id = R.id.adViewTop;
      // The result is null when no view with this id is found under rootView, which triggers the
      // break. Because the lookup is generic, the assignment casts implicitly, so a view of
      // another class at this id fails with ClassCastException here rather than at the null check.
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

      // The box views use underscored ids, so the R.id constant keeps the underscores while the
      // local variable and field use camel case.
      id = R.id.box_one_in;
      ImageView boxOneIn = ViewBindings.findChildViewById(rootView, id);
      if (boxOneIn == null) {
        break missingId;
      }

      id = R.id.box_three_in;
      ImageView boxThreeIn = ViewBindings.findChildViewById(rootView, id);
      if (boxThreeIn == null) {
        break missingId;
      }

      id = R.id.box_three_out;
      ImageView boxThreeOut = ViewBindings.findChildViewById(rootView, id);
      if (boxThreeOut == null) {
        break missingId;
      }

      id = R.id.box_two_in;
      ImageView boxTwoIn = ViewBindings.findChildViewById(rootView, id);
      if (boxTwoIn == null) {
        break missingId;
      }

      id = R.id.box_two_out;
      ImageView boxTwoOut = ViewBindings.findChildViewById(rootView, id);
      if (boxTwoOut == null) {
        break missingId;
      }

      id = R.id.ele;
      ImageView ele = ViewBindings.findChildViewById(rootView, id);
      if (ele == null) {
        break missingId;
      }

      id = R.id.ele_frame;
      FrameLayout eleFrame = ViewBindings.findChildViewById(rootView, id);
      if (eleFrame == null) {
        break missingId;
      }

      id = R.id.ele_happy;
      LottieAnimationView eleHappy = ViewBindings.findChildViewById(rootView, id);
      if (eleHappy == null) {
        break missingId;
      }

      id = R.id.ele_idle;
      LottieAnimationView eleIdle = ViewBindings.findChildViewById(rootView, id);
      if (eleIdle == null) {
        break missingId;
      }

      id = R.id.ele_sad;
      LottieAnimationView eleSad = ViewBindings.findChildViewById(rootView, id);
      if (eleSad == null) {
        break missingId;
      }

      // Each frame is typed ConstraintLayout while its ball or container is an ImageView; changing
      // a frame's class in the layout requires changing the type here, in the field and in the
      // constructor.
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

      id = R.id.hintimg;
      ImageView hintimg = ViewBindings.findChildViewById(rootView, id);
      if (hintimg == null) {
        break missingId;
      }

      // The leo group follows the same order as the ele group: image, frame, then the happy, idle
      // and sad Lottie views.
      id = R.id.leo;
      ImageView leo = ViewBindings.findChildViewById(rootView, id);
      if (leo == null) {
        break missingId;
      }

      id = R.id.leo_frame;
      FrameLayout leoFrame = ViewBindings.findChildViewById(rootView, id);
      if (leoFrame == null) {
        break missingId;
      }

      id = R.id.leo_happy;
      LottieAnimationView leoHappy = ViewBindings.findChildViewById(rootView, id);
      if (leoHappy == null) {
        break missingId;
      }

      id = R.id.leo_idle;
      LottieAnimationView leoIdle = ViewBindings.findChildViewById(rootView, id);
      if (leoIdle == null) {
        break missingId;
      }

      id = R.id.leo_sad;
      LottieAnimationView leoSad = ViewBindings.findChildViewById(rootView, id);
      if (leoSad == null) {
        break missingId;
      }

      id = R.id.lowerlayout;
      LinearLayout lowerlayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerlayout == null) {
        break missingId;
      }

      id = R.id.mimi;
      ImageView mimi = ViewBindings.findChildViewById(rootView, id);
      if (mimi == null) {
        break missingId;
      }

      id = R.id.mimi_frame;
      FrameLayout mimiFrame = ViewBindings.findChildViewById(rootView, id);
      if (mimiFrame == null) {
        break missingId;
      }

      id = R.id.mimi_happy;
      LottieAnimationView mimiHappy = ViewBindings.findChildViewById(rootView, id);
      if (mimiHappy == null) {
        break missingId;
      }

      id = R.id.mimi_idle;
      LottieAnimationView mimiIdle = ViewBindings.findChildViewById(rootView, id);
      if (mimiIdle == null) {
        break missingId;
      }

      id = R.id.mimi_sad;
      LottieAnimationView mimiSad = ViewBindings.findChildViewById(rootView, id);
      if (mimiSad == null) {
        break missingId;
      }

      // parentlay is a separate ConstraintLayout found by id; it is not the root, which arrives as
      // the rootView argument and is never looked up by id.
      id = R.id.parentlay;
      ConstraintLayout parentlay = ViewBindings.findChildViewById(rootView, id);
      if (parentlay == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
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

      // The third group repeats the first group's lookup order, so when several of its views are
      // missing, the first one in that order is the one reported.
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

      // The final lookup; passing it means every local holds a non-null view of the expected type.
      id = R.id.upperlayout;
      LinearLayout upperlayout = ViewBindings.findChildViewById(rootView, id);
      if (upperlayout == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all lookups have succeeded; a missing id is always
      // reported first.
      return new ActivitySortingGamePuzzle2Binding((ConstraintLayout) rootView, adViewTop,
          addlayout, animationparentlay, back, balloonContainer, balloonpop, balloonpop2,
          balloonpop3, boxOneIn, boxThreeIn, boxThreeOut, boxTwoIn, boxTwoOut, ele, eleFrame,
          eleHappy, eleIdle, eleSad, firstball, firstballframe, firstcontainer, firstcontainerframe,
          firstobject, firstparticleanimation, hintimg, leo, leoFrame, leoHappy, leoIdle, leoSad,
          lowerlayout, mimi, mimiFrame, mimiHappy, mimiIdle, mimiSad, parentlay, premium, secondball,
          secondballframe, secondcontainer, secondcontainerframe, secondobject,
          secondparticleanimation, thirdball, thirdballframe, thirdcontainer, thirdcontainerframe,
          thirdobject, thirdparticleanimation, upperlayout);
    }
    // Turns the numeric id into its full resource name, for example package:id/hintimg, so the
    // message is readable. id always comes from an R.id constant, so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. The
    // exception type is NullPointerException, which a caller catching only resource or cast errors
    // would not intercept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
