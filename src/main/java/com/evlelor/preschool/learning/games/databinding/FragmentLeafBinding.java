/*
 * Wraps the fragment_leaf layout in typed fields. inflate builds the view tree from
 * R.layout.fragment_leaf, optionally adds it to a parent, and hands the root to bind. bind looks
 * up 20 child views by id and only then calls the private constructor, so any instance holds every
 * view non-null. A layout lacking one of those ids ends in a NullPointerException that names the
 * id instead of producing a partial binding.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class FragmentLeafBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alpha1;

  @NonNull
  public final TextView alpha2;

  @NonNull
  public final TextView alpha3;

  @NonNull
  public final TextView alpha4;

  @NonNull
  public final ImageView body;

  @NonNull
  public final ConstraintLayout fram1;

  @NonNull
  public final ConstraintLayout fram2;

  @NonNull
  public final ConstraintLayout fram3;

  @NonNull
  public final ConstraintLayout fram4;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView jellybeen;

  @NonNull
  public final ImageView jellybeenshadow;

  @NonNull
  public final ImageView leaf1;

  @NonNull
  public final ImageView leaf2;

  @NonNull
  public final ImageView leaf3;

  @NonNull
  public final ImageView leaf4;

  @NonNull
  public final ConstraintLayout leafLayout;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView spider;

  /**
   * Only bind calls this, after every lookup has returned non-null. It stores the references as
   * given and does no checks of its own.
   */
  private FragmentLeafBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alpha1,
      @NonNull TextView alpha2, @NonNull TextView alpha3, @NonNull TextView alpha4,
      @NonNull ImageView body, @NonNull ConstraintLayout fram1, @NonNull ConstraintLayout fram2,
      @NonNull ConstraintLayout fram3, @NonNull ConstraintLayout fram4,
      @NonNull ImageView hintHand, @NonNull ImageView jellybeen,
      @NonNull ImageView jellybeenshadow, @NonNull ImageView leaf1, @NonNull ImageView leaf2,
      @NonNull ImageView leaf3, @NonNull ImageView leaf4, @NonNull ConstraintLayout leafLayout,
      @NonNull ImageView line2, @NonNull ImageView line3, @NonNull ImageView spider) {
    this.rootView = rootView;
    this.alpha1 = alpha1;
    this.alpha2 = alpha2;
    this.alpha3 = alpha3;
    this.alpha4 = alpha4;
    this.body = body;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.fram4 = fram4;
    this.hintHand = hintHand;
    this.jellybeen = jellybeen;
    this.jellybeenshadow = jellybeenshadow;
    this.leaf1 = leaf1;
    this.leaf2 = leaf2;
    this.leaf3 = leaf3;
    this.leaf4 = leaf4;
    this.leafLayout = leafLayout;
    this.line2 = line2;
    this.line3 = line3;
    this.spider = spider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the new root, while bind needs the layout's own root. Passing parent still lets the
    // inflater build LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.fragment_leaf, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeafBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if alpha3 and
    // leaf1 are both missing, the error names alpha3 and leaf1 is never searched.
    missingId: {
      id = R.id.alpha1;
      TextView alpha1 = ViewBindings.findChildViewById(rootView, id);
      if (alpha1 == null) {
        break missingId;
      }

      id = R.id.alpha2;
      TextView alpha2 = ViewBindings.findChildViewById(rootView, id);
      if (alpha2 == null) {
        break missingId;
      }

      id = R.id.alpha3;
      TextView alpha3 = ViewBindings.findChildViewById(rootView, id);
      if (alpha3 == null) {
        break missingId;
      }

      id = R.id.alpha4;
      TextView alpha4 = ViewBindings.findChildViewById(rootView, id);
      if (alpha4 == null) {
        break missingId;
      }

      id = R.id.body;
      ImageView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.fram1;
      ConstraintLayout fram1 = ViewBindings.findChildViewById(rootView, id);
      if (fram1 == null) {
        break missingId;
      }

      id = R.id.fram2;
      ConstraintLayout fram2 = ViewBindings.findChildViewById(rootView, id);
      if (fram2 == null) {
        break missingId;
      }

      id = R.id.fram3;
      ConstraintLayout fram3 = ViewBindings.findChildViewById(rootView, id);
      if (fram3 == null) {
        break missingId;
      }

      id = R.id.fram4;
      ConstraintLayout fram4 = ViewBindings.findChildViewById(rootView, id);
      if (fram4 == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.jellybeen;
      ImageView jellybeen = ViewBindings.findChildViewById(rootView, id);
      if (jellybeen == null) {
        break missingId;
      }

      id = R.id.jellybeenshadow;
      ImageView jellybeenshadow = ViewBindings.findChildViewById(rootView, id);
      if (jellybeenshadow == null) {
        break missingId;
      }

      id = R.id.leaf1;
      ImageView leaf1 = ViewBindings.findChildViewById(rootView, id);
      if (leaf1 == null) {
        break missingId;
      }

      id = R.id.leaf2;
      ImageView leaf2 = ViewBindings.findChildViewById(rootView, id);
      if (leaf2 == null) {
        break missingId;
      }

      id = R.id.leaf3;
      ImageView leaf3 = ViewBindings.findChildViewById(rootView, id);
      if (leaf3 == null) {
        break missingId;
      }

      id = R.id.leaf4;
      ImageView leaf4 = ViewBindings.findChildViewById(rootView, id);
      if (leaf4 == null) {
        break missingId;
      }

      id = R.id.leafLayout;
      ConstraintLayout leafLayout = ViewBindings.findChildViewById(rootView, id);
      if (leafLayout == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.spider;
      ImageView spider = ViewBindings.findChildViewById(rootView, id);
      if (spider == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The cast requires rootView itself to be a
      // ConstraintLayout, not just to contain one.
      return new FragmentLeafBinding((ConstraintLayout) rootView, alpha1, alpha2, alpha3, alpha4,
          body, fram1, fram2, fram3, fram4, hintHand, jellybeen, jellybeenshadow, leaf1, leaf2,
          leaf3, leaf4, leafLayout, line2, line3, spider);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
