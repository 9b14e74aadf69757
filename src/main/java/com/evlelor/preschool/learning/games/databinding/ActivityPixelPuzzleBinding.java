/*
 * Holds typed references to every view of the pixel puzzle screen's layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which finds each
 * required child under the root and hands them all to the private constructor. The resulting
 * object never changes: each view is stored once in a final field, and getRoot returns the outer
 * FrameLayout. If any expected child is absent, no object is built and a NullPointerException
 * naming the missing resource is thrown instead.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityPixelPuzzleBinding implements ViewBinding {
  /**
   * Outer view of the layout, cast to FrameLayout in bind; private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView character;

  /**
   * The ten check images are declared in the order 1, 10, 2 through 9, not numerically, and the
   * constructor and bind follow that same order, so code mapping an index to a field must go by
   * name, not by position.
   */
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check10;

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

  /**
   * The ten color frames follow the same 1, 10, 2 through 9 naming order as the check images.
   */
  @NonNull
  public final FrameLayout color1;

  @NonNull
  public final FrameLayout color10;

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
  public final LinearLayout colorPallete;

  @NonNull
  public final LinearLayout lNext;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout picContianter;

  @NonNull
  public final TextView txtNext;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Many
   * parameters share a type, so swapping two arguments would still compile but would store the
   * wrong view in a field.
   */
  private ActivityPixelPuzzleBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView character,
      @NonNull ImageView check1, @NonNull ImageView check10, @NonNull ImageView check2,
      @NonNull ImageView check3, @NonNull ImageView check4, @NonNull ImageView check5,
      @NonNull ImageView check6, @NonNull ImageView check7, @NonNull ImageView check8,
      @NonNull ImageView check9, @NonNull FrameLayout color1, @NonNull FrameLayout color10,
      @NonNull FrameLayout color2, @NonNull FrameLayout color3, @NonNull FrameLayout color4,
      @NonNull FrameLayout color5, @NonNull FrameLayout color6, @NonNull FrameLayout color7,
      @NonNull FrameLayout color8, @NonNull FrameLayout color9, @NonNull LinearLayout colorPallete,
      @NonNull LinearLayout lNext, @NonNull View layer, @NonNull LinearLayout lock,
      @NonNull LinearLayout next, @NonNull LinearLayout picContianter, @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.character = character;
    this.check1 = check1;
    this.check10 = check10;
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
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.colorPallete = colorPallete;
    this.lNext = lNext;
    this.layer = layer;
    this.lock = lock;
    this.next = next;
    this.picContianter = picContianter;
    this.txtNext = txtNext;
  }

  /**
   * Returns the same FrameLayout instance on every call, the one that was handed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixelPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout parameters for
    // the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent. A non-null parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_pixel_puzzle, parent, false);
    if (attachToParent) {
      // Only the flag is checked here: calling with attachToParent true and a null parent makes
      // this line throw.
      parent.addView(root);
    }
    // Runs after any attachment, so if a child is missing, the root has already been added to the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityPixelPuzzleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by name.
    int id;
    // Each break leaves id holding the resource id of the lookup that failed. For example, if back
    // is found but balloonContainer is not, id equals R.id.balloonContainer when control reaches
    // the name lookup below the block.
    missingId: {
      id = R.id.back;
      // findChildViewById looks among the root's descendants rather than matching the root view
      // itself.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.character;
      ImageView character = ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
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

      // Field names are camel case, while resource ids such as color_pallete and l_next keep their
      // underscores.
      id = R.id.color_pallete;
      LinearLayout colorPallete = ViewBindings.findChildViewById(rootView, id);
      if (colorPallete == null) {
        break missingId;
      }

      id = R.id.l_next;
      LinearLayout lNext = ViewBindings.findChildViewById(rootView, id);
      if (lNext == null) {
        break missingId;
      }

      id = R.id.layer;
      // Declared as plain View, so any view type carrying this id satisfies the lookup.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pic_contianter;
      LinearLayout picContianter = ViewBindings.findChildViewById(rootView, id);
      if (picContianter == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a FrameLayout fails
      // here with a ClassCastException, not with the missing-view error.
      return new ActivityPixelPuzzleBinding((FrameLayout) rootView, back, balloonContainer,
          character, check1, check10, check2, check3, check4, check5, check6, check7, check8, check9,
          color1, color10, color2, color3, color4, color5, color6, color7, color8, color9,
          colorPallete, lNext, layer, lock, next, picContianter, txtNext);
    }
    // Reached only by a break. The numeric id is turned into its full resource name, so the
    // message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
