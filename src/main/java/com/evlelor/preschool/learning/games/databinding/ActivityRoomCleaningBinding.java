/*
 * Binds the room-cleaning screen's layout: the inflate overloads build the tree from
 * R.layout.activity_room_cleaning, and bind looks up twenty-five required children by id before
 * passing them to the private constructor. The lookups run in a fixed order, and the first id not
 * found ends the search and becomes the subject of a NullPointerException, so a binding exists
 * only when every view is present. Besides plain images and containers, two of the views are
 * Lottie LottieAnimationView instances, which arrive through the same lookups as the rest.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * The top element here is a LinearLayout, so bind casts to that type; all other fields are
 * non-null once construction succeeds.
 */
public final class ActivityRoomCleaningBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned by getRoot so callers can show or attach the whole
   * screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView basketBack;

  @NonNull
  public final ImageView basketFront;

  @NonNull
  public final ImageView basketToy1;

  @NonNull
  public final ImageView basketToy2;

  @NonNull
  public final ImageView basketToy3;

  @NonNull
  public final ImageView bunny;

  /**
   * Found by id like any other child, so a layout that gives bunny_anim a different view class
   * fails at bind instead of at first use.
   */
  @NonNull
  public final LottieAnimationView bunnyAnim;

  @NonNull
  public final FrameLayout bunnyContainer;

  @NonNull
  public final ConstraintLayout bunnyLayout;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView lion;

  @NonNull
  public final LottieAnimationView lionAnim;

  @NonNull
  public final FrameLayout lionContainer;

  /**
   * Toy fields run toy1, toy10, toy2 and so on, and the constructor parameters and lookups in bind
   * follow that same order, which must stay aligned across all three places.
   */
  @NonNull
  public final ImageView toy1;

  @NonNull
  public final ImageView toy10;

  @NonNull
  public final ImageView toy2;

  @NonNull
  public final ImageView toy3;

  @NonNull
  public final ImageView toy4;

  @NonNull
  public final ImageView toy5;

  @NonNull
  public final ImageView toy6;

  @NonNull
  public final ImageView toy7;

  @NonNull
  public final ImageView toy8;

  @NonNull
  public final ImageView toy9;

  /**
   * Arguments are matched only by position, and sixteen of them are ImageView, so a reordered call
   * in bind would compile yet point fields at the wrong toys or baskets.
   */
  private ActivityRoomCleaningBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView backBtn, @NonNull ImageView basketBack,
      @NonNull ImageView basketFront, @NonNull ImageView basketToy1, @NonNull ImageView basketToy2,
      @NonNull ImageView basketToy3, @NonNull ImageView bunny, @NonNull LottieAnimationView bunnyAnim,
      @NonNull FrameLayout bunnyContainer, @NonNull ConstraintLayout bunnyLayout,
      @NonNull ImageView hintHand, @NonNull ImageView lion, @NonNull LottieAnimationView lionAnim,
      @NonNull FrameLayout lionContainer, @NonNull ImageView toy1, @NonNull ImageView toy10,
      @NonNull ImageView toy2, @NonNull ImageView toy3, @NonNull ImageView toy4,
      @NonNull ImageView toy5, @NonNull ImageView toy6, @NonNull ImageView toy7,
      @NonNull ImageView toy8, @NonNull ImageView toy9) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.backBtn = backBtn;
    this.basketBack = basketBack;
    this.basketFront = basketFront;
    this.basketToy1 = basketToy1;
    this.basketToy2 = basketToy2;
    this.basketToy3 = basketToy3;
    this.bunny = bunny;
    this.bunnyAnim = bunnyAnim;
    this.bunnyContainer = bunnyContainer;
    this.bunnyLayout = bunnyLayout;
    this.hintHand = hintHand;
    this.lion = lion;
    this.lionAnim = lionAnim;
    this.lionContainer = lionContainer;
    this.toy1 = toy1;
    this.toy10 = toy10;
    this.toy2 = toy2;
    this.toy3 = toy3;
    this.toy4 = toy4;
    this.toy5 = toy5;
    this.toy6 = toy6;
    this.toy7 = toy7;
    this.toy8 = toy8;
    this.toy9 = toy9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root manually when attachToParent is
   * true; passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityRoomCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_cleaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView and assigns the result directly to the declared type, so
   * an id bound to a view of another class throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static ActivityRoomCleaningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids mix camelCase (adViewTop, backBtn, bunnyLayout, hintHand) and snake_case (basket_back,
    // toy_1), and each lookup must use the id exactly as the layout names it.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.basket_back;
      ImageView basketBack = ViewBindings.findChildViewById(rootView, id);
      if (basketBack == null) {
        break missingId;
      }

      id = R.id.basket_front;
      ImageView basketFront = ViewBindings.findChildViewById(rootView, id);
      if (basketFront == null) {
        break missingId;
      }

      id = R.id.basket_toy1;
      ImageView basketToy1 = ViewBindings.findChildViewById(rootView, id);
      if (basketToy1 == null) {
        break missingId;
      }

      id = R.id.basket_toy2;
      ImageView basketToy2 = ViewBindings.findChildViewById(rootView, id);
      if (basketToy2 == null) {
        break missingId;
      }

      id = R.id.basket_toy3;
      ImageView basketToy3 = ViewBindings.findChildViewById(rootView, id);
      if (basketToy3 == null) {
        break missingId;
      }

      id = R.id.bunny;
      ImageView bunny = ViewBindings.findChildViewById(rootView, id);
      if (bunny == null) {
        break missingId;
      }

      id = R.id.bunny_anim;
      LottieAnimationView bunnyAnim = ViewBindings.findChildViewById(rootView, id);
      if (bunnyAnim == null) {
        break missingId;
      }

      id = R.id.bunny_container;
      FrameLayout bunnyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bunnyContainer == null) {
        break missingId;
      }

      id = R.id.bunnyLayout;
      ConstraintLayout bunnyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bunnyLayout == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.lion;
      ImageView lion = ViewBindings.findChildViewById(rootView, id);
      if (lion == null) {
        break missingId;
      }

      id = R.id.lion_anim;
      LottieAnimationView lionAnim = ViewBindings.findChildViewById(rootView, id);
      if (lionAnim == null) {
        break missingId;
      }

      id = R.id.lion_container;
      FrameLayout lionContainer = ViewBindings.findChildViewById(rootView, id);
      if (lionContainer == null) {
        break missingId;
      }

      id = R.id.toy_1;
      ImageView toy1 = ViewBindings.findChildViewById(rootView, id);
      if (toy1 == null) {
        break missingId;
      }

      // Because toy_10 is checked before toy_2, a layout missing both reports toy_10, as break
      // fires with id still set to R.id.toy_10.
      id = R.id.toy_10;
      ImageView toy10 = ViewBindings.findChildViewById(rootView, id);
      if (toy10 == null) {
        break missingId;
      }

      id = R.id.toy_2;
      ImageView toy2 = ViewBindings.findChildViewById(rootView, id);
      if (toy2 == null) {
        break missingId;
      }

      id = R.id.toy_3;
      ImageView toy3 = ViewBindings.findChildViewById(rootView, id);
      if (toy3 == null) {
        break missingId;
      }

      id = R.id.toy_4;
      ImageView toy4 = ViewBindings.findChildViewById(rootView, id);
      if (toy4 == null) {
        break missingId;
      }

      id = R.id.toy_5;
      ImageView toy5 = ViewBindings.findChildViewById(rootView, id);
      if (toy5 == null) {
        break missingId;
      }

      id = R.id.toy_6;
      ImageView toy6 = ViewBindings.findChildViewById(rootView, id);
      if (toy6 == null) {
        break missingId;
      }

      id = R.id.toy_7;
      ImageView toy7 = ViewBindings.findChildViewById(rootView, id);
      if (toy7 == null) {
        break missingId;
      }

      id = R.id.toy_8;
      ImageView toy8 = ViewBindings.findChildViewById(rootView, id);
      if (toy8 == null) {
        break missingId;
      }

      id = R.id.toy_9;
      ImageView toy9 = ViewBindings.findChildViewById(rootView, id);
      if (toy9 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups found a view; the cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityRoomCleaningBinding((LinearLayout) rootView, adViewTop, backBtn, basketBack,
          basketFront, basketToy1, basketToy2, basketToy3, bunny, bunnyAnim, bunnyContainer,
          bunnyLayout, hintHand, lion, lionAnim, lionContainer, toy1, toy10, toy2, toy3, toy4, toy5,
          toy6, toy7, toy8, toy9);
    }
    // Gives the message a readable name such as com.evlelor.preschool.learning.games:id/toy_3 instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure propagates out of bind and any inflate
    // call without forcing callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
