/*
 * Wraps the views of the activity_odd_one_out2 layout so callers reach each one through a typed
 * final field instead of repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and may attach it to a parent, or from bind on a view that is already inflated. Both
 * paths end in bind, which looks up every required child by ID and passes the results to the
 * private constructor. A missing child makes bind throw rather than return a partial binding.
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
 * Each public field is non-null once an instance exists, because bind checks every lookup before
 * it calls the constructor.
 */
public final class ActivityOddOneOut2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * The numbered views are separate fields rather than an array, so code that picks one by number
   * must map that number to the field itself; the same holds for the item, ivUfo, lightBeam and
   * ufo groups.
   */
  @NonNull
  public final ImageView eye1;

  @NonNull
  public final ImageView eye2;

  @NonNull
  public final ImageView eye3;

  @NonNull
  public final ImageView eye4;

  @NonNull
  public final ImageView eye5;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final ImageView item4;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivUfo1;

  @NonNull
  public final ImageView ivUfo2;

  @NonNull
  public final ImageView ivUfo3;

  @NonNull
  public final ImageView ivUfo4;

  @NonNull
  public final ImageView lightBeam1;

  @NonNull
  public final ImageView lightBeam2;

  @NonNull
  public final ImageView lightBeam3;

  @NonNull
  public final ImageView lightBeam4;

  /**
   * Declared as a ConstraintLayout, so the layout must use that class (or a subclass) for this ID,
   * or the lookup in bind fails its cast.
   */
  @NonNull
  public final ConstraintLayout monster;

  @NonNull
  public final ImageView mouth;

  @NonNull
  public final FrameLayout ufo1;

  @NonNull
  public final FrameLayout ufo2;

  @NonNull
  public final FrameLayout ufo3;

  @NonNull
  public final FrameLayout ufo4;

  @NonNull
  public final LinearLayout ufoContainer;

  /**
   * Private so that instances come only from bind, which has already rejected any null argument.
   */
  private ActivityOddOneOut2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView eye1, @NonNull ImageView eye2,
      @NonNull ImageView eye3, @NonNull ImageView eye4, @NonNull ImageView eye5,
      @NonNull ImageView item1, @NonNull ImageView item2, @NonNull ImageView item3,
      @NonNull ImageView item4, @NonNull LinearLayout itemContainer, @NonNull ImageView ivUfo1,
      @NonNull ImageView ivUfo2, @NonNull ImageView ivUfo3, @NonNull ImageView ivUfo4,
      @NonNull ImageView lightBeam1, @NonNull ImageView lightBeam2, @NonNull ImageView lightBeam3,
      @NonNull ImageView lightBeam4, @NonNull ConstraintLayout monster, @NonNull ImageView mouth,
      @NonNull FrameLayout ufo1, @NonNull FrameLayout ufo2, @NonNull FrameLayout ufo3,
      @NonNull FrameLayout ufo4, @NonNull LinearLayout ufoContainer) {
    // Each argument is stored as given, and no field is reassigned later, so the binding keeps
    // pointing at the views it was built with.
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.eye1 = eye1;
    this.eye2 = eye2;
    this.eye3 = eye3;
    this.eye4 = eye4;
    this.eye5 = eye5;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.itemContainer = itemContainer;
    this.ivUfo1 = ivUfo1;
    this.ivUfo2 = ivUfo2;
    this.ivUfo3 = ivUfo3;
    this.ivUfo4 = ivUfo4;
    this.lightBeam1 = lightBeam1;
    this.lightBeam2 = lightBeam2;
    this.lightBeam3 = lightBeam3;
    this.lightBeam4 = lightBeam4;
    this.monster = monster;
    this.mouth = mouth;
    this.ufo1 = ufo1;
    this.ufo2 = ufo2;
    this.ufo3 = ufo3;
    this.ufo4 = ufo4;
    this.ufoContainer = ufoContainer;
  }

  /**
   * Returns the same root view on every call; it is the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOddOneOut2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflater has no parent from which to build
    // layout params for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOddOneOut2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; giving the
    // parent still lets the inflater build layout params for the root. A true attachToParent needs
    // a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_odd_one_out2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOddOneOut2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. The 28
    // lookups run in a fixed order, so only the first missing ID is reported: if eye3 and mouth
    // were both absent, the message would name eye3.
    missingId: {
      id = R.id.adViewTop;
      // The lookup is generic and returns the found view as the assigned type; a view with this ID
      // but a different class fails with a ClassCastException instead of reaching the null check.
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

      id = R.id.eye1;
      ImageView eye1 = ViewBindings.findChildViewById(rootView, id);
      if (eye1 == null) {
        break missingId;
      }

      id = R.id.eye2;
      ImageView eye2 = ViewBindings.findChildViewById(rootView, id);
      if (eye2 == null) {
        break missingId;
      }

      id = R.id.eye3;
      ImageView eye3 = ViewBindings.findChildViewById(rootView, id);
      if (eye3 == null) {
        break missingId;
      }

      id = R.id.eye4;
      ImageView eye4 = ViewBindings.findChildViewById(rootView, id);
      if (eye4 == null) {
        break missingId;
      }

      id = R.id.eye5;
      ImageView eye5 = ViewBindings.findChildViewById(rootView, id);
      if (eye5 == null) {
        break missingId;
      }

      id = R.id.item1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      // Resource IDs in snake_case back camelCase fields, for example item_container for
      // itemContainer. The error message shows the resource name, not the field name.
      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_ufo1;
      ImageView ivUfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo1 == null) {
        break missingId;
      }

      id = R.id.iv_ufo2;
      ImageView ivUfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo2 == null) {
        break missingId;
      }

      id = R.id.iv_ufo3;
      ImageView ivUfo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo3 == null) {
        break missingId;
      }

      id = R.id.iv_ufo4;
      ImageView ivUfo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo4 == null) {
        break missingId;
      }

      id = R.id.light_beam1;
      ImageView lightBeam1 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam1 == null) {
        break missingId;
      }

      id = R.id.light_beam2;
      ImageView lightBeam2 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam2 == null) {
        break missingId;
      }

      id = R.id.light_beam3;
      ImageView lightBeam3 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam3 == null) {
        break missingId;
      }

      id = R.id.light_beam4;
      ImageView lightBeam4 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam4 == null) {
        break missingId;
      }

      id = R.id.monster;
      ConstraintLayout monster = ViewBindings.findChildViewById(rootView, id);
      if (monster == null) {
        break missingId;
      }

      id = R.id.mouth;
      // Searched from rootView like every other lookup, not from monster, so this view is found
      // wherever it sits below the root.
      ImageView mouth = ViewBindings.findChildViewById(rootView, id);
      if (mouth == null) {
        break missingId;
      }

      id = R.id.ufo1;
      FrameLayout ufo1 = ViewBindings.findChildViewById(rootView, id);
      if (ufo1 == null) {
        break missingId;
      }

      id = R.id.ufo2;
      FrameLayout ufo2 = ViewBindings.findChildViewById(rootView, id);
      if (ufo2 == null) {
        break missingId;
      }

      id = R.id.ufo3;
      FrameLayout ufo3 = ViewBindings.findChildViewById(rootView, id);
      if (ufo3 == null) {
        break missingId;
      }

      id = R.id.ufo4;
      FrameLayout ufo4 = ViewBindings.findChildViewById(rootView, id);
      if (ufo4 == null) {
        break missingId;
      }

      id = R.id.ufo_container;
      LinearLayout ufoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ufoContainer == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast requires the root of the bound view to
      // be a LinearLayout; binding any other view type fails here, after the lookups are done.
      return new ActivityOddOneOut2Binding((LinearLayout) rootView, adViewTop, back,
          balloonContainer, eye1, eye2, eye3, eye4, eye5, item1, item2, item3, item4, itemContainer,
          ivUfo1, ivUfo2, ivUfo3, ivUfo4, lightBeam1, lightBeam2, lightBeam3, lightBeam4, monster,
          mouth, ufo1, ufo2, ufo3, ufo4, ufoContainer);
    }
    // Runs only after a break. getResourceName gives the full package:type/name form of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
