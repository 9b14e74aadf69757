/*
 * Holds typed references to the views of the activity_pixel_darwing layout, so callers need no
 * casts or per-view id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind fetches each required child by id in a fixed sequence and throws a
 * NullPointerException naming the first id it cannot find. On success, the private constructor
 * stores the root and every found view in final fields, so a binding is never partly filled.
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

import com.google.android.gms.ads.AdView;
import com.evlelor.preschool.learning.games.R;

/**
 * Each instance is tied to one inflated view tree; its final fields point into that tree and are
 * not updated if views are later added or removed.
 */
public final class ActivityPixelDarwingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it receives to
   * LinearLayout, so a layout whose root is another view type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  /**
   * The twelve check fields and twelve color fields are declared in string order of their names,
   * so check10 through check12 come before check2; the constructor and the call in bind follow the
   * same order.
   */
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check10;

  @NonNull
  public final ImageView check11;

  @NonNull
  public final ImageView check12;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final ImageView check5;

  @NonNull
  public final ImageView check6;

  @NonNull
  public final ImageView check7;

  @NonNull
  public final ImageView check8;

  @NonNull
  public final ImageView check9;

  @NonNull
  public final FrameLayout color1;

  @NonNull
  public final FrameLayout color10;

  @NonNull
  public final FrameLayout color11;

  @NonNull
  public final FrameLayout color12;

  @NonNull
  public final FrameLayout color2;

  @NonNull
  public final FrameLayout color3;

  @NonNull
  public final FrameLayout color4;

  @NonNull
  public final FrameLayout color5;

  @NonNull
  public final FrameLayout color6;

  @NonNull
  public final FrameLayout color7;

  @NonNull
  public final FrameLayout color8;

  @NonNull
  public final FrameLayout color9;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout drawingBoard;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout pictureContainer;

  @NonNull
  public final ImageView prev;

  /**
   * Arguments are positional and many share a type, so swapping two ImageView or FrameLayout
   * arguments here or in bind would still compile but wire the wrong view to a field; only bind
   * calls this, after all lookups succeed.
   */
  private ActivityPixelDarwingBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView check1,
      @NonNull ImageView check10, @NonNull ImageView check11, @NonNull ImageView check12,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull ImageView check4,
      @NonNull ImageView check5, @NonNull ImageView check6, @NonNull ImageView check7,
      @NonNull ImageView check8, @NonNull ImageView check9, @NonNull FrameLayout color1,
      @NonNull FrameLayout color10, @NonNull FrameLayout color11, @NonNull FrameLayout color12,
      @NonNull FrameLayout color2, @NonNull FrameLayout color3, @NonNull FrameLayout color4,
      @NonNull FrameLayout color5, @NonNull FrameLayout color6, @NonNull FrameLayout color7,
      @NonNull FrameLayout color8, @NonNull FrameLayout color9, @NonNull FrameLayout container,
      @NonNull LinearLayout drawingBoard, @NonNull ImageView hint, @NonNull LinearLayout lock,
      @NonNull ImageView next, @NonNull LinearLayout pictureContainer, @NonNull ImageView prev) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.check1 = check1;
    this.check10 = check10;
    this.check11 = check11;
    this.check12 = check12;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.check7 = check7;
    this.check8 = check8;
    this.check9 = check9;
    this.color1 = color1;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.container = container;
    this.drawingBoard = drawingBoard;
    this.hint = hint;
    this.lock = lock;
    this.next = next;
    this.pictureContainer = pictureContainer;
    this.prev = prev;
  }

  /**
   * Returns the same root view that was handed to bind, whether it came from inflate or from a
   * caller of bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters have no
   * container to resolve against until the caller places the root somewhere.
   */
  @NonNull
  public static ActivityPixelDarwingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when false, parent may be null.
   */
  @NonNull
  public static ActivityPixelDarwingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast and lookups; a non-null parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_pixel_darwing, parent, false);
    // Adding the view after inflation attaches it to the parent while keeping the layout root, not
    // the parent, as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelDarwingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the exception below names
    // exactly the view that was missing.
    int id;
    // Every break leaves this labeled block, skipping the constructor call and falling through to
    // the exception; lookups run in the order written, so if several views are absent only the
    // first in this sequence is reported.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no view under rootView has the id; its generic result
      // is cast to the local variable's type, so a view of another class with this id fails with a
      // ClassCastException rather than null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check10;
      ImageView check10 = ViewBindings.findChildViewById(rootView, id);
      if (check10 == null) {
        break missingId;
      }

      id = R.id.check11;
      ImageView check11 = ViewBindings.findChildViewById(rootView, id);
      if (check11 == null) {
        break missingId;
      }

      id = R.id.check12;
      ImageView check12 = ViewBindings.findChildViewById(rootView, id);
      if (check12 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      ImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      ImageView check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check6;
      ImageView check6 = ViewBindings.findChildViewById(rootView, id);
      if (check6 == null) {
        break missingId;
      }

      id = R.id.check7;
      ImageView check7 = ViewBindings.findChildViewById(rootView, id);
      if (check7 == null) {
        break missingId;
      }

      id = R.id.check8;
      ImageView check8 = ViewBindings.findChildViewById(rootView, id);
      if (check8 == null) {
        break missingId;
      }

      id = R.id.check9;
      ImageView check9 = ViewBindings.findChildViewById(rootView, id);
      if (check9 == null) {
        break missingId;
      }

      id = R.id.color1;
      FrameLayout color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color10;
      FrameLayout color10 = ViewBindings.findChildViewById(rootView, id);
      if (color10 == null) {
        break missingId;
      }

      id = R.id.color11;
      FrameLayout color11 = ViewBindings.findChildViewById(rootView, id);
      if (color11 == null) {
        break missingId;
      }

      id = R.id.color12;
      FrameLayout color12 = ViewBindings.findChildViewById(rootView, id);
      if (color12 == null) {
        break missingId;
      }

      id = R.id.color2;
      FrameLayout color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      FrameLayout color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      FrameLayout color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      FrameLayout color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      FrameLayout color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      FrameLayout color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      FrameLayout color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color9;
      FrameLayout color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The resource ids here and for picture_container use underscores while the fields use camel
      // case, so renaming either id in the XML means updating the R.id reference in this lookup.
      id = R.id.drawing_board;
      LinearLayout drawingBoard = ViewBindings.findChildViewById(rootView, id);
      if (drawingBoard == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.picture_container;
      LinearLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      // Reached only if every lookup above returned non-null, which upholds the NonNull
      // annotations on all fields.
      return new ActivityPixelDarwingBinding((LinearLayout) rootView, adView, adViewTop, back,
          check1, check10, check11, check12, check2, check3, check4, check5, check6, check7, check8,
          check9, color1, color10, color11, color12, color2, color3, color4, color5, color6, color7,
          color8, color9, container, drawingBoard, hint, lock, next, pictureContainer, prev);
    }
    // Turns the numeric id back into its full resource name, using the root's own Resources, so a
    // missing back view yields a message ending in id/back instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
