/*
 * Gives typed access to the four child views of the my_image_fragment layout: three ImageViews and
 * one TextView. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks each child up by id and builds the binding only when all four are present; otherwise it
 * throws and names the first one missing. The root must be a ConstraintLayout, and getRoot()
 * returns it.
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

public final class MyImageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewAlpha;

  @NonNull
  public final ImageView imageViewgirl;

  @NonNull
  public final TextView tvAnimalName;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private MyImageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageViewAlpha, @NonNull ImageView imageViewgirl,
      @NonNull TextView tvAnimalName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageViewAlpha = imageViewAlpha;
    this.imageViewgirl = imageViewgirl;
    this.tvAnimalName = tvAnimalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static MyImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, which means attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.my_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.imageViewgirl;
      ImageView imageViewgirl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewgirl == null) {
        break missingId;
      }

      id = R.id.tvAnimalName;
      TextView tvAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalName == null) {
        break missingId;
      }

      // The cast comes after all four lookups succeed. A non-ConstraintLayout root therefore
      // throws ClassCastException only when every child is present.
      return new MyImageFragmentBinding((ConstraintLayout) rootView, imageView1, imageViewAlpha,
          imageViewgirl, tvAnimalName);
    }
    // The order is imageView1, imageViewAlpha, imageViewgirl, tvAnimalName. With imageViewAlpha
    // and tvAnimalName both absent, the message names imageViewAlpha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
