/*
 * Gives typed access to the views of the activity_alphabet_first_letter layout. The two inflate
 * methods build the view tree and pass it to bind, which looks up nine children by id in a fixed
 * order and feeds them to the private constructor. The public final fields then hold those views
 * for callers. Binding stops with an exception at the first child it cannot find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityAlphabetFirstLetterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final LinearLayout fillLetters;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout letters;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final LinearLayout smileyLay;

  /**
   * Only bind calls this, after confirming that each of the nine views exists.
   */
  private ActivityAlphabetFirstLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer,
      @NonNull LinearLayout fillLetters, @NonNull ImageView handBtn, @NonNull LinearLayout items,
      @NonNull LinearLayout letters, @NonNull LinearLayout mainLayout,
      @NonNull ConstraintLayout premiumView, @NonNull LinearLayout smileyLay) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.fillLetters = fillLetters;
    this.handBtn = handBtn;
    this.items = items;
    this.letters = letters;
    this.mainLayout = mainLayout;
    this.premiumView = premiumView;
    this.smileyLay = smileyLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityAlphabetFirstLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlphabetFirstLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater but never lets it attach, so the returned view is the layout's
    // own root, which bind expects. addView below attaches it when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_alphabet_first_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphabetFirstLetterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing.
    missingId: {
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

      id = R.id.fillLetters;
      LinearLayout fillLetters = ViewBindings.findChildViewById(rootView, id);
      if (fillLetters == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.letters;
      LinearLayout letters = ViewBindings.findChildViewById(rootView, id);
      if (letters == null) {
        break missingId;
      }

      // The field name mainLayout comes from the id main_layout; ids with underscores map to
      // camel-case fields, as with smiley_lay and premium_view.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.smiley_lay;
      LinearLayout smileyLay = ViewBindings.findChildViewById(rootView, id);
      if (smileyLay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityAlphabetFirstLetterBinding((ConstraintLayout) rootView, back,
          balloonContainer, fillLetters, handBtn, items, letters, mainLayout, premiumView,
          smileyLay);
    }
    // Resolves the missing numeric id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
