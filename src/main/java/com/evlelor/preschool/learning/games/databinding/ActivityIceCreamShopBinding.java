/*
 * Gives the ice cream shop screen typed, non-null handles to its root ConstraintLayout and to each
 * child view it uses, so callers avoid repeated findViewById lookups and casts. Both inflate
 * overloads build the tree from R.layout.activity_ice_cream_shop and pass it to bind. bind can
 * also be called directly on a tree inflated elsewhere. bind looks up every ID in a fixed order
 * and, only if all are found, passes the results to the private constructor, which stores them. A
 * binding therefore never exists with a missing view, and it holds references only, with no other
 * state.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding points at the same view objects for its whole life.
 */
public final class ActivityIceCreamShopBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView bear;

  @NonNull
  public final ImageView boxCone;

  @NonNull
  public final ImageView boxScoop;

  @NonNull
  public final ImageView boxTopping;

  @NonNull
  public final ScrollView coneScroll;

  @NonNull
  public final ImageView dialog;

  @NonNull
  public final ImageView hands;

  @NonNull
  public final ImageView hintCone;

  @NonNull
  public final ImageView hintScoop;

  @NonNull
  public final ImageView hintToppings;

  /**
   * Declared as FrameLayout, which must match the element in the layout. A mismatch fails in bind
   * with ClassCastException, not with the missing-ID message.
   */
  @NonNull
  public final FrameLayout iceCream;

  @NonNull
  public final FrameLayout iceCreamBox;

  @NonNull
  public final ImageView iceCreamCone;

  @NonNull
  public final ImageView iceCreamScoop;

  @NonNull
  public final ImageView iceCreamTopping;

  @NonNull
  public final ImageView kid;

  @NonNull
  public final ConstraintLayout layKid;

  @NonNull
  public final LinearLayout listCone;

  @NonNull
  public final LinearLayout listScoop;

  @NonNull
  public final LinearLayout listTopping;

  @NonNull
  public final LinearLayout lock;

  /**
   * Each numbered menu field maps to the ID with the same suffix, e.g. menuCone1 to menu_cone1.
   * Adding a numbered item to the layout needs a field, a constructor parameter, a lookup in bind
   * and an argument in the constructor call.
   */
  @NonNull
  public final ImageView menuCone1;

  @NonNull
  public final ImageView menuCone2;

  @NonNull
  public final ImageView menuCone3;

  @NonNull
  public final ImageView menuCone4;

  @NonNull
  public final ImageView menuCone5;

  @NonNull
  public final ImageView menuCone6;

  @NonNull
  public final ImageView menuCup1;

  @NonNull
  public final ImageView menuCup2;

  @NonNull
  public final ImageView menuCup3;

  @NonNull
  public final ImageView menuCup4;

  @NonNull
  public final ImageView menuScoop1;

  @NonNull
  public final ImageView menuScoop2;

  @NonNull
  public final ImageView menuScoop3;

  @NonNull
  public final ImageView menuSwirl1;

  @NonNull
  public final ImageView menuSwirl2;

  @NonNull
  public final ImageView menuSwirl3;

  @NonNull
  public final ImageView menuSwirl4;

  @NonNull
  public final ImageView menuSwirl5;

  @NonNull
  public final ImageView menuSwirl6;

  /**
   * The toppings run from 1 to 8, while the other menu groups stop at 6, 4, 3 and 6. Every one of
   * these IDs must exist in the layout, or bind fails.
   */
  @NonNull
  public final ImageView menuTopping1;

  @NonNull
  public final ImageView menuTopping2;

  @NonNull
  public final ImageView menuTopping3;

  @NonNull
  public final ImageView menuTopping4;

  @NonNull
  public final ImageView menuTopping5;

  @NonNull
  public final ImageView menuTopping6;

  @NonNull
  public final ImageView menuTopping7;

  @NonNull
  public final ImageView menuTopping8;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ScrollView scoopScroll;

  @NonNull
  public final ScrollView toppingScroll;

  /**
   * The parameter order must match the argument order in the single call at the end of bind. Most
   * parameters share the type ImageView, so swapping two of them still compiles but wires fields
   * to the wrong views.
   */
  private ActivityIceCreamShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView bear,
      @NonNull ImageView boxCone, @NonNull ImageView boxScoop, @NonNull ImageView boxTopping,
      @NonNull ScrollView coneScroll, @NonNull ImageView dialog, @NonNull ImageView hands,
      @NonNull ImageView hintCone, @NonNull ImageView hintScoop, @NonNull ImageView hintToppings,
      @NonNull FrameLayout iceCream, @NonNull FrameLayout iceCreamBox,
      @NonNull ImageView iceCreamCone, @NonNull ImageView iceCreamScoop,
      @NonNull ImageView iceCreamTopping, @NonNull ImageView kid,
      @NonNull ConstraintLayout layKid, @NonNull LinearLayout listCone,
      @NonNull LinearLayout listScoop, @NonNull LinearLayout listTopping,
      @NonNull LinearLayout lock, @NonNull ImageView menuCone1, @NonNull ImageView menuCone2,
      @NonNull ImageView menuCone3, @NonNull ImageView menuCone4, @NonNull ImageView menuCone5,
      @NonNull ImageView menuCone6, @NonNull ImageView menuCup1, @NonNull ImageView menuCup2,
      @NonNull ImageView menuCup3, @NonNull ImageView menuCup4, @NonNull ImageView menuScoop1,
      @NonNull ImageView menuScoop2, @NonNull ImageView menuScoop3,
      @NonNull ImageView menuSwirl1, @NonNull ImageView menuSwirl2,
      @NonNull ImageView menuSwirl3, @NonNull ImageView menuSwirl4,
      @NonNull ImageView menuSwirl5, @NonNull ImageView menuSwirl6,
      @NonNull ImageView menuTopping1, @NonNull ImageView menuTopping2,
      @NonNull ImageView menuTopping3, @NonNull ImageView menuTopping4,
      @NonNull ImageView menuTopping5, @NonNull ImageView menuTopping6,
      @NonNull ImageView menuTopping7, @NonNull ImageView menuTopping8,
      @NonNull LinearLayout progress, @NonNull ScrollView scoopScroll,
      @NonNull ScrollView toppingScroll) {
    // Only stores the references, with no null checks, because bind has already rejected any
    // missing view before calling here.
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bear = bear;
    this.boxCone = boxCone;
    this.boxScoop = boxScoop;
    this.boxTopping = boxTopping;
    this.coneScroll = coneScroll;
    this.dialog = dialog;
    this.hands = hands;
    this.hintCone = hintCone;
    this.hintScoop = hintScoop;
    this.hintToppings = hintToppings;
    this.iceCream = iceCream;
    this.iceCreamBox = iceCreamBox;
    this.iceCreamCone = iceCreamCone;
    this.iceCreamScoop = iceCreamScoop;
    this.iceCreamTopping = iceCreamTopping;
    this.kid = kid;
    this.layKid = layKid;
    this.listCone = listCone;
    this.listScoop = listScoop;
    this.listTopping = listTopping;
    this.lock = lock;
    this.menuCone1 = menuCone1;
    this.menuCone2 = menuCone2;
    this.menuCone3 = menuCone3;
    this.menuCone4 = menuCone4;
    this.menuCone5 = menuCone5;
    this.menuCone6 = menuCone6;
    this.menuCup1 = menuCup1;
    this.menuCup2 = menuCup2;
    this.menuCup3 = menuCup3;
    this.menuCup4 = menuCup4;
    this.menuScoop1 = menuScoop1;
    this.menuScoop2 = menuScoop2;
    this.menuScoop3 = menuScoop3;
    this.menuSwirl1 = menuSwirl1;
    this.menuSwirl2 = menuSwirl2;
    this.menuSwirl3 = menuSwirl3;
    this.menuSwirl4 = menuSwirl4;
    this.menuSwirl5 = menuSwirl5;
    this.menuSwirl6 = menuSwirl6;
    this.menuTopping1 = menuTopping1;
    this.menuTopping2 = menuTopping2;
    this.menuTopping3 = menuTopping3;
    this.menuTopping4 = menuTopping4;
    this.menuTopping5 = menuTopping5;
    this.menuTopping6 = menuTopping6;
    this.menuTopping7 = menuTopping7;
    this.menuTopping8 = menuTopping8;
    this.progress = progress;
    this.scoopScroll = scoopScroll;
    this.toppingScroll = toppingScroll;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that was passed to bind, without looking it up again.
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the parent gives the
   * root no layout params.
   */
  @NonNull
  public static ActivityIceCreamShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent if asked, then binds it. A missing or mistyped view
   * surfaces from bind, after inflation has already happened.
   */
  @NonNull
  public static ActivityIceCreamShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. false keeps the
    // inflater from attaching the view. With true, inflate would return parent rather than the new
    // view, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_ice_cream_shop, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. So if a view is missing, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which contains every listed ID.
   * Each call returns a new binding, so binding the same tree twice gives two objects that share
   * the same views.
   */
  @NonNull
  public static ActivityIceCreamShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight past the return while id still holds
    // the ID that failed. A run in which every lookup succeeds returns from inside the block and
    // never reaches the throw.
    missingId: {
      // Lookups run in a fixed order, so when several IDs are missing, only the first in this
      // order is reported. For example, with both dialog and kid absent, the message names dialog,
      // because dialog is checked earlier.
      id = R.id.back;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // The result is cast to the variable's type, so a view of another class under this ID throws
      // ClassCastException instead of taking the missing-ID path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.bear;
      ImageView bear = ViewBindings.findChildViewById(rootView, id);
      if (bear == null) {
        break missingId;
      }

      id = R.id.box_cone;
      ImageView boxCone = ViewBindings.findChildViewById(rootView, id);
      if (boxCone == null) {
        break missingId;
      }

      id = R.id.box_scoop;
      ImageView boxScoop = ViewBindings.findChildViewById(rootView, id);
      if (boxScoop == null) {
        break missingId;
      }

      id = R.id.box_topping;
      ImageView boxTopping = ViewBindings.findChildViewById(rootView, id);
      if (boxTopping == null) {
        break missingId;
      }

      id = R.id.cone_scroll;
      ScrollView coneScroll = ViewBindings.findChildViewById(rootView, id);
      if (coneScroll == null) {
        break missingId;
      }

      id = R.id.dialog;
      ImageView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.hands;
      ImageView hands = ViewBindings.findChildViewById(rootView, id);
      if (hands == null) {
        break missingId;
      }

      id = R.id.hint_cone;
      ImageView hintCone = ViewBindings.findChildViewById(rootView, id);
      if (hintCone == null) {
        break missingId;
      }

      id = R.id.hint_scoop;
      ImageView hintScoop = ViewBindings.findChildViewById(rootView, id);
      if (hintScoop == null) {
        break missingId;
      }

      id = R.id.hint_toppings;
      ImageView hintToppings = ViewBindings.findChildViewById(rootView, id);
      if (hintToppings == null) {
        break missingId;
      }

      // ice_cream and ice_cream_box are containers, while ice_cream_cone, ice_cream_scoop and
      // ice_cream_topping are separate ImageViews with their own checks. Each of the five must be
      // present on its own.
      id = R.id.ice_cream;
      FrameLayout iceCream = ViewBindings.findChildViewById(rootView, id);
      if (iceCream == null) {
        break missingId;
      }

      id = R.id.ice_cream_box;
      FrameLayout iceCreamBox = ViewBindings.findChildViewById(rootView, id);
      if (iceCreamBox == null) {
        break missingId;
      }

      id = R.id.ice_cream_cone;
      ImageView iceCreamCone = ViewBindings.findChildViewById(rootView, id);
      if (iceCreamCone == null) {
        break missingId;
      }

      id = R.id.ice_cream_scoop;
      ImageView iceCreamScoop = ViewBindings.findChildViewById(rootView, id);
      if (iceCreamScoop == null) {
        break missingId;
      }

      id = R.id.ice_cream_topping;
      ImageView iceCreamTopping = ViewBindings.findChildViewById(rootView, id);
      if (iceCreamTopping == null) {
        break missingId;
      }

      id = R.id.kid;
      ImageView kid = ViewBindings.findChildViewById(rootView, id);
      if (kid == null) {
        break missingId;
      }

      // lay_kid is a ConstraintLayout nested under the root. The search descends through nested
      // groups, so its depth in the tree does not matter.
      id = R.id.lay_kid;
      ConstraintLayout layKid = ViewBindings.findChildViewById(rootView, id);
      if (layKid == null) {
        break missingId;
      }

      id = R.id.list_cone;
      LinearLayout listCone = ViewBindings.findChildViewById(rootView, id);
      if (listCone == null) {
        break missingId;
      }

      id = R.id.list_scoop;
      LinearLayout listScoop = ViewBindings.findChildViewById(rootView, id);
      if (listScoop == null) {
        break missingId;
      }

      id = R.id.list_topping;
      LinearLayout listTopping = ViewBindings.findChildViewById(rootView, id);
      if (listTopping == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Within each menu group, IDs are checked in ascending number. The groups are checked in the
      // order cones, cups, scoops, swirls, toppings, which decides which ID is named first when
      // several are missing.
      id = R.id.menu_cone1;
      ImageView menuCone1 = ViewBindings.findChildViewById(rootView, id);
      if (menuCone1 == null) {
        break missingId;
      }

      id = R.id.menu_cone2;
      ImageView menuCone2 = ViewBindings.findChildViewById(rootView, id);
      if (menuCone2 == null) {
        break missingId;
      }

      id = R.id.menu_cone3;
      ImageView menuCone3 = ViewBindings.findChildViewById(rootView, id);
      if (menuCone3 == null) {
        break missingId;
      }

      id = R.id.menu_cone4;
      ImageView menuCone4 = ViewBindings.findChildViewById(rootView, id);
      if (menuCone4 == null) {
        break missingId;
      }

      id = R.id.menu_cone5;
      ImageView menuCone5 = ViewBindings.findChildViewById(rootView, id);
      if (menuCone5 == null) {
        break missingId;
      }

      id = R.id.menu_cone6;
      ImageView menuCone6 = ViewBindings.findChildViewById(rootView, id);
      if (menuCone6 == null) {
        break missingId;
      }

      id = R.id.menu_cup1;
      ImageView menuCup1 = ViewBindings.findChildViewById(rootView, id);
      if (menuCup1 == null) {
        break missingId;
      }

      id = R.id.menu_cup2;
      ImageView menuCup2 = ViewBindings.findChildViewById(rootView, id);
      if (menuCup2 == null) {
        break missingId;
      }

      id = R.id.menu_cup3;
      ImageView menuCup3 = ViewBindings.findChildViewById(rootView, id);
      if (menuCup3 == null) {
        break missingId;
      }

      id = R.id.menu_cup4;
      ImageView menuCup4 = ViewBindings.findChildViewById(rootView, id);
      if (menuCup4 == null) {
        break missingId;
      }

      id = R.id.menu_scoop1;
      ImageView menuScoop1 = ViewBindings.findChildViewById(rootView, id);
      if (menuScoop1 == null) {
        break missingId;
      }

      id = R.id.menu_scoop2;
      ImageView menuScoop2 = ViewBindings.findChildViewById(rootView, id);
      if (menuScoop2 == null) {
        break missingId;
      }

      id = R.id.menu_scoop3;
      ImageView menuScoop3 = ViewBindings.findChildViewById(rootView, id);
      if (menuScoop3 == null) {
        break missingId;
      }

      id = R.id.menu_swirl1;
      ImageView menuSwirl1 = ViewBindings.findChildViewById(rootView, id);
      if (menuSwirl1 == null) {
        break missingId;
      }

      id = R.id.menu_swirl2;
      ImageView menuSwirl2 = ViewBindings.findChildViewById(rootView, id);
      if (menuSwirl2 == null) {
        break missingId;
      }

      id = R.id.menu_swirl3;
      ImageView menuSwirl3 = ViewBindings.findChildViewById(rootView, id);
      if (menuSwirl3 == null) {
        break missingId;
      }

      id = R.id.menu_swirl4;
      ImageView menuSwirl4 = ViewBindings.findChildViewById(rootView, id);
      if (menuSwirl4 == null) {
        break missingId;
      }

      id = R.id.menu_swirl5;
      ImageView menuSwirl5 = ViewBindings.findChildViewById(rootView, id);
      if (menuSwirl5 == null) {
        break missingId;
      }

      id = R.id.menu_swirl6;
      ImageView menuSwirl6 = ViewBindings.findChildViewById(rootView, id);
      if (menuSwirl6 == null) {
        break missingId;
      }

      id = R.id.menu_topping1;
      ImageView menuTopping1 = ViewBindings.findChildViewById(rootView, id);
      if (menuTopping1 == null) {
        break missingId;
      }

      id = R.id.menu_topping2;
      ImageView menuTopping2 = ViewBindings.findChildViewById(rootView, id);
      if (menuTopping2 == null) {
        break missingId;
      }

      id = R.id.menu_topping3;
      ImageView menuTopping3 = ViewBindings.findChildViewById(rootView, id);
      if (menuTopping3 == null) {
        break missingId;
      }

      id = R.id.menu_topping4;
      ImageView menuTopping4 = ViewBindings.findChildViewById(rootView, id);
      if (menuTopping4 == null) {
        break missingId;
      }

      id = R.id.menu_topping5;
      ImageView menuTopping5 = ViewBindings.findChildViewById(rootView, id);
      if (menuTopping5 == null) {
        break missingId;
      }

      id = R.id.menu_topping6;
      ImageView menuTopping6 = ViewBindings.findChildViewById(rootView, id);
      if (menuTopping6 == null) {
        break missingId;
      }

      id = R.id.menu_topping7;
      ImageView menuTopping7 = ViewBindings.findChildViewById(rootView, id);
      if (menuTopping7 == null) {
        break missingId;
      }

      id = R.id.menu_topping8;
      ImageView menuTopping8 = ViewBindings.findChildViewById(rootView, id);
      if (menuTopping8 == null) {
        break missingId;
      }

      // progress is found by ID like any other view. A layout that leaves it out fails here, even
      // if nothing else is missing.
      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scoop_scroll;
      ScrollView scoopScroll = ViewBindings.findChildViewById(rootView, id);
      if (scoopScroll == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local holds a view, which is what lets the
      // fields be declared @NonNull.
      id = R.id.topping_scroll;
      ScrollView toppingScroll = ViewBindings.findChildViewById(rootView, id);
      if (toppingScroll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout. It runs
      // only after all lookups succeed, so a wrong root type is reported only when every ID is
      // present.
      return new ActivityIceCreamShopBinding((ConstraintLayout) rootView, back, balloonContainer,
          bear, boxCone, boxScoop, boxTopping, coneScroll, dialog, hands, hintCone, hintScoop,
          hintToppings, iceCream, iceCreamBox, iceCreamCone, iceCreamScoop, iceCreamTopping, kid,
          layKid, listCone, listScoop, listTopping, lock, menuCone1, menuCone2, menuCone3, menuCone4,
          menuCone5, menuCone6, menuCup1, menuCup2, menuCup3, menuCup4, menuScoop1, menuScoop2,
          menuScoop3, menuSwirl1, menuSwirl2, menuSwirl3, menuSwirl4, menuSwirl5, menuSwirl6,
          menuTopping1, menuTopping2, menuTopping3, menuTopping4, menuTopping5, menuTopping6,
          menuTopping7, menuTopping8, progress, scoopScroll, toppingScroll);
    }
    // getResourceName gives "package:type/entry". For example, if box_cone were absent the message
    // would end with "com.evlelor.preschool.learning.games:id/box_cone".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The failure is signalled as a NullPointerException carrying
    // the resource name, so a caller that wraps bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
