/*
 * Holds typed references to the views of the fragment_duck layout, so callers reach them as fields
 * instead of looking each one up by ID. Either inflate overload builds the view tree from
 * R.layout.fragment_duck and hands its root to bind. bind can also be called directly on a root
 * inflated elsewhere. It finds every required child by ID and calls the private constructor only
 * when all of them exist. The result does not change after construction: every field is final, set
 * once, and non-null, because bind refuses to build an instance while any view is missing.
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
 * The constructor is private, so instances come only from bind or the inflate overloads that call
 * it.
 */
public final class FragmentDuckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor with a view that bind has already
   * checked against null, so callers need no null checks of their own.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView duck;

  @NonNull
  public final ImageView duck2;

  @NonNull
  public final ImageView duck3;

  @NonNull
  public final ImageView duck4;

  @NonNull
  public final ImageView duck5;

  @NonNull
  public final ImageView duck6;

  @NonNull
  public final ImageView duckling;

  /**
   * The seven fram fields are typed as ConstraintLayout, so bind assigns them as that type; a view
   * with one of these IDs but of another class would throw ClassCastException at that assignment
   * in bind.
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
  public final ImageView option4;

  @NonNull
  public final ImageView option5;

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
  public final ImageView wave1;

  @NonNull
  public final ImageView wave2;

  /**
   * Only bind calls this, passing the views in field order. Adding a view means changing the field
   * list, this parameter list, the assignments and the lookup chain in bind together.
   */
  private FragmentDuckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView duck, @NonNull ImageView duck2, @NonNull ImageView duck3,
      @NonNull ImageView duck4, @NonNull ImageView duck5, @NonNull ImageView duck6,
      @NonNull ImageView duckling, @NonNull ConstraintLayout fram1, @NonNull ConstraintLayout fram2,
      @NonNull ConstraintLayout fram3, @NonNull ConstraintLayout fram4,
      @NonNull ConstraintLayout fram5, @NonNull ConstraintLayout fram6,
      @NonNull ConstraintLayout fram7, @NonNull ImageView hintHand, @NonNull ImageView land1,
      @NonNull ImageView land2, @NonNull ImageView option1, @NonNull ImageView option2,
      @NonNull ImageView option3, @NonNull ImageView option4, @NonNull ImageView option5,
      @NonNull ImageView p1, @NonNull ImageView p2, @NonNull ImageView p3, @NonNull ImageView p4,
      @NonNull ImageView p5, @NonNull ImageView p6, @NonNull ImageView p7,
      @NonNull ImageView wave1, @NonNull ImageView wave2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.duck = duck;
    this.duck2 = duck2;
    this.duck3 = duck3;
    this.duck4 = duck4;
    this.duck5 = duck5;
    this.duck6 = duck6;
    this.duckling = duckling;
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
    this.option4 = option4;
    this.option5 = option5;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  /**
   * Returns the root stored by bind, which is the top of the tree in which all the other fields
   * were found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; with a null parent the layout parameters
   * written on the root element are not applied.
   */
  @NonNull
  public static FragmentDuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attachment is always
    // deferred to the explicit addView below. Passing attachToParent as true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_duck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the views beneath rootView and returns null when none has the
   * requested ID; that null is what triggers the break.
   */
  @NonNull
  public static FragmentDuckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labelled block lets a failed lookup jump past the success return straight to the error
    // code below. Because id is set before each lookup, it still holds the ID of the lookup that
    // failed when the break happens.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.duck;
      ImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.duck2;
      ImageView duck2 = ViewBindings.findChildViewById(rootView, id);
      if (duck2 == null) {
        break missingId;
      }

      id = R.id.duck3;
      ImageView duck3 = ViewBindings.findChildViewById(rootView, id);
      if (duck3 == null) {
        break missingId;
      }

      id = R.id.duck4;
      ImageView duck4 = ViewBindings.findChildViewById(rootView, id);
      if (duck4 == null) {
        break missingId;
      }

      id = R.id.duck5;
      ImageView duck5 = ViewBindings.findChildViewById(rootView, id);
      if (duck5 == null) {
        break missingId;
      }

      id = R.id.duck6;
      ImageView duck6 = ViewBindings.findChildViewById(rootView, id);
      if (duck6 == null) {
        break missingId;
      }

      id = R.id.duckling;
      ImageView duckling = ViewBindings.findChildViewById(rootView, id);
      if (duckling == null) {
        break missingId;
      }

      // From here to fram7 the lookups produce ConstraintLayout rather than ImageView, matching
      // the field types.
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

      id = R.id.option4;
      ImageView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      ImageView option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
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

      id = R.id.wave1;
      ImageView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.wave2;
      ImageView wave2 = ViewBindings.findChildViewById(rootView, id);
      if (wave2 == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentDuckBinding((ConstraintLayout) rootView, backBtn, duck, duck2, duck3, duck4,
          duck5, duck6, duckling, fram1, fram2, fram3, fram4, fram5, fram6, fram7, hintHand, land1,
          land2, option1, option2, option3, option4, option5, p1, p2, p3, p4, p5, p6, p7, wave1,
          wave2);
    }
    // getResourceName turns the numeric ID into its full name in package:id/entry form. For
    // example, if wave2 were the only missing view, the message would end with :id/wave2. Lookup
    // stops at the first failure, so later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
