/*
 * Binds the views of the activity_half_pattern_matching layout to typed fields, so callers can
 * reach each child without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by its resource id, stops at the first one that is
 * absent and throws, and otherwise hands every found view to the private constructor, which only
 * stores them. All fields are final, and getRoot returns the top-level ConstraintLayout that the
 * children were found under.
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

public final class ActivityHalfPatternMatchingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same object as parentBg, since bind
   * passes the cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor to a view that bind found
   * under the root, so it is never null in a binding that was built successfully.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView animal1;

  @NonNull
  public final ImageView animal2;

  @NonNull
  public final ImageView animal3;

  @NonNull
  public final ImageView b11;

  @NonNull
  public final ImageView b11Real;

  @NonNull
  public final ImageView b12;

  @NonNull
  public final ImageView b12Real;

  @NonNull
  public final ConstraintLayout b1Layout;

  @NonNull
  public final ConstraintLayout b1real;

  @NonNull
  public final ImageView b21;

  @NonNull
  public final ImageView b21Real;

  @NonNull
  public final ImageView b22;

  @NonNull
  public final ImageView b22Real;

  @NonNull
  public final ConstraintLayout b2Layout;

  @NonNull
  public final ConstraintLayout b2real;

  @NonNull
  public final ImageView b31;

  @NonNull
  public final ImageView b31Real;

  @NonNull
  public final ImageView b32;

  @NonNull
  public final ImageView b32Real;

  @NonNull
  public final ConstraintLayout b3Layout;

  @NonNull
  public final ConstraintLayout b3real;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final FrameLayout f1Layout;

  @NonNull
  public final FrameLayout f2Layout;

  @NonNull
  public final FrameLayout f3Layout;

  @NonNull
  public final FrameLayout f4Layout;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView op1;

  @NonNull
  public final ImageView op2;

  @NonNull
  public final ImageView op3;

  @NonNull
  public final ImageView op4;

  @NonNull
  public final ImageView optionbg;

  /**
   * Not a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout parentBg;

  @NonNull
  public final LinearLayout premium;

  /**
   * Private, so instances come only from bind. It does no checking of its own and relies on bind
   * having rejected any absent view first. Argument order must match bind's call exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityHalfPatternMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull ImageView animal1, @NonNull ImageView animal2,
      @NonNull ImageView animal3, @NonNull ImageView b11, @NonNull ImageView b11Real,
      @NonNull ImageView b12, @NonNull ImageView b12Real, @NonNull ConstraintLayout b1Layout,
      @NonNull ConstraintLayout b1real, @NonNull ImageView b21, @NonNull ImageView b21Real,
      @NonNull ImageView b22, @NonNull ImageView b22Real, @NonNull ConstraintLayout b2Layout,
      @NonNull ConstraintLayout b2real, @NonNull ImageView b31, @NonNull ImageView b31Real,
      @NonNull ImageView b32, @NonNull ImageView b32Real, @NonNull ConstraintLayout b3Layout,
      @NonNull ConstraintLayout b3real, @NonNull ImageView backBtn,
      @NonNull RelativeLayout balloonContainer, @NonNull FrameLayout f1Layout,
      @NonNull FrameLayout f2Layout, @NonNull FrameLayout f3Layout, @NonNull FrameLayout f4Layout,
      @NonNull ImageView hint, @NonNull ImageView hintHand, @NonNull ImageView op1,
      @NonNull ImageView op2, @NonNull ImageView op3, @NonNull ImageView op4,
      @NonNull ImageView optionbg, @NonNull ConstraintLayout parentBg,
      @NonNull LinearLayout premium) {
    this.rootView = rootView;
    this.adView = adView;
    this.animal1 = animal1;
    this.animal2 = animal2;
    this.animal3 = animal3;
    this.b11 = b11;
    this.b11Real = b11Real;
    this.b12 = b12;
    this.b12Real = b12Real;
    this.b1Layout = b1Layout;
    this.b1real = b1real;
    this.b21 = b21;
    this.b21Real = b21Real;
    this.b22 = b22;
    this.b22Real = b22Real;
    this.b2Layout = b2Layout;
    this.b2real = b2real;
    this.b31 = b31;
    this.b31Real = b31Real;
    this.b32 = b32;
    this.b32Real = b32Real;
    this.b3Layout = b3Layout;
    this.b3real = b3real;
    this.backBtn = backBtn;
    this.balloonContainer = balloonContainer;
    this.f1Layout = f1Layout;
    this.f2Layout = f2Layout;
    this.f3Layout = f3Layout;
    this.f4Layout = f4Layout;
    this.hint = hint;
    this.hintHand = hintHand;
    this.op1 = op1;
    this.op2 = op2;
    this.op3 = op3;
    this.op4 = op4;
    this.optionbg = optionbg;
    this.parentBg = parentBg;
    this.premium = premium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so repeated calls yield one instance.
    return rootView;
  }

  @NonNull
  public static ActivityHalfPatternMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned tree is detached and the caller must add
    // it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfPatternMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent, while a non-null parent still lets LayoutInflater build the root's layout
    // params. bind needs that own root because it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_half_pattern_matching, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. Each child is searched for by id under
   * rootView, in the fixed order of the steps below. The root itself must be a ConstraintLayout,
   * because it is cast twice.
   */
  @NonNull
  public static ActivityHalfPatternMatchingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup leave through a single break to the shared error
    // path after it. id is declared outside the block so that path still knows which lookup
    // failed. Success never reaches the error path, because the block ends in a return.
    missingId: {
      // Each step writes id before its lookup, so on a break id names exactly the view that was
      // absent. Checks run in order and stop at the first miss: if both animal1 and hint were
      // missing, the error would name animal1, and hint would never be searched for.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.animal3;
      ImageView animal3 = ViewBindings.findChildViewById(rootView, id);
      if (animal3 == null) {
        break missingId;
      }

      id = R.id.b11;
      ImageView b11 = ViewBindings.findChildViewById(rootView, id);
      if (b11 == null) {
        break missingId;
      }

      id = R.id.b11Real;
      ImageView b11Real = ViewBindings.findChildViewById(rootView, id);
      if (b11Real == null) {
        break missingId;
      }

      id = R.id.b12;
      ImageView b12 = ViewBindings.findChildViewById(rootView, id);
      if (b12 == null) {
        break missingId;
      }

      id = R.id.b12Real;
      ImageView b12Real = ViewBindings.findChildViewById(rootView, id);
      if (b12Real == null) {
        break missingId;
      }

      id = R.id.b1Layout;
      ConstraintLayout b1Layout = ViewBindings.findChildViewById(rootView, id);
      if (b1Layout == null) {
        break missingId;
      }

      id = R.id.b1real;
      ConstraintLayout b1real = ViewBindings.findChildViewById(rootView, id);
      if (b1real == null) {
        break missingId;
      }

      id = R.id.b21;
      ImageView b21 = ViewBindings.findChildViewById(rootView, id);
      if (b21 == null) {
        break missingId;
      }

      id = R.id.b21Real;
      ImageView b21Real = ViewBindings.findChildViewById(rootView, id);
      if (b21Real == null) {
        break missingId;
      }

      id = R.id.b22;
      ImageView b22 = ViewBindings.findChildViewById(rootView, id);
      if (b22 == null) {
        break missingId;
      }

      id = R.id.b22Real;
      ImageView b22Real = ViewBindings.findChildViewById(rootView, id);
      if (b22Real == null) {
        break missingId;
      }

      id = R.id.b2Layout;
      ConstraintLayout b2Layout = ViewBindings.findChildViewById(rootView, id);
      if (b2Layout == null) {
        break missingId;
      }

      id = R.id.b2real;
      ConstraintLayout b2real = ViewBindings.findChildViewById(rootView, id);
      if (b2real == null) {
        break missingId;
      }

      id = R.id.b31;
      ImageView b31 = ViewBindings.findChildViewById(rootView, id);
      if (b31 == null) {
        break missingId;
      }

      id = R.id.b31Real;
      ImageView b31Real = ViewBindings.findChildViewById(rootView, id);
      if (b31Real == null) {
        break missingId;
      }

      id = R.id.b32;
      ImageView b32 = ViewBindings.findChildViewById(rootView, id);
      if (b32 == null) {
        break missingId;
      }

      id = R.id.b32Real;
      ImageView b32Real = ViewBindings.findChildViewById(rootView, id);
      if (b32Real == null) {
        break missingId;
      }

      id = R.id.b3Layout;
      ConstraintLayout b3Layout = ViewBindings.findChildViewById(rootView, id);
      if (b3Layout == null) {
        break missingId;
      }

      id = R.id.b3real;
      ConstraintLayout b3real = ViewBindings.findChildViewById(rootView, id);
      if (b3real == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.f1Layout;
      FrameLayout f1Layout = ViewBindings.findChildViewById(rootView, id);
      if (f1Layout == null) {
        break missingId;
      }

      id = R.id.f2Layout;
      FrameLayout f2Layout = ViewBindings.findChildViewById(rootView, id);
      if (f2Layout == null) {
        break missingId;
      }

      id = R.id.f3Layout;
      FrameLayout f3Layout = ViewBindings.findChildViewById(rootView, id);
      if (f3Layout == null) {
        break missingId;
      }

      id = R.id.f4Layout;
      FrameLayout f4Layout = ViewBindings.findChildViewById(rootView, id);
      if (f4Layout == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.op1;
      ImageView op1 = ViewBindings.findChildViewById(rootView, id);
      if (op1 == null) {
        break missingId;
      }

      id = R.id.op2;
      ImageView op2 = ViewBindings.findChildViewById(rootView, id);
      if (op2 == null) {
        break missingId;
      }

      id = R.id.op3;
      ImageView op3 = ViewBindings.findChildViewById(rootView, id);
      if (op3 == null) {
        break missingId;
      }

      id = R.id.op4;
      ImageView op4 = ViewBindings.findChildViewById(rootView, id);
      if (op4 == null) {
        break missingId;
      }

      id = R.id.optionbg;
      ImageView optionbg = ViewBindings.findChildViewById(rootView, id);
      if (optionbg == null) {
        break missingId;
      }

      // The root itself serves as parentBg, so no lookup or null check is needed here. A root that
      // is not a ConstraintLayout fails this cast with a ClassCastException rather than reaching
      // the error path below.
      ConstraintLayout parentBg = (ConstraintLayout) rootView;

      // Still a required lookup: a missing premium view breaks out like the others, even when
      // every earlier view was found.
      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as parentBg, so both fields hold the same object.
      return new ActivityHalfPatternMatchingBinding((ConstraintLayout) rootView, adView, animal1,
          animal2, animal3, b11, b11Real, b12, b12Real, b1Layout, b1real, b21, b21Real, b22, b22Real,
          b2Layout, b2real, b31, b31Real, b32, b32Real, b3Layout, b3real, backBtn, balloonContainer,
          f1Layout, f2Layout, f3Layout, f4Layout, hint, hintHand, op1, op2, op3, op4, optionbg,
          parentBg, premium);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, with package and type included, and itself throws Resources.NotFoundException if the
    // id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException carrying its resource name. A layout that
    // lacks any required id therefore fails at bind time, instead of leaving a null field to be
    // hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
