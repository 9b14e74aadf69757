/*
 * Builds a typed holder for the views of the activity_piano2 layout, so callers use final fields
 * instead of repeated id lookups. The usual path is inflate, then bind, then the private
 * constructor: inflate creates the view tree, bind finds each required child by id in a fixed
 * order, and the constructor stores the results. If any required child is missing, bind stops at
 * the first one and throws with that resource's name, so no partially filled instance is ever
 * created. The root view must be a LinearLayout because bind casts it before building the holder.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind, where every view has already been checked as present.
 */
public final class ActivityPiano2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only FrameLayout in the holder, looked up by R.id.adViewTop.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView changeSong;

  /**
   * One of several ConstraintLayout containers here, alongside linearLayout2, premiumView, tiles
   * and upperLayout.
   */
  @NonNull
  public final ConstraintLayout consDotsView;

  @NonNull
  public final ImageView do1;

  @NonNull
  public final ImageView do2;

  @NonNull
  public final ImageView fa;

  @NonNull
  public final ImageView h1;

  /**
   * Fields whose names end in an extra 1 (h11 through h81) come from ids that end in an
   * underscore, such as R.id.h1_ for h11, as the lookups in bind show.
   */
  @NonNull
  public final ImageView h11;

  @NonNull
  public final ImageView h2;

  @NonNull
  public final ImageView h21;

  @NonNull
  public final ImageView h3;

  @NonNull
  public final ImageView h31;

  @NonNull
  public final ImageView h4;

  @NonNull
  public final ImageView h41;

  @NonNull
  public final ImageView h5;

  @NonNull
  public final ImageView h51;

  @NonNull
  public final ImageView h6;

  @NonNull
  public final ImageView h61;

  @NonNull
  public final ImageView h7;

  @NonNull
  public final ImageView h71;

  @NonNull
  public final ImageView h8;

  @NonNull
  public final ImageView h81;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView la;

  /**
   * Declared and looked up as a ConstraintLayout, whatever the id name suggests, so code that
   * casts it to LinearLayout would fail.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ImageView lock0;

  @NonNull
  public final ImageView lock2;

  /**
   * Uses the Lottie LottieAnimationView type; it and lottieRightEye are the only non-platform view
   * fields.
   */
  @NonNull
  public final LottieAnimationView lottieLeftEye;

  @NonNull
  public final LottieAnimationView lottieRightEye;

  @NonNull
  public final ImageView m1;

  @NonNull
  public final ImageView m2;

  @NonNull
  public final ImageView m3;

  @NonNull
  public final ImageView m4;

  @NonNull
  public final ImageView m5;

  @NonNull
  public final ImageView m6;

  @NonNull
  public final ImageView m7;

  @NonNull
  public final ImageView m8;

  @NonNull
  public final ImageView mi;

  @NonNull
  public final ImageView playSong;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ImageView re;

  @NonNull
  public final ImageView si;

  @NonNull
  public final ImageView so;

  @NonNull
  public final ConstraintLayout tiles;

  @NonNull
  public final ImageView type1;

  @NonNull
  public final ImageView type2;

  @NonNull
  public final ImageView type4;

  @NonNull
  public final ConstraintLayout upperLayout;

  /**
   * Private so that only bind can call it. The parameter order matches the argument list in bind,
   * so adding or removing a view means changing the field, this parameter, its assignment and its
   * lookup together.
   */
  private ActivityPiano2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewTop,
      @NonNull ImageView back, @NonNull ImageView changeSong,
      @NonNull ConstraintLayout consDotsView, @NonNull ImageView do1, @NonNull ImageView do2,
      @NonNull ImageView fa, @NonNull ImageView h1, @NonNull ImageView h11, @NonNull ImageView h2,
      @NonNull ImageView h21, @NonNull ImageView h3, @NonNull ImageView h31, @NonNull ImageView h4,
      @NonNull ImageView h41, @NonNull ImageView h5, @NonNull ImageView h51, @NonNull ImageView h6,
      @NonNull ImageView h61, @NonNull ImageView h7, @NonNull ImageView h71, @NonNull ImageView h8,
      @NonNull ImageView h81, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView la,
      @NonNull ConstraintLayout linearLayout2, @NonNull ImageView lock0, @NonNull ImageView lock2,
      @NonNull LottieAnimationView lottieLeftEye, @NonNull LottieAnimationView lottieRightEye,
      @NonNull ImageView m1, @NonNull ImageView m2, @NonNull ImageView m3, @NonNull ImageView m4,
      @NonNull ImageView m5, @NonNull ImageView m6, @NonNull ImageView m7, @NonNull ImageView m8,
      @NonNull ImageView mi, @NonNull ImageView playSong,
      @NonNull ConstraintLayout premiumView, @NonNull ImageView re, @NonNull ImageView si,
      @NonNull ImageView so, @NonNull ConstraintLayout tiles, @NonNull ImageView type1,
      @NonNull ImageView type2, @NonNull ImageView type4,
      @NonNull ConstraintLayout upperLayout) {
    // No null checks are made here; the constructor relies on bind having rejected any missing
    // view first.
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.changeSong = changeSong;
    this.consDotsView = consDotsView;
    this.do1 = do1;
    this.do2 = do2;
    this.fa = fa;
    this.h1 = h1;
    this.h11 = h11;
    this.h2 = h2;
    this.h21 = h21;
    this.h3 = h3;
    this.h31 = h31;
    this.h4 = h4;
    this.h41 = h41;
    this.h5 = h5;
    this.h51 = h51;
    this.h6 = h6;
    this.h61 = h61;
    this.h7 = h7;
    this.h71 = h71;
    this.h8 = h8;
    this.h81 = h81;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.la = la;
    this.linearLayout2 = linearLayout2;
    this.lock0 = lock0;
    this.lock2 = lock2;
    this.lottieLeftEye = lottieLeftEye;
    this.lottieRightEye = lottieRightEye;
    this.m1 = m1;
    this.m2 = m2;
    this.m3 = m3;
    this.m4 = m4;
    this.m5 = m5;
    this.m6 = m6;
    this.m7 = m7;
    this.m8 = m8;
    this.mi = mi;
    this.playSong = playSong;
    this.premiumView = premiumView;
    this.re = re;
    this.si = si;
    this.so = so;
    this.tiles = tiles;
    this.type1 = type1;
    this.type2 = type2;
    this.type4 = type4;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so it is the inflated root when created
    // through inflate.
    return rootView;
  }

  @NonNull
  public static ActivityPiano2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiano2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent is used only to create fitting
    // layout params. Attaching is done by hand just below, which lets bind see the inflated root
    // itself rather than the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_piano2, parent, false);
    // A true flag needs a non-null parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the lookups run on the inflated root either way.
    return bind(root);
  }

  @NonNull
  public static ActivityPiano2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block is left early by break when a lookup fails, which skips the return and
    // falls through to the error below. Completing the block always returns.
    missingId: {
      // For example, if adViewTop is found but R.id.back is not, id still holds R.id.back when the
      // break runs, so the error names back and not an earlier view.
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_song;
      ImageView changeSong = ViewBindings.findChildViewById(rootView, id);
      if (changeSong == null) {
        break missingId;
      }

      id = R.id.cons_dots_view;
      ConstraintLayout consDotsView = ViewBindings.findChildViewById(rootView, id);
      if (consDotsView == null) {
        break missingId;
      }

      id = R.id.do1;
      ImageView do1 = ViewBindings.findChildViewById(rootView, id);
      if (do1 == null) {
        break missingId;
      }

      id = R.id.do2;
      ImageView do2 = ViewBindings.findChildViewById(rootView, id);
      if (do2 == null) {
        break missingId;
      }

      id = R.id.fa;
      ImageView fa = ViewBindings.findChildViewById(rootView, id);
      if (fa == null) {
        break missingId;
      }

      id = R.id.h1;
      ImageView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      // The lookup uses the underscore id R.id.h1_ but stores the view in h11, and the same
      // pattern repeats for h2_ through h8_.
      id = R.id.h1_;
      ImageView h11 = ViewBindings.findChildViewById(rootView, id);
      if (h11 == null) {
        break missingId;
      }

      id = R.id.h2;
      ImageView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.h2_;
      ImageView h21 = ViewBindings.findChildViewById(rootView, id);
      if (h21 == null) {
        break missingId;
      }

      id = R.id.h3;
      ImageView h3 = ViewBindings.findChildViewById(rootView, id);
      if (h3 == null) {
        break missingId;
      }

      id = R.id.h3_;
      ImageView h31 = ViewBindings.findChildViewById(rootView, id);
      if (h31 == null) {
        break missingId;
      }

      id = R.id.h4;
      ImageView h4 = ViewBindings.findChildViewById(rootView, id);
      if (h4 == null) {
        break missingId;
      }

      id = R.id.h4_;
      ImageView h41 = ViewBindings.findChildViewById(rootView, id);
      if (h41 == null) {
        break missingId;
      }

      id = R.id.h5;
      ImageView h5 = ViewBindings.findChildViewById(rootView, id);
      if (h5 == null) {
        break missingId;
      }

      id = R.id.h5_;
      ImageView h51 = ViewBindings.findChildViewById(rootView, id);
      if (h51 == null) {
        break missingId;
      }

      id = R.id.h6;
      ImageView h6 = ViewBindings.findChildViewById(rootView, id);
      if (h6 == null) {
        break missingId;
      }

      id = R.id.h6_;
      ImageView h61 = ViewBindings.findChildViewById(rootView, id);
      if (h61 == null) {
        break missingId;
      }

      id = R.id.h7;
      ImageView h7 = ViewBindings.findChildViewById(rootView, id);
      if (h7 == null) {
        break missingId;
      }

      id = R.id.h7_;
      ImageView h71 = ViewBindings.findChildViewById(rootView, id);
      if (h71 == null) {
        break missingId;
      }

      id = R.id.h8;
      ImageView h8 = ViewBindings.findChildViewById(rootView, id);
      if (h8 == null) {
        break missingId;
      }

      id = R.id.h8_;
      ImageView h81 = ViewBindings.findChildViewById(rootView, id);
      if (h81 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.la;
      ImageView la = ViewBindings.findChildViewById(rootView, id);
      if (la == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lock0;
      ImageView lock0 = ViewBindings.findChildViewById(rootView, id);
      if (lock0 == null) {
        break missingId;
      }

      id = R.id.lock2;
      ImageView lock2 = ViewBindings.findChildViewById(rootView, id);
      if (lock2 == null) {
        break missingId;
      }

      // Both Lottie views are required, just like the image views; a layout without them fails
      // here rather than leaving a null field.
      id = R.id.lottie_left_eye;
      LottieAnimationView lottieLeftEye = ViewBindings.findChildViewById(rootView, id);
      if (lottieLeftEye == null) {
        break missingId;
      }

      id = R.id.lottie_right_eye;
      LottieAnimationView lottieRightEye = ViewBindings.findChildViewById(rootView, id);
      if (lottieRightEye == null) {
        break missingId;
      }

      id = R.id.m1;
      ImageView m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m3;
      ImageView m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m4;
      ImageView m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m5;
      ImageView m5 = ViewBindings.findChildViewById(rootView, id);
      if (m5 == null) {
        break missingId;
      }

      id = R.id.m6;
      ImageView m6 = ViewBindings.findChildViewById(rootView, id);
      if (m6 == null) {
        break missingId;
      }

      id = R.id.m7;
      ImageView m7 = ViewBindings.findChildViewById(rootView, id);
      if (m7 == null) {
        break missingId;
      }

      id = R.id.m8;
      ImageView m8 = ViewBindings.findChildViewById(rootView, id);
      if (m8 == null) {
        break missingId;
      }

      id = R.id.mi;
      ImageView mi = ViewBindings.findChildViewById(rootView, id);
      if (mi == null) {
        break missingId;
      }

      // Ids with underscores, such as play_song, map to camel-case fields such as playSong, just
      // as change_song and cons_dots_view do above.
      id = R.id.play_song;
      ImageView playSong = ViewBindings.findChildViewById(rootView, id);
      if (playSong == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.si;
      ImageView si = ViewBindings.findChildViewById(rootView, id);
      if (si == null) {
        break missingId;
      }

      id = R.id.so;
      ImageView so = ViewBindings.findChildViewById(rootView, id);
      if (so == null) {
        break missingId;
      }

      id = R.id.tiles;
      ConstraintLayout tiles = ViewBindings.findChildViewById(rootView, id);
      if (tiles == null) {
        break missingId;
      }

      id = R.id.type1;
      ImageView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      ImageView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type4;
      ImageView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 51 child views were found.
      id = R.id.upper_layout;
      ConstraintLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityPiano2Binding((LinearLayout) rootView, adViewTop, back, changeSong,
          consDotsView, do1, do2, fa, h1, h11, h2, h21, h3, h31, h4, h41, h5, h51, h6, h61, h7, h71,
          h8, h81, imageView5, imageView6, imageView7, la, linearLayout2, lock0, lock2,
          lottieLeftEye, lottieRightEye, m1, m2, m3, m4, m5, m6, m7, m8, mi, playSong, premiumView,
          re, si, so, tiles, type1, type2, type4, upperLayout);
    }
    // Reached only through a break. Resources.getResourceName turns the stored int id into its
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive an
    // instance with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
