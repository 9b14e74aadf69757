/*
 * Binds the first body parts screen layout: a ConstraintLayout root holding an ad FrameLayout, six
 * ImageViews and a premium LinearLayout. inflate builds the layout, optionally adds it to a
 * parent, and hands the root to bind. bind resolves all eight children by ID and either returns a
 * binding whose public fields point at them or throws on the first one it cannot find. The fields
 * are final and set once, so a binding stays tied to the view tree it was built from.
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

public final class ActivityBodyParts1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bodyParts;

  @NonNull
  public final ImageView hintHandBodyParts;

  @NonNull
  public final ImageView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView previous;

  /**
   * Six of the parameters are ImageViews, so two of them swapped would still compile. The order
   * here must match the constructor call that ends bind's search.
   */
  private ActivityBodyParts1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView bodyParts,
      @NonNull ImageView hintHandBodyParts, @NonNull ImageView name, @NonNull ImageView next,
      @NonNull LinearLayout premium, @NonNull ImageView previous) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.bodyParts = bodyParts;
    this.hintHandBodyParts = hintHandBodyParts;
    this.name = name;
    this.next = next;
    this.premium = premium;
    this.previous = previous;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyParts1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyParts1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_body_parts1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyParts1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id always holds the ID being searched, so the
    // code after this block can name it.
    missingId: {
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

      id = R.id.body_parts;
      ImageView bodyParts = ViewBindings.findChildViewById(rootView, id);
      if (bodyParts == null) {
        break missingId;
      }

      id = R.id.hintHand_bodyParts;
      ImageView hintHandBodyParts = ViewBindings.findChildViewById(rootView, id);
      if (hintHandBodyParts == null) {
        break missingId;
      }

      id = R.id.name;
      ImageView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new ActivityBodyParts1Binding((ConstraintLayout) rootView, adViewTop, back, bodyParts,
          hintHandBodyParts, name, next, premium, previous);
    }
    // The resource name makes the message readable, e.g. "Missing required view with ID:
    // com.evlelor.preschool.learning.games:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle a layout
    // that lacks one of the views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
