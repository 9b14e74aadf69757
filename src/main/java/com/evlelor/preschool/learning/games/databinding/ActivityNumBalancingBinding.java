/*
 * Gives typed, non-null handles to the views of the activity_num_balancing layout, either by
 * inflating that layout or by binding a tree that is already inflated. Both inflate methods end in
 * bind. bind looks up each child by its R.id, in a fixed order, below the given root, and stops at
 * the first one that is absent by throwing a NullPointerException that names its resource. Only
 * when every lookup succeeds does it cast the root to ConstraintLayout and pass all views, by
 * position, to the private constructor. After that the object only holds those final references
 * and never looks views up again.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityNumBalancingBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, returned by getRoot. bind fills it by casting the very
   * view it was handed, so it is the same object the caller passed in or the one just inflated.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animal1;

  @NonNull
  public final ImageView animal2;

  @NonNull
  public final ImageView backBtn;

  /**
   * This field is declared as ConstraintLayout, as are box1Layout, box2Layout, layLevel and
   * packetLayout. If the layout gives this id another view class, the typed assignment in bind
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout background1;

  @NonNull
  public final ImageView background2;

  /**
   * This is the only field typed RelativeLayout, while lock and starLayout are the two
   * LinearLayout fields; every other child field is an ImageView.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView blueHighlighted;

  /**
   * This is the first of ten ImageView fields, box1C1 through box1C10, matching ids box1_c1 to
   * box1_c10. They are declared and passed in text order, so box1C10 sits between box1C1 and
   * box1C2, and a caller that wants them by number has to order them itself.
   */
  @NonNull
  public final ImageView box1C1;

  @NonNull
  public final ImageView box1C10;

  @NonNull
  public final ImageView box1C2;

  @NonNull
  public final ImageView box1C3;

  @NonNull
  public final ImageView box1C4;

  @NonNull
  public final ImageView box1C5;

  @NonNull
  public final ImageView box1C6;

  @NonNull
  public final ImageView box1C7;

  @NonNull
  public final ImageView box1C8;

  @NonNull
  public final ImageView box1C9;

  @NonNull
  public final ConstraintLayout box1Layout;

  /**
   * This second run of ten ImageViews, box2_c1 to box2_c10, follows the same text order as the
   * box1 run: C1, C10, then C2 to C9.
   */
  @NonNull
  public final ImageView box2C1;

  @NonNull
  public final ImageView box2C10;

  @NonNull
  public final ImageView box2C2;

  @NonNull
  public final ImageView box2C3;

  @NonNull
  public final ImageView box2C4;

  @NonNull
  public final ImageView box2C5;

  @NonNull
  public final ImageView box2C6;

  @NonNull
  public final ImageView box2C7;

  @NonNull
  public final ImageView box2C8;

  @NonNull
  public final ImageView box2C9;

  @NonNull
  public final ConstraintLayout box2Layout;

  @NonNull
  public final ImageView gameEasy;

  @NonNull
  public final ImageView gameHard;

  @NonNull
  public final ImageView hintsHand1;

  @NonNull
  public final ConstraintLayout layLevel;

  @NonNull
  public final LinearLayout lock;

  /**
   * These are twenty ImageViews from packet_c1 to packet_c20, again in text order: C1, C10 to C19,
   * C2, C20, then C3 to C9.
   */
  @NonNull
  public final ImageView packetC1;

  @NonNull
  public final ImageView packetC10;

  @NonNull
  public final ImageView packetC11;

  @NonNull
  public final ImageView packetC12;

  @NonNull
  public final ImageView packetC13;

  @NonNull
  public final ImageView packetC14;

  @NonNull
  public final ImageView packetC15;

  @NonNull
  public final ImageView packetC16;

  @NonNull
  public final ImageView packetC17;

  @NonNull
  public final ImageView packetC18;

  @NonNull
  public final ImageView packetC19;

  @NonNull
  public final ImageView packetC2;

  @NonNull
  public final ImageView packetC20;

  @NonNull
  public final ImageView packetC3;

  @NonNull
  public final ImageView packetC4;

  @NonNull
  public final ImageView packetC5;

  @NonNull
  public final ImageView packetC6;

  @NonNull
  public final ImageView packetC7;

  @NonNull
  public final ImageView packetC8;

  @NonNull
  public final ImageView packetC9;

  @NonNull
  public final ConstraintLayout packetLayout;

  @NonNull
  public final ImageView redHighlighted;

  /**
   * These are five ImageViews bound from ids s1 to s5; with single digits, their text order and
   * number order agree.
   */
  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * The constructor is private, so instances come only from bind. It takes the root first and then
   * every view in the order the fields are declared. Since most parameters share the type
   * ImageView, swapping two arguments in the call from bind would still compile but attach the
   * wrong views to fields.
   */
  private ActivityNumBalancingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animal1,
      @NonNull ImageView animal2, @NonNull ImageView backBtn, @NonNull ConstraintLayout background1,
      @NonNull ImageView background2, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView blueHighlighted, @NonNull ImageView box1C1, @NonNull ImageView box1C10,
      @NonNull ImageView box1C2, @NonNull ImageView box1C3, @NonNull ImageView box1C4,
      @NonNull ImageView box1C5, @NonNull ImageView box1C6, @NonNull ImageView box1C7,
      @NonNull ImageView box1C8, @NonNull ImageView box1C9, @NonNull ConstraintLayout box1Layout,
      @NonNull ImageView box2C1, @NonNull ImageView box2C10, @NonNull ImageView box2C2,
      @NonNull ImageView box2C3, @NonNull ImageView box2C4, @NonNull ImageView box2C5,
      @NonNull ImageView box2C6, @NonNull ImageView box2C7, @NonNull ImageView box2C8,
      @NonNull ImageView box2C9, @NonNull ConstraintLayout box2Layout, @NonNull ImageView gameEasy,
      @NonNull ImageView gameHard, @NonNull ImageView hintsHand1,
      @NonNull ConstraintLayout layLevel, @NonNull LinearLayout lock, @NonNull ImageView packetC1,
      @NonNull ImageView packetC10, @NonNull ImageView packetC11, @NonNull ImageView packetC12,
      @NonNull ImageView packetC13, @NonNull ImageView packetC14, @NonNull ImageView packetC15,
      @NonNull ImageView packetC16, @NonNull ImageView packetC17, @NonNull ImageView packetC18,
      @NonNull ImageView packetC19, @NonNull ImageView packetC2, @NonNull ImageView packetC20,
      @NonNull ImageView packetC3, @NonNull ImageView packetC4, @NonNull ImageView packetC5,
      @NonNull ImageView packetC6, @NonNull ImageView packetC7, @NonNull ImageView packetC8,
      @NonNull ImageView packetC9, @NonNull ConstraintLayout packetLayout,
      @NonNull ImageView redHighlighted, @NonNull ImageView s1, @NonNull ImageView s2,
      @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull LinearLayout starLayout) {
    // These are plain assignments with no checks. The non-null guarantee comes entirely from bind,
    // the only caller, which has already tested each view.
    this.rootView = rootView;
    this.animal1 = animal1;
    this.animal2 = animal2;
    this.backBtn = backBtn;
    this.background1 = background1;
    this.background2 = background2;
    this.balloonContainer = balloonContainer;
    this.blueHighlighted = blueHighlighted;
    this.box1C1 = box1C1;
    this.box1C10 = box1C10;
    this.box1C2 = box1C2;
    this.box1C3 = box1C3;
    this.box1C4 = box1C4;
    this.box1C5 = box1C5;
    this.box1C6 = box1C6;
    this.box1C7 = box1C7;
    this.box1C8 = box1C8;
    this.box1C9 = box1C9;
    this.box1Layout = box1Layout;
    this.box2C1 = box2C1;
    this.box2C10 = box2C10;
    this.box2C2 = box2C2;
    this.box2C3 = box2C3;
    this.box2C4 = box2C4;
    this.box2C5 = box2C5;
    this.box2C6 = box2C6;
    this.box2C7 = box2C7;
    this.box2C8 = box2C8;
    this.box2C9 = box2C9;
    this.box2Layout = box2Layout;
    this.gameEasy = gameEasy;
    this.gameHard = gameHard;
    this.hintsHand1 = hintsHand1;
    this.layLevel = layLevel;
    this.lock = lock;
    this.packetC1 = packetC1;
    this.packetC10 = packetC10;
    this.packetC11 = packetC11;
    this.packetC12 = packetC12;
    this.packetC13 = packetC13;
    this.packetC14 = packetC14;
    this.packetC15 = packetC15;
    this.packetC16 = packetC16;
    this.packetC17 = packetC17;
    this.packetC18 = packetC18;
    this.packetC19 = packetC19;
    this.packetC2 = packetC2;
    this.packetC20 = packetC20;
    this.packetC3 = packetC3;
    this.packetC4 = packetC4;
    this.packetC5 = packetC5;
    this.packetC6 = packetC6;
    this.packetC7 = packetC7;
    this.packetC8 = packetC8;
    this.packetC9 = packetC9;
    this.packetLayout = packetLayout;
    this.redHighlighted = redHighlighted;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.starLayout = starLayout;
  }

  /**
   * This meets the ViewBinding contract by returning the stored root typed as ConstraintLayout,
   * the top of the tree that every field lies beneath.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for the three-argument form with no parent and no attaching, so the root
   * comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityNumBalancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This inflates R.layout.activity_num_balancing and binds it. attachToParent only decides
   * whether the root is added to parent after inflation. When attachToParent is true, parent must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityNumBalancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachToRoot is
    // always false. With true, LayoutInflater returns the parent instead of the inflated root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_num_balancing, parent, false);
    // Adding here, after inflation, keeps root as the value handed to bind whatever attachToParent
    // is. addView with one argument puts the root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding errors surface here, after any addView. So with attachToParent true, a layout
    // missing a view still leaves root attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * This works on any tree whose root is a ConstraintLayout holding every listed id below it,
   * including one inflated elsewhere. It makes one lookup per field, in declared order, and
   * creates the binding only after all of them succeed.
   */
  @NonNull
  public static ActivityNumBalancingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // This labeled block acts as a forward jump. Every break lands after the block with id still
    // naming the view just looked up. The success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId:
    {
      // findChildViewById searches beneath rootView and not rootView itself, so an id placed on
      // the root view would count as missing.
      id = R.id.animal1;
      ImageView animal1 = ViewBindings.findChildViewById(rootView, id);
      if (animal1 == null) {
        break missingId;
      }

      id = R.id.animal2;
      ImageView animal2 = ViewBindings.findChildViewById(rootView, id);
      if (animal2 == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.background1;
      ConstraintLayout background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.background2;
      ImageView background2 = ViewBindings.findChildViewById(rootView, id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      // Resource ids keep their underscores, so R.id.blue_highlighted here feeds the local and
      // field blueHighlighted.
      id = R.id.blue_highlighted;
      ImageView blueHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (blueHighlighted == null) {
        break missingId;
      }

      id = R.id.box1_c1;
      ImageView box1C1 = ViewBindings.findChildViewById(rootView, id);
      if (box1C1 == null) {
        break missingId;
      }

      id = R.id.box1_c10;
      ImageView box1C10 = ViewBindings.findChildViewById(rootView, id);
      if (box1C10 == null) {
        break missingId;
      }

      id = R.id.box1_c2;
      ImageView box1C2 = ViewBindings.findChildViewById(rootView, id);
      if (box1C2 == null) {
        break missingId;
      }

      id = R.id.box1_c3;
      ImageView box1C3 = ViewBindings.findChildViewById(rootView, id);
      if (box1C3 == null) {
        break missingId;
      }

      id = R.id.box1_c4;
      ImageView box1C4 = ViewBindings.findChildViewById(rootView, id);
      if (box1C4 == null) {
        break missingId;
      }

      id = R.id.box1_c5;
      ImageView box1C5 = ViewBindings.findChildViewById(rootView, id);
      if (box1C5 == null) {
        break missingId;
      }

      id = R.id.box1_c6;
      ImageView box1C6 = ViewBindings.findChildViewById(rootView, id);
      if (box1C6 == null) {
        break missingId;
      }

      id = R.id.box1_c7;
      ImageView box1C7 = ViewBindings.findChildViewById(rootView, id);
      if (box1C7 == null) {
        break missingId;
      }

      id = R.id.box1_c8;
      ImageView box1C8 = ViewBindings.findChildViewById(rootView, id);
      if (box1C8 == null) {
        break missingId;
      }

      id = R.id.box1_c9;
      ImageView box1C9 = ViewBindings.findChildViewById(rootView, id);
      if (box1C9 == null) {
        break missingId;
      }

      id = R.id.box1Layout;
      ConstraintLayout box1Layout = ViewBindings.findChildViewById(rootView, id);
      if (box1Layout == null) {
        break missingId;
      }

      id = R.id.box2_c1;
      ImageView box2C1 = ViewBindings.findChildViewById(rootView, id);
      if (box2C1 == null) {
        break missingId;
      }

      id = R.id.box2_c10;
      ImageView box2C10 = ViewBindings.findChildViewById(rootView, id);
      if (box2C10 == null) {
        break missingId;
      }

      id = R.id.box2_c2;
      ImageView box2C2 = ViewBindings.findChildViewById(rootView, id);
      if (box2C2 == null) {
        break missingId;
      }

      id = R.id.box2_c3;
      ImageView box2C3 = ViewBindings.findChildViewById(rootView, id);
      if (box2C3 == null) {
        break missingId;
      }

      id = R.id.box2_c4;
      ImageView box2C4 = ViewBindings.findChildViewById(rootView, id);
      if (box2C4 == null) {
        break missingId;
      }

      id = R.id.box2_c5;
      ImageView box2C5 = ViewBindings.findChildViewById(rootView, id);
      if (box2C5 == null) {
        break missingId;
      }

      id = R.id.box2_c6;
      ImageView box2C6 = ViewBindings.findChildViewById(rootView, id);
      if (box2C6 == null) {
        break missingId;
      }

      id = R.id.box2_c7;
      ImageView box2C7 = ViewBindings.findChildViewById(rootView, id);
      if (box2C7 == null) {
        break missingId;
      }

      id = R.id.box2_c8;
      ImageView box2C8 = ViewBindings.findChildViewById(rootView, id);
      if (box2C8 == null) {
        break missingId;
      }

      id = R.id.box2_c9;
      ImageView box2C9 = ViewBindings.findChildViewById(rootView, id);
      if (box2C9 == null) {
        break missingId;
      }

      id = R.id.box2Layout;
      ConstraintLayout box2Layout = ViewBindings.findChildViewById(rootView, id);
      if (box2Layout == null) {
        break missingId;
      }

      id = R.id.game_easy;
      ImageView gameEasy = ViewBindings.findChildViewById(rootView, id);
      if (gameEasy == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both game_hard and s3 are absent, the
      // sequence stops here, s3 is never checked, and the message names only game_hard.
      id = R.id.game_hard;
      ImageView gameHard = ViewBindings.findChildViewById(rootView, id);
      if (gameHard == null) {
        break missingId;
      }

      id = R.id.hintsHand1;
      ImageView hintsHand1 = ViewBindings.findChildViewById(rootView, id);
      if (hintsHand1 == null) {
        break missingId;
      }

      id = R.id.lay_level;
      ConstraintLayout layLevel = ViewBindings.findChildViewById(rootView, id);
      if (layLevel == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.packet_c1;
      ImageView packetC1 = ViewBindings.findChildViewById(rootView, id);
      if (packetC1 == null) {
        break missingId;
      }

      id = R.id.packet_c10;
      ImageView packetC10 = ViewBindings.findChildViewById(rootView, id);
      if (packetC10 == null) {
        break missingId;
      }

      id = R.id.packet_c11;
      ImageView packetC11 = ViewBindings.findChildViewById(rootView, id);
      if (packetC11 == null) {
        break missingId;
      }

      id = R.id.packet_c12;
      ImageView packetC12 = ViewBindings.findChildViewById(rootView, id);
      if (packetC12 == null) {
        break missingId;
      }

      id = R.id.packet_c13;
      ImageView packetC13 = ViewBindings.findChildViewById(rootView, id);
      if (packetC13 == null) {
        break missingId;
      }

      id = R.id.packet_c14;
      ImageView packetC14 = ViewBindings.findChildViewById(rootView, id);
      if (packetC14 == null) {
        break missingId;
      }

      id = R.id.packet_c15;
      ImageView packetC15 = ViewBindings.findChildViewById(rootView, id);
      if (packetC15 == null) {
        break missingId;
      }

      id = R.id.packet_c16;
      ImageView packetC16 = ViewBindings.findChildViewById(rootView, id);
      if (packetC16 == null) {
        break missingId;
      }

      id = R.id.packet_c17;
      ImageView packetC17 = ViewBindings.findChildViewById(rootView, id);
      if (packetC17 == null) {
        break missingId;
      }

      id = R.id.packet_c18;
      ImageView packetC18 = ViewBindings.findChildViewById(rootView, id);
      if (packetC18 == null) {
        break missingId;
      }

      id = R.id.packet_c19;
      ImageView packetC19 = ViewBindings.findChildViewById(rootView, id);
      if (packetC19 == null) {
        break missingId;
      }

      id = R.id.packet_c2;
      ImageView packetC2 = ViewBindings.findChildViewById(rootView, id);
      if (packetC2 == null) {
        break missingId;
      }

      id = R.id.packet_c20;
      ImageView packetC20 = ViewBindings.findChildViewById(rootView, id);
      if (packetC20 == null) {
        break missingId;
      }

      id = R.id.packet_c3;
      ImageView packetC3 = ViewBindings.findChildViewById(rootView, id);
      if (packetC3 == null) {
        break missingId;
      }

      id = R.id.packet_c4;
      ImageView packetC4 = ViewBindings.findChildViewById(rootView, id);
      if (packetC4 == null) {
        break missingId;
      }

      id = R.id.packet_c5;
      ImageView packetC5 = ViewBindings.findChildViewById(rootView, id);
      if (packetC5 == null) {
        break missingId;
      }

      id = R.id.packet_c6;
      ImageView packetC6 = ViewBindings.findChildViewById(rootView, id);
      if (packetC6 == null) {
        break missingId;
      }

      id = R.id.packet_c7;
      ImageView packetC7 = ViewBindings.findChildViewById(rootView, id);
      if (packetC7 == null) {
        break missingId;
      }

      id = R.id.packet_c8;
      ImageView packetC8 = ViewBindings.findChildViewById(rootView, id);
      if (packetC8 == null) {
        break missingId;
      }

      id = R.id.packet_c9;
      ImageView packetC9 = ViewBindings.findChildViewById(rootView, id);
      if (packetC9 == null) {
        break missingId;
      }

      id = R.id.packetLayout;
      ConstraintLayout packetLayout = ViewBindings.findChildViewById(rootView, id);
      if (packetLayout == null) {
        break missingId;
      }

      id = R.id.red_highlighted;
      ImageView redHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (redHighlighted == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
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

      // This is the last lookup. Reaching the return below means all the views were found and none
      // of them is null.
      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after all the child lookups have already passed.
      return new ActivityNumBalancingBinding((ConstraintLayout) rootView, animal1, animal2, backBtn,
          background1, background2, balloonContainer, blueHighlighted, box1C1, box1C10, box1C2,
          box1C3, box1C4, box1C5, box1C6, box1C7, box1C8, box1C9, box1Layout, box2C1, box2C10,
          box2C2, box2C3, box2C4, box2C5, box2C6, box2C7, box2C8, box2C9, box2Layout, gameEasy,
          gameHard, hintsHand1, layLevel, lock, packetC1, packetC10, packetC11, packetC12,
          packetC13, packetC14, packetC15, packetC16, packetC17, packetC18, packetC19, packetC2,
          packetC20, packetC3, packetC4, packetC5, packetC6, packetC7, packetC8, packetC9,
          packetLayout, redHighlighted, s1, s2, s3, s4, s5, starLayout);
    }
    // This runs only after a break. It turns the failing id into its full resource name, of the
    // form package:id/entry; for example, it ends in :id/packet_c7 when packet_c7 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly filled
    // binding. The message joins the fixed prefix and that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
