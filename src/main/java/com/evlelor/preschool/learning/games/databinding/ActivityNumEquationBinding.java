/*
 * Gives typed, non-null access to the thirty-eight child views of the activity_num_equation
 * layout, whose root must be a FrameLayout. Callers reach bind either through an inflate method,
 * which inflates the layout and optionally attaches it to a parent, or directly with a view tree
 * they already hold. bind checks every id in a fixed order and stops at the first missing one,
 * reporting its resource name. Only after the whole lookup succeeds does it build the holder, so a
 * returned instance never has a null field. No state is kept between calls, and each call returns
 * a new instance for the given tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityNumEquationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type comes from the cast in bind, so the layout's top-level
   * element must be a FrameLayout or bind throws ClassCastException after all lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The count fields mix LinearLayout and ImageView types; findChildViewById returns whatever view
   * holds the id, and the assignment in bind throws ClassCastException when that view's class does
   * not match the declared field type.
   */
  @NonNull
  public final LinearLayout countAns;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final ImageView countEqual;

  @NonNull
  public final LinearLayout countNum1;

  @NonNull
  public final LinearLayout countNum2;

  /**
   * The drag and drop groups each pair one LinearLayout container with several ImageView fields,
   * all found independently by id; being found does not check that an image actually sits inside
   * the container with the matching name.
   */
  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final ImageView dragNum1;

  @NonNull
  public final ImageView dragNum2;

  @NonNull
  public final ImageView dragNum3;

  @NonNull
  public final ImageView dropAns;

  @NonNull
  public final LinearLayout dropContainer;

  @NonNull
  public final ImageView dropEqual;

  @NonNull
  public final ImageView dropNum1;

  @NonNull
  public final ImageView dropNum2;

  @NonNull
  public final ImageView dropSgn;

  /**
   * The img1 and img2 groups each hold five fields named one through five, while the img3 group
   * holds ten, one through ten; each must be present in the layout or bind fails.
   */
  @NonNull
  public final ImageView img1five;

  @NonNull
  public final ImageView img1four;

  @NonNull
  public final ImageView img1one;

  @NonNull
  public final ImageView img1three;

  @NonNull
  public final ImageView img1two;

  @NonNull
  public final ImageView img2five;

  @NonNull
  public final ImageView img2four;

  @NonNull
  public final ImageView img2one;

  @NonNull
  public final ImageView img2three;

  @NonNull
  public final ImageView img2two;

  /**
   * As with the other groups, the img3 fields are looked up in alphabetical order of their names,
   * so eight is checked before one, which decides which id is reported when several are missing.
   */
  @NonNull
  public final ImageView img3eight;

  @NonNull
  public final ImageView img3five;

  @NonNull
  public final ImageView img3four;

  @NonNull
  public final ImageView img3nine;

  @NonNull
  public final ImageView img3one;

  @NonNull
  public final ImageView img3seven;

  @NonNull
  public final ImageView img3six;

  @NonNull
  public final ImageView img3ten;

  @NonNull
  public final ImageView img3three;

  @NonNull
  public final ImageView img3two;

  /**
   * Typed as LinearLayout, so the view under the lock id must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView sgn;

  /**
   * Reached only from bind after all thirty-eight lookups have returned views, so every field
   * assigned here is non-null for the life of the instance.
   */
  private ActivityNumEquationBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout countAns, @NonNull LinearLayout countContainer,
      @NonNull ImageView countEqual, @NonNull LinearLayout countNum1,
      @NonNull LinearLayout countNum2, @NonNull LinearLayout dragContainer,
      @NonNull ImageView dragNum1, @NonNull ImageView dragNum2, @NonNull ImageView dragNum3,
      @NonNull ImageView dropAns, @NonNull LinearLayout dropContainer,
      @NonNull ImageView dropEqual, @NonNull ImageView dropNum1, @NonNull ImageView dropNum2,
      @NonNull ImageView dropSgn, @NonNull ImageView img1five, @NonNull ImageView img1four,
      @NonNull ImageView img1one, @NonNull ImageView img1three, @NonNull ImageView img1two,
      @NonNull ImageView img2five, @NonNull ImageView img2four, @NonNull ImageView img2one,
      @NonNull ImageView img2three, @NonNull ImageView img2two, @NonNull ImageView img3eight,
      @NonNull ImageView img3five, @NonNull ImageView img3four, @NonNull ImageView img3nine,
      @NonNull ImageView img3one, @NonNull ImageView img3seven, @NonNull ImageView img3six,
      @NonNull ImageView img3ten, @NonNull ImageView img3three, @NonNull ImageView img3two,
      @NonNull LinearLayout lock, @NonNull ImageView sgn) {
    this.rootView = rootView;
    this.back = back;
    this.countAns = countAns;
    this.countContainer = countContainer;
    this.countEqual = countEqual;
    this.countNum1 = countNum1;
    this.countNum2 = countNum2;
    this.dragContainer = dragContainer;
    this.dragNum1 = dragNum1;
    this.dragNum2 = dragNum2;
    this.dragNum3 = dragNum3;
    this.dropAns = dropAns;
    this.dropContainer = dropContainer;
    this.dropEqual = dropEqual;
    this.dropNum1 = dropNum1;
    this.dropNum2 = dropNum2;
    this.dropSgn = dropSgn;
    this.img1five = img1five;
    this.img1four = img1four;
    this.img1one = img1one;
    this.img1three = img1three;
    this.img1two = img1two;
    this.img2five = img2five;
    this.img2four = img2four;
    this.img2one = img2one;
    this.img2three = img2three;
    this.img2two = img2two;
    this.img3eight = img3eight;
    this.img3five = img3five;
    this.img3four = img3four;
    this.img3nine = img3nine;
    this.img3one = img3one;
    this.img3seven = img3seven;
    this.img3six = img3six;
    this.img3ten = img3ten;
    this.img3three = img3three;
    this.img3two = img3two;
    this.lock = lock;
    this.sgn = sgn;
  }

  /**
   * Returns the same FrameLayout passed to bind, typed narrowly so callers can use FrameLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumEquationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from the layout file have no
    // container to be resolved against; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumEquationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, using parent only so the inflater can build layout
    // parameters for the root; attaching, when wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_num_equation, parent, false);
    // attachToParent true with a null parent throws on addView, so parent is required whenever
    // this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so when a view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNumEquationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its id before the lookup, and a null result breaks out of this labelled
    // block, so afterwards id names the first view not found. Example: with no sgn view, the
    // thirty-seven lookups from back through lock succeed, sgn returns null, and the error below
    // names sgn.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views beneath rootView, so an id that exists only on
      // rootView itself is not matched.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count_ans;
      LinearLayout countAns = ViewBindings.findChildViewById(rootView, id);
      if (countAns == null) {
        break missingId;
      }

      id = R.id.count_container;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.count_equal;
      ImageView countEqual = ViewBindings.findChildViewById(rootView, id);
      if (countEqual == null) {
        break missingId;
      }

      id = R.id.count_num1;
      LinearLayout countNum1 = ViewBindings.findChildViewById(rootView, id);
      if (countNum1 == null) {
        break missingId;
      }

      id = R.id.count_num2;
      LinearLayout countNum2 = ViewBindings.findChildViewById(rootView, id);
      if (countNum2 == null) {
        break missingId;
      }

      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.drag_num1;
      ImageView dragNum1 = ViewBindings.findChildViewById(rootView, id);
      if (dragNum1 == null) {
        break missingId;
      }

      id = R.id.drag_num2;
      ImageView dragNum2 = ViewBindings.findChildViewById(rootView, id);
      if (dragNum2 == null) {
        break missingId;
      }

      id = R.id.drag_num3;
      ImageView dragNum3 = ViewBindings.findChildViewById(rootView, id);
      if (dragNum3 == null) {
        break missingId;
      }

      id = R.id.drop_ans;
      ImageView dropAns = ViewBindings.findChildViewById(rootView, id);
      if (dropAns == null) {
        break missingId;
      }

      id = R.id.drop_container;
      LinearLayout dropContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropContainer == null) {
        break missingId;
      }

      id = R.id.drop_equal;
      ImageView dropEqual = ViewBindings.findChildViewById(rootView, id);
      if (dropEqual == null) {
        break missingId;
      }

      id = R.id.drop_num1;
      ImageView dropNum1 = ViewBindings.findChildViewById(rootView, id);
      if (dropNum1 == null) {
        break missingId;
      }

      id = R.id.drop_num2;
      ImageView dropNum2 = ViewBindings.findChildViewById(rootView, id);
      if (dropNum2 == null) {
        break missingId;
      }

      id = R.id.drop_sgn;
      ImageView dropSgn = ViewBindings.findChildViewById(rootView, id);
      if (dropSgn == null) {
        break missingId;
      }

      id = R.id.img1five;
      ImageView img1five = ViewBindings.findChildViewById(rootView, id);
      if (img1five == null) {
        break missingId;
      }

      id = R.id.img1four;
      ImageView img1four = ViewBindings.findChildViewById(rootView, id);
      if (img1four == null) {
        break missingId;
      }

      id = R.id.img1one;
      ImageView img1one = ViewBindings.findChildViewById(rootView, id);
      if (img1one == null) {
        break missingId;
      }

      id = R.id.img1three;
      ImageView img1three = ViewBindings.findChildViewById(rootView, id);
      if (img1three == null) {
        break missingId;
      }

      id = R.id.img1two;
      ImageView img1two = ViewBindings.findChildViewById(rootView, id);
      if (img1two == null) {
        break missingId;
      }

      id = R.id.img2five;
      ImageView img2five = ViewBindings.findChildViewById(rootView, id);
      if (img2five == null) {
        break missingId;
      }

      id = R.id.img2four;
      ImageView img2four = ViewBindings.findChildViewById(rootView, id);
      if (img2four == null) {
        break missingId;
      }

      id = R.id.img2one;
      ImageView img2one = ViewBindings.findChildViewById(rootView, id);
      if (img2one == null) {
        break missingId;
      }

      id = R.id.img2three;
      ImageView img2three = ViewBindings.findChildViewById(rootView, id);
      if (img2three == null) {
        break missingId;
      }

      id = R.id.img2two;
      ImageView img2two = ViewBindings.findChildViewById(rootView, id);
      if (img2two == null) {
        break missingId;
      }

      id = R.id.img3eight;
      ImageView img3eight = ViewBindings.findChildViewById(rootView, id);
      if (img3eight == null) {
        break missingId;
      }

      id = R.id.img3five;
      ImageView img3five = ViewBindings.findChildViewById(rootView, id);
      if (img3five == null) {
        break missingId;
      }

      id = R.id.img3four;
      ImageView img3four = ViewBindings.findChildViewById(rootView, id);
      if (img3four == null) {
        break missingId;
      }

      id = R.id.img3nine;
      ImageView img3nine = ViewBindings.findChildViewById(rootView, id);
      if (img3nine == null) {
        break missingId;
      }

      id = R.id.img3one;
      ImageView img3one = ViewBindings.findChildViewById(rootView, id);
      if (img3one == null) {
        break missingId;
      }

      id = R.id.img3seven;
      ImageView img3seven = ViewBindings.findChildViewById(rootView, id);
      if (img3seven == null) {
        break missingId;
      }

      id = R.id.img3six;
      ImageView img3six = ViewBindings.findChildViewById(rootView, id);
      if (img3six == null) {
        break missingId;
      }

      id = R.id.img3ten;
      ImageView img3ten = ViewBindings.findChildViewById(rootView, id);
      if (img3ten == null) {
        break missingId;
      }

      id = R.id.img3three;
      ImageView img3three = ViewBindings.findChildViewById(rootView, id);
      if (img3three == null) {
        break missingId;
      }

      id = R.id.img3two;
      ImageView img3two = ViewBindings.findChildViewById(rootView, id);
      if (img3two == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.sgn;
      ImageView sgn = ViewBindings.findChildViewById(rootView, id);
      if (sgn == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned views; the cast to FrameLayout is the
      // last check and fails for any other root type.
      return new ActivityNumEquationBinding((FrameLayout) rootView, back, countAns, countContainer,
          countEqual, countNum1, countNum2, dragContainer, dragNum1, dragNum2, dragNum3, dropAns,
          dropContainer, dropEqual, dropNum1, dropNum2, dropSgn, img1five, img1four, img1one,
          img1three, img1two, img2five, img2four, img2one, img2three, img2two, img3eight, img3five,
          img3four, img3nine, img3one, img3seven, img3six, img3ten, img3three, img3two, lock, sgn);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // message names the view rather than a number; an id unknown to the resources makes this call
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, which keeps the method's @NonNull
    // result promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
