/*
 * Binds the views of the activity_shopping_cart layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each of the fifteen required child views by id, in a fixed order, and hands
 * them with the root to the private constructor. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its id, so an instance only exists with every
 * field set.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Holds one final reference per required view, all fixed at construction, so the binding reflects
 * the tree exactly as it was when bind ran.
 */
public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it was given to
   * ConstraintLayout, so this is always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final ConstraintLayout cartLay;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView listItem1;

  @NonNull
  public final ImageView listItem2;

  @NonNull
  public final ImageView listItem3;

  @NonNull
  public final ImageView listItem4;

  @NonNull
  public final ConstraintLayout listItemLay;

  /**
   * Typed as the Lottie animation view, so callers can drive its animation without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieElephant;

  @NonNull
  public final ImageView notepad;

  @NonNull
  public final ConstraintLayout notepadLay;

  /**
   * Private so that only bind can create an instance, after it has checked every lookup; the
   * constructor does no checking of its own.
   */
  private ActivityShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer, @NonNull ImageView cart,
      @NonNull ConstraintLayout cartLay, @NonNull ImageView hand, @NonNull ImageView handBtn,
      @NonNull ImageView listItem1, @NonNull ImageView listItem2, @NonNull ImageView listItem3,
      @NonNull ImageView listItem4, @NonNull ConstraintLayout listItemLay,
      @NonNull LottieAnimationView lottieElephant, @NonNull ImageView notepad,
      @NonNull ConstraintLayout notepadLay) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.cart = cart;
    this.cartLay = cartLay;
    this.hand = hand;
    this.handBtn = handBtn;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.listItem4 = listItem4;
    this.listItemLay = listItemLay;
    this.lottieElephant = lottieElephant;
    this.notepad = notepad;
    this.notepadLay = notepadLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching is done separately below. With true, inflate would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw with id still naming the missing view. For example, if cart_lay is absent, arrow
    // through cart have been found, id is left at R.id.cart_lay, and nothing after it is looked
    // up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cart_lay;
      ConstraintLayout cartLay = ViewBindings.findChildViewById(rootView, id);
      if (cartLay == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.listItem1;
      ImageView listItem1 = ViewBindings.findChildViewById(rootView, id);
      if (listItem1 == null) {
        break missingId;
      }

      id = R.id.listItem2;
      ImageView listItem2 = ViewBindings.findChildViewById(rootView, id);
      if (listItem2 == null) {
        break missingId;
      }

      id = R.id.listItem3;
      ImageView listItem3 = ViewBindings.findChildViewById(rootView, id);
      if (listItem3 == null) {
        break missingId;
      }

      id = R.id.listItem4;
      ImageView listItem4 = ViewBindings.findChildViewById(rootView, id);
      if (listItem4 == null) {
        break missingId;
      }

      id = R.id.listItem_lay;
      ConstraintLayout listItemLay = ViewBindings.findChildViewById(rootView, id);
      if (listItemLay == null) {
        break missingId;
      }

      id = R.id.lottie_elephant;
      LottieAnimationView lottieElephant = ViewBindings.findChildViewById(rootView, id);
      if (lottieElephant == null) {
        break missingId;
      }

      id = R.id.notepad;
      ImageView notepad = ViewBindings.findChildViewById(rootView, id);
      if (notepad == null) {
        break missingId;
      }

      id = R.id.notepad_lay;
      ConstraintLayout notepadLay = ViewBindings.findChildViewById(rootView, id);
      if (notepadLay == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ActivityShoppingCartBinding((ConstraintLayout) rootView, arrow, back,
          balloonContainer, cart, cartLay, hand, handBtn, listItem1, listItem2, listItem3, listItem4,
          listItemLay, lottieElephant, notepad, notepadLay);
    }
    // Reached only after a break. The resource name turns the numeric id into readable text for
    // the message, e.g. com.evlelor.preschool.learning.games:id/cart_lay.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, signalling that the
    // layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
