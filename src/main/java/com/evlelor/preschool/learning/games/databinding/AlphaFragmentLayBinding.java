/*
 * Binds the alpha_fragment_lay layout, whose root is a RelativeLayout, to typed references for two
 * image views and one text view. inflate builds the layout unattached to any parent and passes its
 * root to bind. bind checks each required id in turn. It throws an exception naming the first
 * missing one, or passes all three views to the private constructor.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class AlphaFragmentLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both this field and imageViewAlpha are ImageViews told apart only by their ids, so choosing
   * the wrong field would give no compile error.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewAlpha;

  @NonNull
  public final TextView tvAnimalName;

  private AlphaFragmentLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageViewAlpha, @NonNull TextView tvAnimalName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageViewAlpha = imageViewAlpha;
    this.tvAnimalName = tvAnimalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphaFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphaFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which bind
    // needs. A parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.alpha_fragment_lay, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphaFragmentLayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageViewAlpha;
      ImageView imageViewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlpha == null) {
        break missingId;
      }

      id = R.id.tvAnimalName;
      TextView tvAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalName == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout and is not checked by any of the lookups above.
      return new AlphaFragmentLayBinding((RelativeLayout) rootView, imageView1, imageViewAlpha,
          tvAnimalName);
    }
    // Converts the id of the first missing view into its resource name so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
