/*
 * Connects one inflated screen layout to typed, non-null references to its views, so callers can
 * use fields instead of looking up views by id. Callers either inflate the layout through one of
 * the inflate methods or hand an already inflated tree to bind; both paths end in bind. bind looks
 * up every required id under the root in a fixed order and stops at the first one it cannot find.
 * If all are found, the private constructor stores each reference in a final field. A missing id
 * makes bind throw instead of returning a partly filled object, so a returned binding always has
 * every field set.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Holds one final reference per required view plus the root; instances come only from bind, so the
 * fields cannot be reassigned or left unset after construction.
 */
public final class ActivityCannonBall10sBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot; bind casts the view
   * it receives to ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The b1 to b10 fields are the ImageViews found under R.id.b1 to R.id.b10; the order in which
   * they are declared and looked up sorts b10 straight after b1, not after b9.
   */
  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b10;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView b4;

  @NonNull
  public final ImageView b5;

  @NonNull
  public final ImageView b6;

  @NonNull
  public final ImageView b7;

  @NonNull
  public final ImageView b8;

  @NonNull
  public final ImageView b9;

  /**
   * ImageView found under R.id.backBtn; like every field here it is set once in the constructor
   * and never changes.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * The only RelativeLayout in the binding, found under R.id.balloonContainer; code that adds or
   * removes child views at runtime changes this live view, not a copy.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * The c1 to c10 fields are ImageViews found under R.id.c1 to R.id.c10, declared and looked up in
   * the same b1, b10, b2 order as the b fields.
   */
  @NonNull
  public final ImageView c1;

  @NonNull
  public final ImageView c10;

  @NonNull
  public final ImageView c2;

  @NonNull
  public final ImageView c3;

  @NonNull
  public final ImageView c4;

  @NonNull
  public final ImageView c5;

  @NonNull
  public final ImageView c6;

  @NonNull
  public final ImageView c7;

  @NonNull
  public final ImageView c8;

  @NonNull
  public final ImageView c9;

  /**
   * A FrameLayout found under R.id.cannon; cannonBase and cannonTop below are looked up separately
   * by their own ids, not through this field.
   */
  @NonNull
  public final FrameLayout cannon;

  @NonNull
  public final ImageView cannonBase;

  @NonNull
  public final ImageView cannonTop;

  /**
   * The ham1 to ham10 fields are ImageViews; they are kept apart from hamT1 to hamT10 and from the
   * hamster1 to hamster10 ConstraintLayouts, which have ids of their own.
   */
  @NonNull
  public final ImageView ham1;

  @NonNull
  public final ImageView ham10;

  @NonNull
  public final ImageView ham2;

  @NonNull
  public final ImageView ham3;

  @NonNull
  public final ImageView ham4;

  @NonNull
  public final ImageView ham5;

  @NonNull
  public final ImageView ham6;

  @NonNull
  public final ImageView ham7;

  @NonNull
  public final ImageView ham8;

  @NonNull
  public final ImageView ham9;

  @NonNull
  public final ImageView hamT1;

  @NonNull
  public final ImageView hamT10;

  @NonNull
  public final ImageView hamT2;

  @NonNull
  public final ImageView hamT3;

  @NonNull
  public final ImageView hamT4;

  @NonNull
  public final ImageView hamT5;

  @NonNull
  public final ImageView hamT6;

  @NonNull
  public final ImageView hamT7;

  @NonNull
  public final ImageView hamT8;

  @NonNull
  public final ImageView hamT9;

  /**
   * The hamster1 to hamster10 fields are ConstraintLayouts rather than ImageViews, so a layout
   * that gives any of these ids to another view type fails with a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout hamster1;

  @NonNull
  public final ConstraintLayout hamster10;

  @NonNull
  public final ConstraintLayout hamster2;

  @NonNull
  public final ConstraintLayout hamster3;

  @NonNull
  public final ConstraintLayout hamster4;

  @NonNull
  public final ConstraintLayout hamster5;

  @NonNull
  public final ConstraintLayout hamster6;

  @NonNull
  public final ConstraintLayout hamster7;

  @NonNull
  public final ConstraintLayout hamster8;

  @NonNull
  public final ConstraintLayout hamster9;

  @NonNull
  public final ImageView hideImg;

  @NonNull
  public final ImageView hintHand;

  /**
   * A LinearLayout found under R.id.lock; it is the only LinearLayout the binding requires.
   */
  @NonNull
  public final LinearLayout lock;

  /**
   * A ConstraintLayout found under R.id.monster; monsterBody, monsterEye and monsterWing are
   * separate required fields with their own ids.
   */
  @NonNull
  public final ConstraintLayout monster;

  @NonNull
  public final ImageView monsterBody;

  @NonNull
  public final ImageView monsterEye;

  @NonNull
  public final ImageView monsterWing;

  /**
   * The num1 to num10 fields are the only TextViews in the binding, so text can be set on them
   * without a cast.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num10;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  /**
   * The s1 to s10 fields are the last group that bind looks up, so a missing s id is reported only
   * after every other id has been found.
   */
  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s10;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final ImageView s6;

  @NonNull
  public final ImageView s7;

  @NonNull
  public final ImageView s8;

  @NonNull
  public final ImageView s9;

  /**
   * Private so that bind, after checking every id, is the only caller; every argument after
   * rootView is a view of the same few types, so passing two of them in swapped order would still
   * compile and silently bind the wrong view.
   */
  private ActivityCannonBall10sBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView b1,
      @NonNull ImageView b10, @NonNull ImageView b2, @NonNull ImageView b3, @NonNull ImageView b4,
      @NonNull ImageView b5, @NonNull ImageView b6, @NonNull ImageView b7, @NonNull ImageView b8,
      @NonNull ImageView b9, @NonNull ImageView backBtn, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView c1, @NonNull ImageView c10, @NonNull ImageView c2, @NonNull ImageView c3,
      @NonNull ImageView c4, @NonNull ImageView c5, @NonNull ImageView c6, @NonNull ImageView c7,
      @NonNull ImageView c8, @NonNull ImageView c9, @NonNull FrameLayout cannon,
      @NonNull ImageView cannonBase, @NonNull ImageView cannonTop, @NonNull ImageView ham1,
      @NonNull ImageView ham10, @NonNull ImageView ham2, @NonNull ImageView ham3,
      @NonNull ImageView ham4, @NonNull ImageView ham5, @NonNull ImageView ham6,
      @NonNull ImageView ham7, @NonNull ImageView ham8, @NonNull ImageView ham9,
      @NonNull ImageView hamT1, @NonNull ImageView hamT10, @NonNull ImageView hamT2,
      @NonNull ImageView hamT3, @NonNull ImageView hamT4, @NonNull ImageView hamT5,
      @NonNull ImageView hamT6, @NonNull ImageView hamT7, @NonNull ImageView hamT8,
      @NonNull ImageView hamT9, @NonNull ConstraintLayout hamster1,
      @NonNull ConstraintLayout hamster10, @NonNull ConstraintLayout hamster2,
      @NonNull ConstraintLayout hamster3, @NonNull ConstraintLayout hamster4,
      @NonNull ConstraintLayout hamster5, @NonNull ConstraintLayout hamster6,
      @NonNull ConstraintLayout hamster7, @NonNull ConstraintLayout hamster8,
      @NonNull ConstraintLayout hamster9, @NonNull ImageView hideImg, @NonNull ImageView hintHand,
      @NonNull LinearLayout lock, @NonNull ConstraintLayout monster,
      @NonNull ImageView monsterBody, @NonNull ImageView monsterEye,
      @NonNull ImageView monsterWing, @NonNull TextView num1, @NonNull TextView num10,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
      @NonNull TextView num8, @NonNull TextView num9, @NonNull ImageView s1, @NonNull ImageView s10,
      @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull ImageView s6, @NonNull ImageView s7, @NonNull ImageView s8, @NonNull ImageView s9) {
    // Each assignment stores the reference to the live view in the inflated tree, so changes made
    // through a field show up on screen.
    this.rootView = rootView;
    this.b1 = b1;
    this.b10 = b10;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.backBtn = backBtn;
    this.balloonContainer = balloonContainer;
    this.c1 = c1;
    this.c10 = c10;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.c9 = c9;
    this.cannon = cannon;
    this.cannonBase = cannonBase;
    this.cannonTop = cannonTop;
    this.ham1 = ham1;
    this.ham10 = ham10;
    this.ham2 = ham2;
    this.ham3 = ham3;
    this.ham4 = ham4;
    this.ham5 = ham5;
    this.ham6 = ham6;
    this.ham7 = ham7;
    this.ham8 = ham8;
    this.ham9 = ham9;
    this.hamT1 = hamT1;
    this.hamT10 = hamT10;
    this.hamT2 = hamT2;
    this.hamT3 = hamT3;
    this.hamT4 = hamT4;
    this.hamT5 = hamT5;
    this.hamT6 = hamT6;
    this.hamT7 = hamT7;
    this.hamT8 = hamT8;
    this.hamT9 = hamT9;
    this.hamster1 = hamster1;
    this.hamster10 = hamster10;
    this.hamster2 = hamster2;
    this.hamster3 = hamster3;
    this.hamster4 = hamster4;
    this.hamster5 = hamster5;
    this.hamster6 = hamster6;
    this.hamster7 = hamster7;
    this.hamster8 = hamster8;
    this.hamster9 = hamster9;
    this.hideImg = hideImg;
    this.hintHand = hintHand;
    this.lock = lock;
    this.monster = monster;
    this.monsterBody = monsterBody;
    this.monsterEye = monsterEye;
    this.monsterWing = monsterWing;
    this.num1 = num1;
    this.num10 = num10;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.s1 = s1;
    this.s10 = s10;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.s7 = s7;
    this.s8 = s8;
    this.s9 = s9;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout; an Activity would
   * typically pass this to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false; with no parent,
   * LayoutInflater cannot resolve the root's layout_ attributes against a container.
   */
  @NonNull
  public static ActivityCannonBall10sBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to resolve layout parameters and, when attachToParent is true, to
   * receive the new root; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityCannonBall10sBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent instead of the
    // new view when it attaches; passing false keeps root as the layout's own top view, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_cannon_ball_10s, parent, false);
    // Attaching is done by hand after inflation, so the returned binding wraps the inflated layout
    // even when it has been added to parent; a null parent with true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflate paths end in bind, so the missing-id check also runs on freshly inflated
    // layouts.
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected shape, for example one inflated elsewhere; it
   * returns a new binding on each call and stores no state between calls.
   */
  @NonNull
  public static ActivityCannonBall10sBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names the view that could
    // not be found.
    int id;
    // A labeled block used as a single error exit: every failed lookup breaks out to the throw
    // below, and only a run where all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.b1;
      // findChildViewById searches the views under rootView for this id and returns null when it
      // finds none; its result is cast to the declared type, so an id that exists on another kind
      // of view fails with a ClassCastException, not with the missing-id error.
      ImageView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      // Each later step repeats the same pattern: set id first, then look it up, then break on
      // null; setting id before the lookup is what lets the error message name the right view.
      id = R.id.b10;
      ImageView b10 = ViewBindings.findChildViewById(rootView, id);
      if (b10 == null) {
        break missingId;
      }

      id = R.id.b2;
      ImageView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageView b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageView b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      ImageView b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      ImageView b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b8;
      ImageView b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.b9;
      ImageView b9 = ViewBindings.findChildViewById(rootView, id);
      if (b9 == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The declared local type must match the field type, here RelativeLayout, or the assignment
      // to the constructor argument will not compile.
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c10;
      ImageView c10 = ViewBindings.findChildViewById(rootView, id);
      if (c10 == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      ImageView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      ImageView c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      ImageView c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      ImageView c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c7;
      ImageView c7 = ViewBindings.findChildViewById(rootView, id);
      if (c7 == null) {
        break missingId;
      }

      id = R.id.c8;
      ImageView c8 = ViewBindings.findChildViewById(rootView, id);
      if (c8 == null) {
        break missingId;
      }

      id = R.id.c9;
      ImageView c9 = ViewBindings.findChildViewById(rootView, id);
      if (c9 == null) {
        break missingId;
      }

      // The cannon container and its cannonBase and cannonTop parts are checked one after another,
      // but each is searched for from rootView, not inside the cannon view.
      id = R.id.cannon;
      FrameLayout cannon = ViewBindings.findChildViewById(rootView, id);
      if (cannon == null) {
        break missingId;
      }

      id = R.id.cannonBase;
      ImageView cannonBase = ViewBindings.findChildViewById(rootView, id);
      if (cannonBase == null) {
        break missingId;
      }

      id = R.id.cannonTop;
      ImageView cannonTop = ViewBindings.findChildViewById(rootView, id);
      if (cannonTop == null) {
        break missingId;
      }

      // From here the lookups run through ham1 to ham10, then hamT1 to hamT10, then hamster1 to
      // hamster10, each in the b1, b10, b2 order.
      id = R.id.ham1;
      ImageView ham1 = ViewBindings.findChildViewById(rootView, id);
      if (ham1 == null) {
        break missingId;
      }

      id = R.id.ham10;
      ImageView ham10 = ViewBindings.findChildViewById(rootView, id);
      if (ham10 == null) {
        break missingId;
      }

      id = R.id.ham2;
      ImageView ham2 = ViewBindings.findChildViewById(rootView, id);
      if (ham2 == null) {
        break missingId;
      }

      id = R.id.ham3;
      ImageView ham3 = ViewBindings.findChildViewById(rootView, id);
      if (ham3 == null) {
        break missingId;
      }

      id = R.id.ham4;
      ImageView ham4 = ViewBindings.findChildViewById(rootView, id);
      if (ham4 == null) {
        break missingId;
      }

      id = R.id.ham5;
      ImageView ham5 = ViewBindings.findChildViewById(rootView, id);
      if (ham5 == null) {
        break missingId;
      }

      id = R.id.ham6;
      ImageView ham6 = ViewBindings.findChildViewById(rootView, id);
      if (ham6 == null) {
        break missingId;
      }

      id = R.id.ham7;
      ImageView ham7 = ViewBindings.findChildViewById(rootView, id);
      if (ham7 == null) {
        break missingId;
      }

      id = R.id.ham8;
      ImageView ham8 = ViewBindings.findChildViewById(rootView, id);
      if (ham8 == null) {
        break missingId;
      }

      id = R.id.ham9;
      ImageView ham9 = ViewBindings.findChildViewById(rootView, id);
      if (ham9 == null) {
        break missingId;
      }

      id = R.id.hamT1;
      ImageView hamT1 = ViewBindings.findChildViewById(rootView, id);
      if (hamT1 == null) {
        break missingId;
      }

      id = R.id.hamT10;
      ImageView hamT10 = ViewBindings.findChildViewById(rootView, id);
      if (hamT10 == null) {
        break missingId;
      }

      id = R.id.hamT2;
      ImageView hamT2 = ViewBindings.findChildViewById(rootView, id);
      if (hamT2 == null) {
        break missingId;
      }

      id = R.id.hamT3;
      ImageView hamT3 = ViewBindings.findChildViewById(rootView, id);
      if (hamT3 == null) {
        break missingId;
      }

      id = R.id.hamT4;
      ImageView hamT4 = ViewBindings.findChildViewById(rootView, id);
      if (hamT4 == null) {
        break missingId;
      }

      id = R.id.hamT5;
      ImageView hamT5 = ViewBindings.findChildViewById(rootView, id);
      if (hamT5 == null) {
        break missingId;
      }

      id = R.id.hamT6;
      ImageView hamT6 = ViewBindings.findChildViewById(rootView, id);
      if (hamT6 == null) {
        break missingId;
      }

      id = R.id.hamT7;
      ImageView hamT7 = ViewBindings.findChildViewById(rootView, id);
      if (hamT7 == null) {
        break missingId;
      }

      id = R.id.hamT8;
      ImageView hamT8 = ViewBindings.findChildViewById(rootView, id);
      if (hamT8 == null) {
        break missingId;
      }

      id = R.id.hamT9;
      ImageView hamT9 = ViewBindings.findChildViewById(rootView, id);
      if (hamT9 == null) {
        break missingId;
      }

      // These lookups expect ConstraintLayout; they are found under rootView like any other view,
      // even when they sit inside another container.
      id = R.id.hamster1;
      ConstraintLayout hamster1 = ViewBindings.findChildViewById(rootView, id);
      if (hamster1 == null) {
        break missingId;
      }

      id = R.id.hamster10;
      ConstraintLayout hamster10 = ViewBindings.findChildViewById(rootView, id);
      if (hamster10 == null) {
        break missingId;
      }

      id = R.id.hamster2;
      ConstraintLayout hamster2 = ViewBindings.findChildViewById(rootView, id);
      if (hamster2 == null) {
        break missingId;
      }

      id = R.id.hamster3;
      ConstraintLayout hamster3 = ViewBindings.findChildViewById(rootView, id);
      if (hamster3 == null) {
        break missingId;
      }

      id = R.id.hamster4;
      ConstraintLayout hamster4 = ViewBindings.findChildViewById(rootView, id);
      if (hamster4 == null) {
        break missingId;
      }

      id = R.id.hamster5;
      ConstraintLayout hamster5 = ViewBindings.findChildViewById(rootView, id);
      if (hamster5 == null) {
        break missingId;
      }

      id = R.id.hamster6;
      ConstraintLayout hamster6 = ViewBindings.findChildViewById(rootView, id);
      if (hamster6 == null) {
        break missingId;
      }

      id = R.id.hamster7;
      ConstraintLayout hamster7 = ViewBindings.findChildViewById(rootView, id);
      if (hamster7 == null) {
        break missingId;
      }

      id = R.id.hamster8;
      ConstraintLayout hamster8 = ViewBindings.findChildViewById(rootView, id);
      if (hamster8 == null) {
        break missingId;
      }

      id = R.id.hamster9;
      ConstraintLayout hamster9 = ViewBindings.findChildViewById(rootView, id);
      if (hamster9 == null) {
        break missingId;
      }

      id = R.id.hideImg;
      ImageView hideImg = ViewBindings.findChildViewById(rootView, id);
      if (hideImg == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      // Adding a required view to this binding means adding a field, a constructor argument and
      // assignment, and a lookup step here in the matching position.
      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.monster;
      ConstraintLayout monster = ViewBindings.findChildViewById(rootView, id);
      if (monster == null) {
        break missingId;
      }

      id = R.id.monsterBody;
      ImageView monsterBody = ViewBindings.findChildViewById(rootView, id);
      if (monsterBody == null) {
        break missingId;
      }

      id = R.id.monsterEye;
      ImageView monsterEye = ViewBindings.findChildViewById(rootView, id);
      if (monsterEye == null) {
        break missingId;
      }

      id = R.id.monsterWing;
      ImageView monsterWing = ViewBindings.findChildViewById(rootView, id);
      if (monsterWing == null) {
        break missingId;
      }

      // The TextView lookups come after the monster views, so a layout missing both a monster view
      // and a num view reports only the monster id.
      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num10;
      TextView num10 = ViewBindings.findChildViewById(rootView, id);
      if (num10 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      // The s group is looked up last; for example, if only s3 is absent, every lookup up to s2
      // succeeds, id becomes R.id.s3, and the break sends control to the error path with that id.
      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s10;
      ImageView s10 = ViewBindings.findChildViewById(rootView, id);
      if (s10 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.s6;
      ImageView s6 = ViewBindings.findChildViewById(rootView, id);
      if (s6 == null) {
        break missingId;
      }

      id = R.id.s7;
      ImageView s7 = ViewBindings.findChildViewById(rootView, id);
      if (s7 == null) {
        break missingId;
      }

      id = R.id.s8;
      ImageView s8 = ViewBindings.findChildViewById(rootView, id);
      if (s8 == null) {
        break missingId;
      }

      // This is the last required view; passing this check means every lookup above returned a
      // non-null view.
      id = R.id.s9;
      ImageView s9 = ViewBindings.findChildViewById(rootView, id);
      if (s9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with a ClassCastException if
      // rootView is not a ConstraintLayout, and the arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityCannonBall10sBinding((ConstraintLayout) rootView, b1, b10, b2, b3, b4, b5,
          b6, b7, b8, b9, backBtn, balloonContainer, c1, c10, c2, c3, c4, c5, c6, c7, c8, c9,
          cannon, cannonBase, cannonTop, ham1, ham10, ham2, ham3, ham4, ham5, ham6, ham7, ham8,
          ham9, hamT1, hamT10, hamT2, hamT3, hamT4, hamT5, hamT6, hamT7, hamT8, hamT9, hamster1,
          hamster10, hamster2, hamster3, hamster4, hamster5, hamster6, hamster7, hamster8, hamster9,
          hideImg, hintHand, lock, monster, monsterBody, monsterEye, monsterWing, num1, num10, num2,
          num3, num4, num5, num6, num7, num8, num9, s1, s10, s2, s3, s4, s5, s6, s7, s8, s9);
    }
    // Converts the failed id into its full resource name, in the form package:id/entry, for
    // example ending in id/s3 for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException naming the first missing view in lookup order; any
    // later views that are also missing are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
