/*
 * Binds the fragment_lion layout to typed fields. inflate creates the tree from
 * R.layout.fragment_lion, optionally adds it to a parent, and passes the root to bind. bind
 * resolves 36 child views by id before calling the private constructor. Because bind is the only
 * caller of that constructor and stops at the first absent id, every instance holds all 36 views
 * non-null, and an incomplete layout yields a NullPointerException naming the missing id. The
 * fields are final, so a binding stays tied to the one tree it was built from.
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

public final class FragmentLionBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout. If the layout's root is any other
   * type, bind throws ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView conector1;

  @NonNull
  public final ImageView conector2;

  @NonNull
  public final ImageView conector3;

  /**
   * fram1 to fram7 are typed ConstraintLayout. findChildViewById returns whatever type the
   * receiving variable asks for, so a view with one of these ids of another type fails at
   * assignment with ClassCastException rather than being treated as missing.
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
  public final ImageView handle;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView lion;

  @NonNull
  public final ImageView option1;

  @NonNull
  public final ImageView option2;

  @NonNull
  public final ImageView option3;

  @NonNull
  public final ImageView option4;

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
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  /**
   * starLayout and trolleyLayout are ConstraintLayouts looked up like the other children. They are
   * fields separate from rootView, so neither is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout starLayout;

  @NonNull
  public final ImageView trolley1;

  @NonNull
  public final ImageView trolley2;

  @NonNull
  public final ImageView trolley3;

  @NonNull
  public final ImageView trolley4;

  @NonNull
  public final ConstraintLayout trolleyLayout;

  /**
   * Private, so the only way to obtain an instance is bind, directly or through inflate. It copies
   * the 37 references as given and checks none of them.
   */
  private FragmentLionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView conector1, @NonNull ImageView conector2, @NonNull ImageView conector3,
      @NonNull ConstraintLayout fram1, @NonNull ConstraintLayout fram2,
      @NonNull ConstraintLayout fram3, @NonNull ConstraintLayout fram4,
      @NonNull ConstraintLayout fram5, @NonNull ConstraintLayout fram6,
      @NonNull ConstraintLayout fram7, @NonNull ImageView handle, @NonNull ImageView hintHand,
      @NonNull ImageView lion, @NonNull ImageView option1, @NonNull ImageView option2,
      @NonNull ImageView option3, @NonNull ImageView option4, @NonNull ImageView p1,
      @NonNull ImageView p2, @NonNull ImageView p3, @NonNull ImageView p4, @NonNull ImageView p5,
      @NonNull ImageView p6, @NonNull ImageView p7, @NonNull ImageView s1, @NonNull ImageView s2,
      @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull ConstraintLayout starLayout, @NonNull ImageView trolley1,
      @NonNull ImageView trolley2, @NonNull ImageView trolley3, @NonNull ImageView trolley4,
      @NonNull ConstraintLayout trolleyLayout) {
    this.rootView = rootView;
    this.back = back;
    this.conector1 = conector1;
    this.conector2 = conector2;
    this.conector3 = conector3;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.fram4 = fram4;
    this.fram5 = fram5;
    this.fram6 = fram6;
    this.fram7 = fram7;
    this.handle = handle;
    this.hintHand = hintHand;
    this.lion = lion;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.starLayout = starLayout;
    this.trolley1 = trolley1;
    this.trolley2 = trolley2;
    this.trolley3 = trolley3;
    this.trolley4 = trolley4;
    this.trolleyLayout = trolleyLayout;
  }

  /**
   * Returns the exact root that bind received. Inflating again creates a new tree and a new
   * binding rather than refreshing this one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the new root, and bind must search beneath the layout's own root. Passing parent anyway
    // lets the inflater create LayoutParams matching that parent.
    View root = inflater.inflate(R.layout.fragment_lion, parent, false);
    // Attaching is done by hand after inflation so the returned root is the layout's. A true flag
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    // The order of these checks decides which id is reported when several are absent. For example,
    // if conector2 and trolley4 are both missing, the break happens at conector2, trolley4 is
    // never looked up, and only conector2 appears in the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.conector1;
      ImageView conector1 = ViewBindings.findChildViewById(rootView, id);
      if (conector1 == null) {
        break missingId;
      }

      id = R.id.conector2;
      ImageView conector2 = ViewBindings.findChildViewById(rootView, id);
      if (conector2 == null) {
        break missingId;
      }

      id = R.id.conector3;
      ImageView conector3 = ViewBindings.findChildViewById(rootView, id);
      if (conector3 == null) {
        break missingId;
      }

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

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.lion;
      ImageView lion = ViewBindings.findChildViewById(rootView, id);
      if (lion == null) {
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

      // p1 to p7 and s1 to s5 are plain ImageView lookups and follow the same stop-on-first-null
      // rule as the rest.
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

      id = R.id.starLayout;
      ConstraintLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.trolley1;
      ImageView trolley1 = ViewBindings.findChildViewById(rootView, id);
      if (trolley1 == null) {
        break missingId;
      }

      id = R.id.trolley2;
      ImageView trolley2 = ViewBindings.findChildViewById(rootView, id);
      if (trolley2 == null) {
        break missingId;
      }

      id = R.id.trolley3;
      ImageView trolley3 = ViewBindings.findChildViewById(rootView, id);
      if (trolley3 == null) {
        break missingId;
      }

      id = R.id.trolley4;
      ImageView trolley4 = ViewBindings.findChildViewById(rootView, id);
      if (trolley4 == null) {
        break missingId;
      }

      id = R.id.trolleyLayout;
      ConstraintLayout trolleyLayout = ViewBindings.findChildViewById(rootView, id);
      if (trolleyLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast applies to rootView
      // itself, so inflating a layout with a non-ConstraintLayout root fails here even if all
      // children exist.
      return new FragmentLionBinding((ConstraintLayout) rootView, back, conector1, conector2,
          conector3, fram1, fram2, fram3, fram4, fram5, fram6, fram7, handle, hintHand, lion,
          option1, option2, option3, option4, p1, p2, p3, p4, p5, p6, p7, s1, s2, s3, s4, s5,
          starLayout, trolley1, trolley2, trolley3, trolley4, trolleyLayout);
    }
    // id was assigned before its lookup, so it names the view that was not found. For example, a
    // failure at handle leaves id as R.id.handle, and the message ends with that id's resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate methods either get
    // a complete binding or an exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
