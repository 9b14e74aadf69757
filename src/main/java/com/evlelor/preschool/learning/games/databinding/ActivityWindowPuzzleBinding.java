/*
 * Gives code that shows the window-puzzle screen one object holding typed references to the
 * layout's views, so each is looked up once instead of on every use. Both inflate overloads turn
 * the layout resource into a view tree and hand its root to bind. bind finds each required id
 * under that root in a fixed order and passes the results to the private constructor. Since bind
 * is the only way an instance is made, every field is set and final once the object exists. A
 * missing view stops binding with a NullPointerException that names the first absent resource, and
 * the root must be a ConstraintLayout because bind casts it.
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

/**
 * Holds nothing but the view references set in the constructor, so an instance never changes after
 * it is built.
 */
public final class ActivityWindowPuzzleBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView bird1;

  @NonNull
  public final ImageView bird2;

  @NonNull
  public final ImageView bird3;

  @NonNull
  public final ImageView bird4;

  @NonNull
  public final ConstraintLayout gameLay;

  @NonNull
  public final ImageView ivMonkey;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView skyBg;

  /**
   * First of three sets of twelve image views (windowBack, windowFront, windowObj) whose members
   * share the suffixes 1 to 12; how same-numbered views relate is decided by the layout, not by
   * this class.
   */
  @NonNull
  public final ImageView windowBack1;

  @NonNull
  public final ImageView windowBack10;

  @NonNull
  public final ImageView windowBack11;

  @NonNull
  public final ImageView windowBack12;

  @NonNull
  public final ImageView windowBack2;

  @NonNull
  public final ImageView windowBack3;

  @NonNull
  public final ImageView windowBack4;

  @NonNull
  public final ImageView windowBack5;

  @NonNull
  public final ImageView windowBack6;

  @NonNull
  public final ImageView windowBack7;

  @NonNull
  public final ImageView windowBack8;

  @NonNull
  public final ImageView windowBack9;

  @NonNull
  public final ImageView windowFront1;

  @NonNull
  public final ImageView windowFront10;

  @NonNull
  public final ImageView windowFront11;

  @NonNull
  public final ImageView windowFront12;

  @NonNull
  public final ImageView windowFront2;

  @NonNull
  public final ImageView windowFront3;

  @NonNull
  public final ImageView windowFront4;

  @NonNull
  public final ImageView windowFront5;

  @NonNull
  public final ImageView windowFront6;

  @NonNull
  public final ImageView windowFront7;

  @NonNull
  public final ImageView windowFront8;

  @NonNull
  public final ImageView windowFront9;

  @NonNull
  public final ImageView windowObj1;

  @NonNull
  public final ImageView windowObj10;

  @NonNull
  public final ImageView windowObj11;

  @NonNull
  public final ImageView windowObj12;

  @NonNull
  public final ImageView windowObj2;

  @NonNull
  public final ImageView windowObj3;

  @NonNull
  public final ImageView windowObj4;

  @NonNull
  public final ImageView windowObj5;

  @NonNull
  public final ImageView windowObj6;

  @NonNull
  public final ImageView windowObj7;

  @NonNull
  public final ImageView windowObj8;

  @NonNull
  public final ImageView windowObj9;

  /**
   * Private so instances come only from bind. The parameters follow the field order, and bind must
   * pass its locals in exactly this order; because 43 of the parameters share the type ImageView,
   * swapping two of them still compiles and silently binds the wrong view to a field.
   */
  private ActivityWindowPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView bird1, @NonNull ImageView bird2,
      @NonNull ImageView bird3, @NonNull ImageView bird4,
      @NonNull ConstraintLayout gameLay, @NonNull ImageView ivMonkey, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull LinearLayout premium,
      @NonNull ImageView skyBg, @NonNull ImageView windowBack1, @NonNull ImageView windowBack10,
      @NonNull ImageView windowBack11, @NonNull ImageView windowBack12,
      @NonNull ImageView windowBack2, @NonNull ImageView windowBack3, @NonNull ImageView windowBack4,
      @NonNull ImageView windowBack5, @NonNull ImageView windowBack6, @NonNull ImageView windowBack7,
      @NonNull ImageView windowBack8, @NonNull ImageView windowBack9,
      @NonNull ImageView windowFront1, @NonNull ImageView windowFront10,
      @NonNull ImageView windowFront11, @NonNull ImageView windowFront12,
      @NonNull ImageView windowFront2, @NonNull ImageView windowFront3,
      @NonNull ImageView windowFront4, @NonNull ImageView windowFront5,
      @NonNull ImageView windowFront6, @NonNull ImageView windowFront7,
      @NonNull ImageView windowFront8, @NonNull ImageView windowFront9,
      @NonNull ImageView windowObj1, @NonNull ImageView windowObj10, @NonNull ImageView windowObj11,
      @NonNull ImageView windowObj12, @NonNull ImageView windowObj2, @NonNull ImageView windowObj3,
      @NonNull ImageView windowObj4, @NonNull ImageView windowObj5, @NonNull ImageView windowObj6,
      @NonNull ImageView windowObj7, @NonNull ImageView windowObj8, @NonNull ImageView windowObj9) {
    // Plain assignment with no checks; the @NonNull markings are annotations only, so the non-null
    // guarantee rests on bind having tested every view first.
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bird1 = bird1;
    this.bird2 = bird2;
    this.bird3 = bird3;
    this.bird4 = bird4;
    this.gameLay = gameLay;
    this.ivMonkey = ivMonkey;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.premium = premium;
    this.skyBg = skyBg;
    this.windowBack1 = windowBack1;
    this.windowBack10 = windowBack10;
    this.windowBack11 = windowBack11;
    this.windowBack12 = windowBack12;
    this.windowBack2 = windowBack2;
    this.windowBack3 = windowBack3;
    this.windowBack4 = windowBack4;
    this.windowBack5 = windowBack5;
    this.windowBack6 = windowBack6;
    this.windowBack7 = windowBack7;
    this.windowBack8 = windowBack8;
    this.windowBack9 = windowBack9;
    this.windowFront1 = windowFront1;
    this.windowFront10 = windowFront10;
    this.windowFront11 = windowFront11;
    this.windowFront12 = windowFront12;
    this.windowFront2 = windowFront2;
    this.windowFront3 = windowFront3;
    this.windowFront4 = windowFront4;
    this.windowFront5 = windowFront5;
    this.windowFront6 = windowFront6;
    this.windowFront7 = windowFront7;
    this.windowFront8 = windowFront8;
    this.windowFront9 = windowFront9;
    this.windowObj1 = windowObj1;
    this.windowObj10 = windowObj10;
    this.windowObj11 = windowObj11;
    this.windowObj12 = windowObj12;
    this.windowObj2 = windowObj2;
    this.windowObj3 = windowObj3;
    this.windowObj4 = windowObj4;
    this.windowObj5 = windowObj5;
    this.windowObj6 = windowObj6;
    this.windowObj7 = windowObj7;
    this.windowObj8 = windowObj8;
    this.windowObj9 = windowObj9;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor; this is the view a caller puts on
   * screen, and every other field holds a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the inflater has
   * no container to build layout params from, so layout_ attributes on the layout's root element
   * are not turned into layout params.
   */
  @NonNull
  public static ActivityWindowPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindowPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the inflater returns the inflated
    // root rather than the parent; a given parent is used only to build the root's layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_window_puzzle, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly; with parent
    // null this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a failed lookup throws while the new tree is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which holds every id below, not
   * only one produced by inflate.
   */
  @NonNull
  public static ActivityWindowPuzzleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before this labelled block so it still holds the failing resource id after a
    // break. The block ends only in the return or a break, so reaching the line after it always
    // means a view was missing. Lookups run in the order written and only the first missing id is
    // reported: if bird2 and windowObj5 are both absent, the message names bird2.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; its generic result is cast to the declared type on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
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

      id = R.id.bird1;
      ImageView bird1 = ViewBindings.findChildViewById(rootView, id);
      if (bird1 == null) {
        break missingId;
      }

      id = R.id.bird2;
      ImageView bird2 = ViewBindings.findChildViewById(rootView, id);
      if (bird2 == null) {
        break missingId;
      }

      id = R.id.bird3;
      ImageView bird3 = ViewBindings.findChildViewById(rootView, id);
      if (bird3 == null) {
        break missingId;
      }

      id = R.id.bird4;
      ImageView bird4 = ViewBindings.findChildViewById(rootView, id);
      if (bird4 == null) {
        break missingId;
      }

      // Resource ids written with underscores, such as game_lay and iv_monkey, map to camelCase
      // locals and fields; renaming an id in the layout has to be matched here, in the field and
      // in the constructor.
      id = R.id.game_lay;
      ConstraintLayout gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }

      id = R.id.iv_monkey;
      ImageView ivMonkey = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkey == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.skyBg;
      ImageView skyBg = ViewBindings.findChildViewById(rootView, id);
      if (skyBg == null) {
        break missingId;
      }

      // The numbered views are checked in name order 1, 10, 11, 12, then 2 to 9, not numeric
      // order, which decides the report when several are missing: with windowBack2 and
      // windowBack10 both absent, windowBack10 is named.
      id = R.id.windowBack1;
      ImageView windowBack1 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack1 == null) {
        break missingId;
      }

      id = R.id.windowBack10;
      ImageView windowBack10 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack10 == null) {
        break missingId;
      }

      id = R.id.windowBack11;
      ImageView windowBack11 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack11 == null) {
        break missingId;
      }

      id = R.id.windowBack12;
      ImageView windowBack12 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack12 == null) {
        break missingId;
      }

      id = R.id.windowBack2;
      ImageView windowBack2 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack2 == null) {
        break missingId;
      }

      id = R.id.windowBack3;
      ImageView windowBack3 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack3 == null) {
        break missingId;
      }

      id = R.id.windowBack4;
      ImageView windowBack4 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack4 == null) {
        break missingId;
      }

      id = R.id.windowBack5;
      ImageView windowBack5 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack5 == null) {
        break missingId;
      }

      id = R.id.windowBack6;
      ImageView windowBack6 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack6 == null) {
        break missingId;
      }

      id = R.id.windowBack7;
      ImageView windowBack7 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack7 == null) {
        break missingId;
      }

      id = R.id.windowBack8;
      ImageView windowBack8 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack8 == null) {
        break missingId;
      }

      id = R.id.windowBack9;
      ImageView windowBack9 = ViewBindings.findChildViewById(rootView, id);
      if (windowBack9 == null) {
        break missingId;
      }

      // The front set follows the same 1, 10, 11, 12, 2 to 9 order, and all twelve back views must
      // already have been found to get here.
      id = R.id.windowFront1;
      ImageView windowFront1 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront1 == null) {
        break missingId;
      }

      id = R.id.windowFront10;
      ImageView windowFront10 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront10 == null) {
        break missingId;
      }

      id = R.id.windowFront11;
      ImageView windowFront11 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront11 == null) {
        break missingId;
      }

      id = R.id.windowFront12;
      ImageView windowFront12 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront12 == null) {
        break missingId;
      }

      id = R.id.windowFront2;
      ImageView windowFront2 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront2 == null) {
        break missingId;
      }

      id = R.id.windowFront3;
      ImageView windowFront3 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront3 == null) {
        break missingId;
      }

      id = R.id.windowFront4;
      ImageView windowFront4 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront4 == null) {
        break missingId;
      }

      id = R.id.windowFront5;
      ImageView windowFront5 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront5 == null) {
        break missingId;
      }

      id = R.id.windowFront6;
      ImageView windowFront6 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront6 == null) {
        break missingId;
      }

      id = R.id.windowFront7;
      ImageView windowFront7 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront7 == null) {
        break missingId;
      }

      id = R.id.windowFront8;
      ImageView windowFront8 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront8 == null) {
        break missingId;
      }

      id = R.id.windowFront9;
      ImageView windowFront9 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront9 == null) {
        break missingId;
      }

      // The windowObj set completes the 36 numbered image views; each one must be present for the
      // return below to be reached.
      id = R.id.windowObj1;
      ImageView windowObj1 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj1 == null) {
        break missingId;
      }

      id = R.id.windowObj10;
      ImageView windowObj10 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj10 == null) {
        break missingId;
      }

      id = R.id.windowObj11;
      ImageView windowObj11 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj11 == null) {
        break missingId;
      }

      id = R.id.windowObj12;
      ImageView windowObj12 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj12 == null) {
        break missingId;
      }

      id = R.id.windowObj2;
      ImageView windowObj2 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj2 == null) {
        break missingId;
      }

      id = R.id.windowObj3;
      ImageView windowObj3 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj3 == null) {
        break missingId;
      }

      id = R.id.windowObj4;
      ImageView windowObj4 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj4 == null) {
        break missingId;
      }

      id = R.id.windowObj5;
      ImageView windowObj5 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj5 == null) {
        break missingId;
      }

      id = R.id.windowObj6;
      ImageView windowObj6 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj6 == null) {
        break missingId;
      }

      id = R.id.windowObj7;
      ImageView windowObj7 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj7 == null) {
        break missingId;
      }

      id = R.id.windowObj8;
      ImageView windowObj8 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj8 == null) {
        break missingId;
      }

      id = R.id.windowObj9;
      ImageView windowObj9 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj9 == null) {
        break missingId;
      }

      // Reached only when all 50 lookups found a view. The cast of rootView happens here, after
      // the lookups, so a root of another type fails with ClassCastException only once every child
      // id has been found. The locals are passed in constructor order.
      return new ActivityWindowPuzzleBinding((ConstraintLayout) rootView, adViewTop, back,
          balloonContainer, bird1, bird2, bird3, bird4, gameLay, ivMonkey, l1, l2, l3, premium,
          skyBg, windowBack1, windowBack10, windowBack11, windowBack12, windowBack2, windowBack3,
          windowBack4, windowBack5, windowBack6, windowBack7, windowBack8, windowBack9, windowFront1,
          windowFront10, windowFront11, windowFront12, windowFront2, windowFront3, windowFront4,
          windowFront5, windowFront6, windowFront7, windowFront8, windowFront9, windowObj1,
          windowObj10, windowObj11, windowObj12, windowObj2, windowObj3, windowObj4, windowObj5,
          windowObj6, windowObj7, windowObj8, windowObj9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause;
    // nothing here catches it, so it reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
