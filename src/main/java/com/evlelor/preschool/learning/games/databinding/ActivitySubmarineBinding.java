/*
 * Wraps the activity_submarine layout and holds thirty-one of its child views in public final
 * fields, so callers reach them without looking them up again. Control runs from either inflate
 * overload into bind, and from bind into the private constructor. inflate builds the view tree.
 * bind resolves each id in turn and either constructs the binding or throws, naming the first id
 * it could not find. Apart from those references and the root returned by getRoot, the object
 * holds no state.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;

public final class ActivitySubmarineBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, cast to ConstraintLayout. The layout's
   * top-level element must therefore be a ConstraintLayout, or bind fails with ClassCastException
   * before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * calls the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final TextView ans;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView bubble1;

  @NonNull
  public final ImageView bubble2;

  @NonNull
  public final ImageView bubble3;

  @NonNull
  public final ConstraintLayout bubbleLay;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ConstraintLayout completeLay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * digit1 through digit5 are five separate TextViews, each resolved by its own id (R.id.digit1 to
   * R.id.digit5) rather than by position in a container.
   */
  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final TextView digit3;

  @NonNull
  public final TextView digit4;

  @NonNull
  public final TextView digit5;

  @NonNull
  public final TextView equals;

  @NonNull
  public final TextView fun;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView handBtn1;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LottieAnimationView lottieLeo;

  @NonNull
  public final ConstraintLayout parallaxLay;

  /**
   * The field is typed as MyParallaxView, so the element with id parallaxView must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyParallaxView parallaxView;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final ImageView submarine;

  @NonNull
  public final ConstraintLayout submarineLay;

  @NonNull
  public final ImageView tbubble1;

  @NonNull
  public final ImageView tbubble2;

  @NonNull
  public final ImageView tbubble3;

  /**
   * The constructor is private, so instances come only from bind. Its 32 parameters are positional
   * and must stay in step with the argument list at the end of bind. Swapping two of the same
   * type, such as bubble1 and bubble2, would still compile but store each view in the other's
   * field.
   */
  private ActivitySubmarineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ans,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer, @NonNull ImageView bubble1,
      @NonNull ImageView bubble2, @NonNull ImageView bubble3, @NonNull ConstraintLayout bubbleLay,
      @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c2, @NonNull ConstraintLayout c3,
      @NonNull ConstraintLayout completeLay, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView digit1, @NonNull TextView digit2, @NonNull TextView digit3,
      @NonNull TextView digit4, @NonNull TextView digit5, @NonNull TextView equals,
      @NonNull TextView fun, @NonNull ImageView handBtn, @NonNull ImageView handBtn1,
      @NonNull LinearLayout lock, @NonNull LottieAnimationView lottieLeo,
      @NonNull ConstraintLayout parallaxLay, @NonNull MyParallaxView parallaxView,
      @NonNull ImageView smile, @NonNull ImageView submarine,
      @NonNull ConstraintLayout submarineLay, @NonNull ImageView tbubble1,
      @NonNull ImageView tbubble2, @NonNull ImageView tbubble3) {
    this.rootView = rootView;
    this.ans = ans;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubble3 = bubble3;
    this.bubbleLay = bubbleLay;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.completeLay = completeLay;
    this.constraintLayout2 = constraintLayout2;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.equals = equals;
    this.fun = fun;
    this.handBtn = handBtn;
    this.handBtn1 = handBtn1;
    this.lock = lock;
    this.lottieLeo = lottieLeo;
    this.parallaxLay = parallaxLay;
    this.parallaxView = parallaxView;
    this.smile = smile;
    this.submarine = submarine;
    this.submarineLay = submarineLay;
    this.tbubble1 = tbubble1;
    this.tbubble2 = tbubble2;
    this.tbubble3 = tbubble3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top view of the inflated tree, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySubmarineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmarineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params here and
    // the call returns the layout's own root rather than parent. The addView below then attaches
    // that root, and when attachToParent is true, parent must be non-null for that call.
    View root = inflater.inflate(R.layout.activity_submarine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySubmarineBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id still in "id".
    int id;
    // Lookups run in the same order as the fields, ans first, and stop at the first miss. If
    // several views are absent, only the earliest in that order is reported.
    missingId: {
      id = R.id.ans;
      // findChildViewById returns a generic View subtype, and assigning it to TextView inserts a
      // cast. A view with this id but a different class throws ClassCastException instead of
      // leaving the block.
      TextView ans = ViewBindings.findChildViewById(rootView, id);
      if (ans == null) {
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

      id = R.id.bubble1;
      ImageView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble2;
      ImageView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.bubble3;
      ImageView bubble3 = ViewBindings.findChildViewById(rootView, id);
      if (bubble3 == null) {
        break missingId;
      }

      id = R.id.bubble_lay;
      ConstraintLayout bubbleLay = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLay == null) {
        break missingId;
      }

      id = R.id.c1;
      ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ConstraintLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      ConstraintLayout c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.complete_lay;
      ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
      if (completeLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.digit1;
      TextView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      TextView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      TextView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      TextView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      TextView digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.equals;
      TextView equals = ViewBindings.findChildViewById(rootView, id);
      if (equals == null) {
        break missingId;
      }

      id = R.id.fun;
      TextView fun = ViewBindings.findChildViewById(rootView, id);
      if (fun == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.handBtn1;
      ImageView handBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (handBtn1 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The Lottie view is required like every other entry. A layout without lottie_leo makes bind
      // throw rather than leave the field null.
      id = R.id.lottie_leo;
      LottieAnimationView lottieLeo = ViewBindings.findChildViewById(rootView, id);
      if (lottieLeo == null) {
        break missingId;
      }

      id = R.id.parallax_lay;
      ConstraintLayout parallaxLay = ViewBindings.findChildViewById(rootView, id);
      if (parallaxLay == null) {
        break missingId;
      }

      id = R.id.parallaxView;
      MyParallaxView parallaxView = ViewBindings.findChildViewById(rootView, id);
      if (parallaxView == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.submarine;
      ImageView submarine = ViewBindings.findChildViewById(rootView, id);
      if (submarine == null) {
        break missingId;
      }

      id = R.id.submarine_lay;
      ConstraintLayout submarineLay = ViewBindings.findChildViewById(rootView, id);
      if (submarineLay == null) {
        break missingId;
      }

      id = R.id.tbubble1;
      ImageView tbubble1 = ViewBindings.findChildViewById(rootView, id);
      if (tbubble1 == null) {
        break missingId;
      }

      id = R.id.tbubble2;
      ImageView tbubble2 = ViewBindings.findChildViewById(rootView, id);
      if (tbubble2 == null) {
        break missingId;
      }

      id = R.id.tbubble3;
      ImageView tbubble3 = ViewBindings.findChildViewById(rootView, id);
      if (tbubble3 == null) {
        break missingId;
      }

      // This point is reached only when all 31 lookups succeeded. The cast relies on rootView
      // itself being a ConstraintLayout.
      return new ActivitySubmarineBinding((ConstraintLayout) rootView, ans, back, balloonContainer,
          bubble1, bubble2, bubble3, bubbleLay, c1, c2, c3, completeLay, constraintLayout2, digit1,
          digit2, digit3, digit4, digit5, equals, fun, handBtn, handBtn1, lock, lottieLeo,
          parallaxLay, parallaxView, smile, submarine, submarineLay, tbubble1, tbubble2, tbubble3);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if ans was
    // found but back was not, id still holds R.id.back and the text ends in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the readable resource name rather
    // than the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
