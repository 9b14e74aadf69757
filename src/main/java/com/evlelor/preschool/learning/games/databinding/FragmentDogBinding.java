/*
 * Gives typed, non-null references to the identified views of the fragment_dog layout, so callers
 * need not look each one up by id. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds every view by id and only then calls the private constructor. The object holds nothing but
 * these final references and the root, which getRoot hands out for display. If an expected view is
 * absent, binding throws an exception naming the first missing id rather than returning a partly
 * filled object.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances exist only once all 37 child views and the root have been found, so no field is ever
 * null.
 */
public final class FragmentDogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bone;

  /**
   * The seven boxes share the numbering 1 to 7 with the fram and p groups below; the binding
   * itself attaches no meaning to the match.
   */
  @NonNull
  public final ImageView box1;

  @NonNull
  public final ImageView box2;

  @NonNull
  public final ImageView box3;

  @NonNull
  public final ImageView box4;

  @NonNull
  public final ImageView box5;

  @NonNull
  public final ImageView box6;

  @NonNull
  public final ImageView box7;

  @NonNull
  public final ImageView dog;

  @NonNull
  public final ImageView dog2;

  @NonNull
  public final ImageView dog3;

  @NonNull
  public final ImageView dog4;

  @NonNull
  public final ImageView dog5;

  @NonNull
  public final ImageView dog6;

  /**
   * Typed as ConstraintLayout rather than ImageView, so the layout must declare these ids on that
   * class or the lookups in bind fail with a cast error.
   */
  @NonNull
  public final ConstraintLayout fram1;

  @NonNull
  public final ConstraintLayout fram2;

  @NonNull
  public final ConstraintLayout fram3;

  @NonNull
  public final ConstraintLayout fram4;

  @NonNull
  public final ConstraintLayout fram5;

  @NonNull
  public final ConstraintLayout fram6;

  @NonNull
  public final ConstraintLayout fram7;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView land1;

  @NonNull
  public final ImageView land2;

  @NonNull
  public final ImageView option1;

  @NonNull
  public final ImageView option2;

  @NonNull
  public final ImageView option3;

  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final ImageView p4;

  @NonNull
  public final ImageView p5;

  @NonNull
  public final ImageView p6;

  @NonNull
  public final ImageView p7;

  @NonNull
  public final ImageView wave;

  @NonNull
  public final ImageView wave1;

  /**
   * Private so that bind is the only way to build an instance, which keeps the all-views-present
   * guarantee; the parameter order must match the argument list in bind exactly.
   */
  private FragmentDogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView bone, @NonNull ImageView box1, @NonNull ImageView box2,
      @NonNull ImageView box3, @NonNull ImageView box4, @NonNull ImageView box5,
      @NonNull ImageView box6, @NonNull ImageView box7, @NonNull ImageView dog,
      @NonNull ImageView dog2, @NonNull ImageView dog3, @NonNull ImageView dog4,
      @NonNull ImageView dog5, @NonNull ImageView dog6, @NonNull ConstraintLayout fram1,
      @NonNull ConstraintLayout fram2, @NonNull ConstraintLayout fram3,
      @NonNull ConstraintLayout fram4, @NonNull ConstraintLayout fram5,
      @NonNull ConstraintLayout fram6, @NonNull ConstraintLayout fram7,
      @NonNull ImageView hintHand, @NonNull ImageView land1, @NonNull ImageView land2,
      @NonNull ImageView option1, @NonNull ImageView option2, @NonNull ImageView option3,
      @NonNull ImageView p1, @NonNull ImageView p2, @NonNull ImageView p3, @NonNull ImageView p4,
      @NonNull ImageView p5, @NonNull ImageView p6, @NonNull ImageView p7, @NonNull ImageView wave,
      @NonNull ImageView wave1) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bone = bone;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.box7 = box7;
    this.dog = dog;
    this.dog2 = dog2;
    this.dog3 = dog3;
    this.dog4 = dog4;
    this.dog5 = dog5;
    this.dog6 = dog6;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.fram4 = fram4;
    this.fram5 = fram5;
    this.fram6 = fram6;
    this.fram7 = fram7;
    this.hintHand = hintHand;
    this.land1 = land1;
    this.land2 = land2;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.wave = wave;
    this.wave1 = wave1;
  }

  /**
   * Returns the same root that was passed to bind, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; useful when the
   * caller attaches the view itself.
   */
  @NonNull
  public static FragmentDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the return value is
    // the layout's own root in both cases; passing parent still lets the inflater build layout
    // params that suit that container.
    View root = inflater.inflate(R.layout.fragment_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root comes from inflating fragment_dog, so every id bind checks should be present unless
    // the layout file and this class fall out of step.
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere; the root must be a ConstraintLayout,
   * because the cast at the end throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentDogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the only success path: reaching its final return means every lookup
    // succeeded, while any break skips straight to the error code with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the root's descendants by id and returns null when nothing
      // matches; the generic result is cast to the declared local type on assignment.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bone;
      ImageView bone = ViewBindings.findChildViewById(rootView, id);
      if (bone == null) {
        break missingId;
      }

      id = R.id.box1;
      ImageView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      ImageView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      ImageView box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      ImageView box4 = ViewBindings.findChildViewById(rootView, id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.box5;
      ImageView box5 = ViewBindings.findChildViewById(rootView, id);
      if (box5 == null) {
        break missingId;
      }

      id = R.id.box6;
      ImageView box6 = ViewBindings.findChildViewById(rootView, id);
      if (box6 == null) {
        break missingId;
      }

      id = R.id.box7;
      ImageView box7 = ViewBindings.findChildViewById(rootView, id);
      if (box7 == null) {
        break missingId;
      }

      id = R.id.dog;
      ImageView dog = ViewBindings.findChildViewById(rootView, id);
      if (dog == null) {
        break missingId;
      }

      id = R.id.dog2;
      ImageView dog2 = ViewBindings.findChildViewById(rootView, id);
      if (dog2 == null) {
        break missingId;
      }

      id = R.id.dog3;
      ImageView dog3 = ViewBindings.findChildViewById(rootView, id);
      if (dog3 == null) {
        break missingId;
      }

      id = R.id.dog4;
      ImageView dog4 = ViewBindings.findChildViewById(rootView, id);
      if (dog4 == null) {
        break missingId;
      }

      id = R.id.dog5;
      ImageView dog5 = ViewBindings.findChildViewById(rootView, id);
      if (dog5 == null) {
        break missingId;
      }

      id = R.id.dog6;
      ImageView dog6 = ViewBindings.findChildViewById(rootView, id);
      if (dog6 == null) {
        break missingId;
      }

      // A view found under this id that is not a ConstraintLayout causes a ClassCastException here
      // rather than the missing-view message below.
      id = R.id.fram1;
      ConstraintLayout fram1 = ViewBindings.findChildViewById(rootView, id);
      if (fram1 == null) {
        break missingId;
      }

      id = R.id.fram2;
      ConstraintLayout fram2 = ViewBindings.findChildViewById(rootView, id);
      if (fram2 == null) {
        break missingId;
      }

      id = R.id.fram3;
      ConstraintLayout fram3 = ViewBindings.findChildViewById(rootView, id);
      if (fram3 == null) {
        break missingId;
      }

      id = R.id.fram4;
      ConstraintLayout fram4 = ViewBindings.findChildViewById(rootView, id);
      if (fram4 == null) {
        break missingId;
      }

      id = R.id.fram5;
      ConstraintLayout fram5 = ViewBindings.findChildViewById(rootView, id);
      if (fram5 == null) {
        break missingId;
      }

      id = R.id.fram6;
      ConstraintLayout fram6 = ViewBindings.findChildViewById(rootView, id);
      if (fram6 == null) {
        break missingId;
      }

      id = R.id.fram7;
      ConstraintLayout fram7 = ViewBindings.findChildViewById(rootView, id);
      if (fram7 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap, so if hintHand and p3 were both
      // missing, only hintHand would be reported.
      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.land1;
      ImageView land1 = ViewBindings.findChildViewById(rootView, id);
      if (land1 == null) {
        break missingId;
      }

      id = R.id.land2;
      ImageView land2 = ViewBindings.findChildViewById(rootView, id);
      if (land2 == null) {
        break missingId;
      }

      id = R.id.option1;
      ImageView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      ImageView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      ImageView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.p1;
      ImageView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      ImageView p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.p5;
      ImageView p5 = ViewBindings.findChildViewById(rootView, id);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.p6;
      ImageView p6 = ViewBindings.findChildViewById(rootView, id);
      if (p6 == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView p7 = ViewBindings.findChildViewById(rootView, id);
      if (p7 == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      id = R.id.wave1;
      ImageView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      // The cast relies on the root of fragment_dog being a ConstraintLayout; the arguments follow
      // the constructor's parameter order one for one.
      return new FragmentDogBinding((ConstraintLayout) rootView, backBtn, bone, box1, box2, box3,
          box4, box5, box6, box7, dog, dog2, dog3, dog4, dog5, dog6, fram1, fram2, fram3, fram4,
          fram5, fram6, fram7, hintHand, land1, land2, option1, option2, option3, p1, p2, p3, p4,
          p5, p6, p7, wave, wave1);
    }
    // getResourceName turns the saved id into its full name of the form package:id/entry, so a
    // missing bone view would be reported as something like pkg:id/bone.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so every caller of bind and
    // inflate either gets a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
