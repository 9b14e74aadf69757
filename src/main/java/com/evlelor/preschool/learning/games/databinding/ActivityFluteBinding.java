/*
 * Binds the activity_flute layout to typed fields: forty child views under a ConstraintLayout
 * root, made up of thirty-seven ImageViews, one FrameLayout and two LinearLayouts. Control runs
 * from either inflate overload, which builds the tree from R.layout.activity_flute, into bind.
 * bind looks up every child by id in the same order as the fields and only then calls the private
 * constructor. All fields are final once set. A missing view aborts bind with an exception that
 * names the first id that was not found.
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

import com.evlelor.preschool.learning.games.R;

public final class ActivityFluteBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and returned by getRoot. bind casts whatever view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only FrameLayout in the binding and the first id bind checks, so a layout without it fails
   * before any other lookup runs.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView do1;

  @NonNull
  public final ImageView do2;

  @NonNull
  public final ImageView eightthflute;

  @NonNull
  public final ImageView fa;

  @NonNull
  public final ImageView fifthflute;

  @NonNull
  public final ImageView fifthnote1;

  @NonNull
  public final ImageView fifthnote2;

  @NonNull
  public final ImageView firstflute;

  @NonNull
  public final ImageView fourthflute;

  @NonNull
  public final ImageView fourthnote1;

  @NonNull
  public final ImageView fourthnote2;

  @NonNull
  public final ImageView la;

  @NonNull
  public final ImageView m1;

  @NonNull
  public final ImageView m11;

  @NonNull
  public final ImageView m2;

  @NonNull
  public final ImageView m21;

  @NonNull
  public final ImageView m3;

  @NonNull
  public final ImageView m31;

  @NonNull
  public final ImageView m4;

  @NonNull
  public final ImageView m41;

  @NonNull
  public final ImageView m5;

  @NonNull
  public final ImageView m51;

  @NonNull
  public final ImageView m6;

  @NonNull
  public final ImageView m61;

  @NonNull
  public final ImageView m7;

  @NonNull
  public final ImageView m71;

  @NonNull
  public final ImageView m8;

  @NonNull
  public final ImageView m81;

  @NonNull
  public final ImageView mi;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView re;

  @NonNull
  public final ImageView secondflute;

  @NonNull
  public final ImageView seventhflute;

  @NonNull
  public final ImageView si;

  @NonNull
  public final ImageView sixthflute;

  @NonNull
  public final ImageView so;

  @NonNull
  public final ImageView thirdflute;

  @NonNull
  public final LinearLayout tiles;

  /**
   * Takes forty-one positional arguments, most of them ImageViews, so swapping two of the same
   * type would still compile but would bind views to the wrong fields. Only bind calls this, with
   * arguments in field order.
   */
  private ActivityFluteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewTop,
      @NonNull ImageView back, @NonNull ImageView do1, @NonNull ImageView do2,
      @NonNull ImageView eightthflute, @NonNull ImageView fa, @NonNull ImageView fifthflute,
      @NonNull ImageView fifthnote1, @NonNull ImageView fifthnote2, @NonNull ImageView firstflute,
      @NonNull ImageView fourthflute, @NonNull ImageView fourthnote1,
      @NonNull ImageView fourthnote2, @NonNull ImageView la, @NonNull ImageView m1,
      @NonNull ImageView m11, @NonNull ImageView m2, @NonNull ImageView m21,
      @NonNull ImageView m3, @NonNull ImageView m31, @NonNull ImageView m4,
      @NonNull ImageView m41, @NonNull ImageView m5, @NonNull ImageView m51,
      @NonNull ImageView m6, @NonNull ImageView m61, @NonNull ImageView m7,
      @NonNull ImageView m71, @NonNull ImageView m8, @NonNull ImageView m81, @NonNull ImageView mi,
      @NonNull LinearLayout premium, @NonNull ImageView re, @NonNull ImageView secondflute,
      @NonNull ImageView seventhflute, @NonNull ImageView si, @NonNull ImageView sixthflute,
      @NonNull ImageView so, @NonNull ImageView thirdflute, @NonNull LinearLayout tiles) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.do1 = do1;
    this.do2 = do2;
    this.eightthflute = eightthflute;
    this.fa = fa;
    this.fifthflute = fifthflute;
    this.fifthnote1 = fifthnote1;
    this.fifthnote2 = fifthnote2;
    this.firstflute = firstflute;
    this.fourthflute = fourthflute;
    this.fourthnote1 = fourthnote1;
    this.fourthnote2 = fourthnote2;
    this.la = la;
    this.m1 = m1;
    this.m11 = m11;
    this.m2 = m2;
    this.m21 = m21;
    this.m3 = m3;
    this.m31 = m31;
    this.m4 = m4;
    this.m41 = m41;
    this.m5 = m5;
    this.m51 = m51;
    this.m6 = m6;
    this.m61 = m61;
    this.m7 = m7;
    this.m71 = m71;
    this.m8 = m8;
    this.m81 = m81;
    this.mi = mi;
    this.premium = premium;
    this.re = re;
    this.secondflute = secondflute;
    this.seventhflute = seventhflute;
    this.si = si;
    this.sixthflute = sixthflute;
    this.so = so;
    this.thirdflute = thirdflute;
    this.tiles = tiles;
  }

  /**
   * Returns the ConstraintLayout that bind received; each public field was found beneath this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFluteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree that
    // the caller places wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root even
    // when a parent is given, so its layout params can still be taken from that parent. With true
    // it would return the parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_flute, parent, false);
    // Attaching happens only after inflation and relies on parent being non-null whenever
    // attachToParent is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so an attached tree still yields a binding
    // whose getRoot is the inflated layout rather than parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFluteBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that view's id for the
    // message after the block.
    int id;
    // Each lookup either stores a view or breaks out of this block. Breaking skips the return at
    // the end and lands on the throw, which is the only way bind fails on a missing view.
    missingId: {
      id = R.id.adViewTop;
      // The target type comes from the assignment: findChildViewById returns whatever view carries
      // the id, and a view of a different class fails with a ClassCastException here rather than
      // with the missing-id message.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.eightthflute;
      ImageView eightthflute = ViewBindings.findChildViewById(rootView, id);
      if (eightthflute == null) {
        break missingId;
      }

      id = R.id.fa;
      ImageView fa = ViewBindings.findChildViewById(rootView, id);
      if (fa == null) {
        break missingId;
      }

      id = R.id.fifthflute;
      ImageView fifthflute = ViewBindings.findChildViewById(rootView, id);
      if (fifthflute == null) {
        break missingId;
      }

      id = R.id.fifthnote1;
      ImageView fifthnote1 = ViewBindings.findChildViewById(rootView, id);
      if (fifthnote1 == null) {
        break missingId;
      }

      id = R.id.fifthnote2;
      ImageView fifthnote2 = ViewBindings.findChildViewById(rootView, id);
      if (fifthnote2 == null) {
        break missingId;
      }

      id = R.id.firstflute;
      ImageView firstflute = ViewBindings.findChildViewById(rootView, id);
      if (firstflute == null) {
        break missingId;
      }

      id = R.id.fourthflute;
      ImageView fourthflute = ViewBindings.findChildViewById(rootView, id);
      if (fourthflute == null) {
        break missingId;
      }

      id = R.id.fourthnote1;
      ImageView fourthnote1 = ViewBindings.findChildViewById(rootView, id);
      if (fourthnote1 == null) {
        break missingId;
      }

      id = R.id.fourthnote2;
      ImageView fourthnote2 = ViewBindings.findChildViewById(rootView, id);
      if (fourthnote2 == null) {
        break missingId;
      }

      id = R.id.la;
      ImageView la = ViewBindings.findChildViewById(rootView, id);
      if (la == null) {
        break missingId;
      }

      id = R.id.m1;
      ImageView m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      // Lookups run in lexicographic order of id names, so this check runs before the one for m2;
      // if both views are absent, the error names this id.
      id = R.id.m11;
      ImageView m11 = ViewBindings.findChildViewById(rootView, id);
      if (m11 == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m21;
      ImageView m21 = ViewBindings.findChildViewById(rootView, id);
      if (m21 == null) {
        break missingId;
      }

      id = R.id.m3;
      ImageView m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m31;
      ImageView m31 = ViewBindings.findChildViewById(rootView, id);
      if (m31 == null) {
        break missingId;
      }

      id = R.id.m4;
      ImageView m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m41;
      ImageView m41 = ViewBindings.findChildViewById(rootView, id);
      if (m41 == null) {
        break missingId;
      }

      id = R.id.m5;
      ImageView m5 = ViewBindings.findChildViewById(rootView, id);
      if (m5 == null) {
        break missingId;
      }

      id = R.id.m51;
      ImageView m51 = ViewBindings.findChildViewById(rootView, id);
      if (m51 == null) {
        break missingId;
      }

      id = R.id.m6;
      ImageView m6 = ViewBindings.findChildViewById(rootView, id);
      if (m6 == null) {
        break missingId;
      }

      id = R.id.m61;
      ImageView m61 = ViewBindings.findChildViewById(rootView, id);
      if (m61 == null) {
        break missingId;
      }

      id = R.id.m7;
      ImageView m7 = ViewBindings.findChildViewById(rootView, id);
      if (m7 == null) {
        break missingId;
      }

      id = R.id.m71;
      ImageView m71 = ViewBindings.findChildViewById(rootView, id);
      if (m71 == null) {
        break missingId;
      }

      id = R.id.m8;
      ImageView m8 = ViewBindings.findChildViewById(rootView, id);
      if (m8 == null) {
        break missingId;
      }

      id = R.id.m81;
      ImageView m81 = ViewBindings.findChildViewById(rootView, id);
      if (m81 == null) {
        break missingId;
      }

      id = R.id.mi;
      ImageView mi = ViewBindings.findChildViewById(rootView, id);
      if (mi == null) {
        break missingId;
      }

      // One of only two LinearLayout lookups. A view with this id that is not a LinearLayout fails
      // at this assignment, not at the constructor.
      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.secondflute;
      ImageView secondflute = ViewBindings.findChildViewById(rootView, id);
      if (secondflute == null) {
        break missingId;
      }

      id = R.id.seventhflute;
      ImageView seventhflute = ViewBindings.findChildViewById(rootView, id);
      if (seventhflute == null) {
        break missingId;
      }

      id = R.id.si;
      ImageView si = ViewBindings.findChildViewById(rootView, id);
      if (si == null) {
        break missingId;
      }

      id = R.id.sixthflute;
      ImageView sixthflute = ViewBindings.findChildViewById(rootView, id);
      if (sixthflute == null) {
        break missingId;
      }

      id = R.id.so;
      ImageView so = ViewBindings.findChildViewById(rootView, id);
      if (so == null) {
        break missingId;
      }

      id = R.id.thirdflute;
      ImageView thirdflute = ViewBindings.findChildViewById(rootView, id);
      if (thirdflute == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means none of the forty checks broke out of the
      // block.
      id = R.id.tiles;
      LinearLayout tiles = ViewBindings.findChildViewById(rootView, id);
      if (tiles == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, which matches both the field
      // order and the lookup order above.
      return new ActivityFluteBinding((ConstraintLayout) rootView, adViewTop, back, do1, do2,
          eightthflute, fa, fifthflute, fifthnote1, fifthnote2, firstflute, fourthflute,
          fourthnote1, fourthnote2, la, m1, m11, m2, m21, m3, m31, m4, m41, m5, m51, m6,
          m61, m7, m71, m8, m81, mi, premium, re, secondflute, seventhflute, si, sixthflute,
          so, thirdflute, tiles);
    }
    // For example, if every view through fourthnote2 is present but la is absent, the block breaks
    // with id equal to R.id.la. getResourceName turns that id into its full resource name, and the
    // exception message ends with it. Views after la in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
