/*
 * Inflates the activity_grid layout and exposes its root ConstraintLayout plus seventeen child
 * views as final fields: fifteen ImageViews, one LinearLayout and one RecyclerView. Both inflate
 * overloads end in bind, which looks each view up by id in a fixed order and only then calls the
 * private constructor. A caller therefore gets either a fully populated binding or an exception.
 * Every child is required: if any id is absent below the root, bind throws a NullPointerException
 * naming it rather than leaving a field null.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; every public field below refers to
   * a view found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animals;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView cars;

  @NonNull
  public final ImageView festive;

  @NonNull
  public final ImageView free;

  @NonNull
  public final ImageView fruits;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ImageView lockAnim;

  @NonNull
  public final ImageView lockCars;

  @NonNull
  public final ImageView lockFestive;

  @NonNull
  public final ImageView lockFruits;

  @NonNull
  public final ImageView lockToys;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView shop;

  @NonNull
  public final ImageView toys;

  private ActivityGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animals,
      @NonNull ImageView back, @NonNull ImageView back2, @NonNull ImageView cars,
      @NonNull ImageView festive, @NonNull ImageView free, @NonNull ImageView fruits,
      @NonNull ImageView gallery, @NonNull ImageView lockAnim, @NonNull ImageView lockCars,
      @NonNull ImageView lockFestive, @NonNull ImageView lockFruits, @NonNull ImageView lockToys,
      @NonNull LinearLayout premium, @NonNull RecyclerView recyclerview, @NonNull ImageView shop,
      @NonNull ImageView toys) {
    this.rootView = rootView;
    this.animals = animals;
    this.back = back;
    this.back2 = back2;
    this.cars = cars;
    this.festive = festive;
    this.free = free;
    this.fruits = fruits;
    this.gallery = gallery;
    this.lockAnim = lockAnim;
    this.lockCars = lockCars;
    this.lockFestive = lockFestive;
    this.lockFruits = lockFruits;
    this.lockToys = lockToys;
    this.premium = premium;
    this.recyclerview = recyclerview;
    this.shop = shop;
    this.toys = toys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the layout, the same object bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root tag's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. With attachToRoot true the inflater would return parent instead of
    // the layout root, so attaching is done separately below and root stays the view passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_grid, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the view that
      // failed. For example, if animals is found but back is not, id equals R.id.back when control
      // reaches the throw.
      id = R.id.animals;
      ImageView animals = ViewBindings.findChildViewById(rootView, id);
      if (animals == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.cars;
      ImageView cars = ViewBindings.findChildViewById(rootView, id);
      if (cars == null) {
        break missingId;
      }

      id = R.id.festive;
      ImageView festive = ViewBindings.findChildViewById(rootView, id);
      if (festive == null) {
        break missingId;
      }

      id = R.id.free;
      ImageView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.fruits;
      ImageView fruits = ViewBindings.findChildViewById(rootView, id);
      if (fruits == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.lock_anim;
      ImageView lockAnim = ViewBindings.findChildViewById(rootView, id);
      if (lockAnim == null) {
        break missingId;
      }

      id = R.id.lock_cars;
      ImageView lockCars = ViewBindings.findChildViewById(rootView, id);
      if (lockCars == null) {
        break missingId;
      }

      id = R.id.lock_festive;
      ImageView lockFestive = ViewBindings.findChildViewById(rootView, id);
      if (lockFestive == null) {
        break missingId;
      }

      id = R.id.lock_fruits;
      ImageView lockFruits = ViewBindings.findChildViewById(rootView, id);
      if (lockFruits == null) {
        break missingId;
      }

      id = R.id.lock_toys;
      ImageView lockToys = ViewBindings.findChildViewById(rootView, id);
      if (lockToys == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shop;
      ImageView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.toys;
      ImageView toys = ViewBindings.findChildViewById(rootView, id);
      if (toys == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast requires the layout root
      // to be a ConstraintLayout; any other root type fails here with ClassCastException.
      return new ActivityGridBinding((ConstraintLayout) rootView, animals, back, back2, cars,
          festive, free, fruits, gallery, lockAnim, lockCars, lockFestive, lockFruits, lockToys,
          premium, recyclerview, shop, toys);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // ends in something like id/back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of the fields; bind itself never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
