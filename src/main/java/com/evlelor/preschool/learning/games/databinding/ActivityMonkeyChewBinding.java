/*
 * Binds the activity_monkey_chew layout, whose ConstraintLayout root holds twenty required
 * descendant views, several of them in numbered sets of three. inflate creates the tree from the
 * layout resource and defers to bind, and bind can also wrap a tree built elsewhere. bind resolves
 * each ID in turn and throws at the first absent view, naming it. Only a complete tree reaches the
 * private constructor, so every public field is set and non-null after construction.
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

public final class ActivityMonkeyChewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * bubble1 through bubble3 and the other numbered sets (hand, ivCandy, ivMonkey, monkey) are
   * separate fields, each with its own ID. Nothing here groups them, so code that treats a set
   * together has to name each member.
   */
  @NonNull
  public final FrameLayout bubble1;

  @NonNull
  public final FrameLayout bubble2;

  @NonNull
  public final FrameLayout bubble3;

  @NonNull
  public final ImageView hand1;

  @NonNull
  public final ImageView hand2;

  @NonNull
  public final ImageView hand3;

  @NonNull
  public final ImageView ivCandy1;

  @NonNull
  public final ImageView ivCandy2;

  @NonNull
  public final ImageView ivCandy3;

  @NonNull
  public final ImageView ivMonkey1;

  @NonNull
  public final ImageView ivMonkey2;

  @NonNull
  public final ImageView ivMonkey3;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final RelativeLayout monkey1;

  @NonNull
  public final RelativeLayout monkey2;

  @NonNull
  public final RelativeLayout monkey3;

  /**
   * In this layout premiumView is a LinearLayout. Code that handles it must use this type, not a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout premiumView;

  /**
   * Takes the root plus twenty views, in the same order as the fields. bind is its only caller and
   * passes arguments in that order, so adding a view means changing the field list, this signature
   * and the call in bind together.
   */
  private ActivityMonkeyChewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLay, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull FrameLayout bubble1,
      @NonNull FrameLayout bubble2, @NonNull FrameLayout bubble3, @NonNull ImageView hand1,
      @NonNull ImageView hand2, @NonNull ImageView hand3, @NonNull ImageView ivCandy1,
      @NonNull ImageView ivCandy2, @NonNull ImageView ivCandy3, @NonNull ImageView ivMonkey1,
      @NonNull ImageView ivMonkey2, @NonNull ImageView ivMonkey3,
      @NonNull ConstraintLayout mainLay, @NonNull RelativeLayout monkey1,
      @NonNull RelativeLayout monkey2, @NonNull RelativeLayout monkey3,
      @NonNull LinearLayout premiumView) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubble3 = bubble3;
    this.hand1 = hand1;
    this.hand2 = hand2;
    this.hand3 = hand3;
    this.ivCandy1 = ivCandy1;
    this.ivCandy2 = ivCandy2;
    this.ivCandy3 = ivCandy3;
    this.ivMonkey1 = ivMonkey1;
    this.ivMonkey2 = ivMonkey2;
    this.ivMonkey3 = ivMonkey3;
    this.mainLay = mainLay;
    this.monkey1 = monkey1;
    this.monkey2 = monkey2;
    this.monkey3 = monkey3;
    this.premiumView = premiumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonkeyChewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root's layout_ attributes are then ignored, and
    // the view has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonkeyChewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params during inflation. Adding the
    // view is a separate step below that runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monkey_chew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonkeyChewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first stores its ID in id, so breaking out leaves id on the failed one.
    // With twenty checks in fixed order, a layout missing both hand2 and mainLay reports hand2,
    // since it is checked first.
    missingId: {
      id = R.id.ad_view_lay;
      // findChildViewById walks the direct children of rootView and searches each subtree. It
      // never matches rootView itself and returns null if rootView is not a ViewGroup, which makes
      // this first lookup fail and report ad_view_lay.
      FrameLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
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

      id = R.id.bubble1;
      FrameLayout bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble2;
      FrameLayout bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.bubble3;
      FrameLayout bubble3 = ViewBindings.findChildViewById(rootView, id);
      if (bubble3 == null) {
        break missingId;
      }

      id = R.id.hand1;
      ImageView hand1 = ViewBindings.findChildViewById(rootView, id);
      if (hand1 == null) {
        break missingId;
      }

      id = R.id.hand2;
      ImageView hand2 = ViewBindings.findChildViewById(rootView, id);
      if (hand2 == null) {
        break missingId;
      }

      id = R.id.hand3;
      ImageView hand3 = ViewBindings.findChildViewById(rootView, id);
      if (hand3 == null) {
        break missingId;
      }

      id = R.id.ivCandy1;
      ImageView ivCandy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCandy1 == null) {
        break missingId;
      }

      id = R.id.ivCandy2;
      ImageView ivCandy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCandy2 == null) {
        break missingId;
      }

      id = R.id.ivCandy3;
      ImageView ivCandy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCandy3 == null) {
        break missingId;
      }

      // The ID spelling differs from the field here (iv_monkey1 against ivMonkey1), while the
      // candy views use ivCandy1 for both. Searching the layout for the field name alone will not
      // find this view.
      id = R.id.iv_monkey1;
      ImageView ivMonkey1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkey1 == null) {
        break missingId;
      }

      id = R.id.iv_monkey2;
      ImageView ivMonkey2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkey2 == null) {
        break missingId;
      }

      id = R.id.iv_monkey3;
      ImageView ivMonkey3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkey3 == null) {
        break missingId;
      }

      // mainLay is a ConstraintLayout found among the descendants, so it is always a different
      // view from the root ConstraintLayout. The search skips the root itself.
      id = R.id.mainLay;
      ConstraintLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.monkey1;
      RelativeLayout monkey1 = ViewBindings.findChildViewById(rootView, id);
      if (monkey1 == null) {
        break missingId;
      }

      id = R.id.monkey2;
      RelativeLayout monkey2 = ViewBindings.findChildViewById(rootView, id);
      if (monkey2 == null) {
        break missingId;
      }

      id = R.id.monkey3;
      RelativeLayout monkey3 = ViewBindings.findChildViewById(rootView, id);
      if (monkey3 == null) {
        break missingId;
      }

      id = R.id.premium_view;
      LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Passing a tree whose root has another type throws
      // ClassCastException here, after all twenty lookups have succeeded.
      return new ActivityMonkeyChewBinding((ConstraintLayout) rootView, adViewLay, back,
          balloonContainer, bubble1, bubble2, bubble3, hand1, hand2, hand3, ivCandy1, ivCandy2,
          ivCandy3, ivMonkey1, ivMonkey2, ivMonkey3, mainLay, monkey1, monkey2, monkey3,
          premiumView);
    }
    // The message carries the full resource name of the failed ID, for example the entry
    // id/monkey2 when monkey1 is found but monkey2 is not. getResourceName resolves it from the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
