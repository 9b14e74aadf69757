/*
 * Holds typed references to the views of the my_image_fragment2 layout so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and pass the new root to bind,
 * which finds each required child by id and hands them all to the private constructor. Callers can
 * also call bind directly on a view they inflated themselves. The root must be a ConstraintLayout,
 * and that one object is returned by getRoot() and also stored as rlTop.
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

public final class MyImageFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animalsFlashCard;

  @NonNull
  public final TextView birdsFlashCard;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView kid;

  /**
   * Refers to the root view itself, not a child, so changes made through rlTop and through
   * getRoot() act on the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvAnimalName;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private MyImageFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animalsFlashCard, @NonNull TextView birdsFlashCard,
      @NonNull ImageView imageView1, @NonNull ImageView kid, @NonNull ConstraintLayout rlTop,
      @NonNull TextView tvAnimalName) {
    this.rootView = rootView;
    this.animalsFlashCard = animalsFlashCard;
    this.birdsFlashCard = birdsFlashCard;
    this.imageView1 = imageView1;
    this.kid = kid;
    this.rlTop = rlTop;
    this.tvAnimalName = tvAnimalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater even when not attaching, so the root gets layout params from
   * it. When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static MyImageFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_image_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageFragment2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animals_flashCard;
      TextView animalsFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (animalsFlashCard == null) {
        break missingId;
      }

      id = R.id.birds_flashCard;
      TextView birdsFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (birdsFlashCard == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.kid;
      ImageView kid = ViewBindings.findChildViewById(rootView, id);
      if (kid == null) {
        break missingId;
      }

      // The root is not looked up by id. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout rlTop = (ConstraintLayout) rootView;

      id = R.id.tvAnimalName;
      TextView tvAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalName == null) {
        break missingId;
      }

      return new MyImageFragment2Binding((ConstraintLayout) rootView, animalsFlashCard,
          birdsFlashCard, imageView1, kid, rlTop, tvAnimalName);
    }
    // Lookups run in a fixed order, so the message names the first absent view. If both kid and
    // tvAnimalName are missing, id still holds R.id.kid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
