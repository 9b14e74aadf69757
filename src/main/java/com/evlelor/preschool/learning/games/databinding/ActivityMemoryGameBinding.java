/*
 * Wraps the view tree of the activity_memory_game layout and exposes each looked-up child view as
 * a typed final field, so callers reach views directly instead of repeating id lookups. Control
 * flows from either inflate overload, which builds the tree and can attach it to a parent, into
 * bind, which resolves every id in a fixed sequence. Only when every lookup succeeds does bind
 * call the private constructor, which copies the views into fields that never change afterwards.
 * If any id is absent, bind throws a NullPointerException naming that resource, so no half-filled
 * binding is ever returned.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityMemoryGameBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it holds the very view passed to bind, cast
   * to ConstraintLayout, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView basement;

  /**
   * First of twelve ConstraintLayout fields c1 to c12, each bound from the id of the same name;
   * they are declared in text order, so c10, c11 and c12 sit before c2.
   */
  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c10;

  @NonNull
  public final ConstraintLayout c11;

  @NonNull
  public final ConstraintLayout c12;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ConstraintLayout c4;

  @NonNull
  public final ConstraintLayout c5;

  @NonNull
  public final ConstraintLayout c6;

  @NonNull
  public final ConstraintLayout c7;

  @NonNull
  public final ConstraintLayout c8;

  @NonNull
  public final ConstraintLayout c9;

  /**
   * Bound from R.id.complete_lay; the field name drops the underscore and capitalises the next
   * letter, so searching the layout for the field name will not find the id.
   */
  @NonNull
  public final ConstraintLayout completeLay;

  @NonNull
  public final ConstraintLayout completeShop;

  @NonNull
  public final ImageView curtain;

  @NonNull
  public final ImageView lastShelf;

  @NonNull
  public final LinearLayout lock;

  /**
   * Bound from R.id.lottie_happy and, in the next field, R.id.lottie_surprised; both are
   * LottieAnimationView, so Lottie must be on the classpath for the layout to inflate.
   */
  @NonNull
  public final LottieAnimationView lottieHappy;

  @NonNull
  public final LottieAnimationView lottieSurprised;

  /**
   * Twelve ImageView fields follow the same pattern: mark plus mark1 to mark11, each bound from
   * the id of the same name and again in text order.
   */
  @NonNull
  public final ImageView mark;

  @NonNull
  public final ImageView mark1;

  @NonNull
  public final ImageView mark10;

  @NonNull
  public final ImageView mark11;

  @NonNull
  public final ImageView mark2;

  @NonNull
  public final ImageView mark3;

  @NonNull
  public final ImageView mark4;

  @NonNull
  public final ImageView mark5;

  @NonNull
  public final ImageView mark6;

  @NonNull
  public final ImageView mark7;

  @NonNull
  public final ImageView mark8;

  @NonNull
  public final ImageView mark9;

  @NonNull
  public final ImageView middleShelf;

  /**
   * Twelve ImageView fields ob1 to ob12, each bound from the id of the same name and listed in
   * text order.
   */
  @NonNull
  public final ImageView ob1;

  @NonNull
  public final ImageView ob10;

  @NonNull
  public final ImageView ob11;

  @NonNull
  public final ImageView ob12;

  @NonNull
  public final ImageView ob2;

  @NonNull
  public final ImageView ob3;

  @NonNull
  public final ImageView ob4;

  @NonNull
  public final ImageView ob5;

  @NonNull
  public final ImageView ob6;

  @NonNull
  public final ImageView ob7;

  @NonNull
  public final ImageView ob8;

  @NonNull
  public final ImageView ob9;

  @NonNull
  public final ImageView placeholder;

  /**
   * Bound from R.id.placeholder_lay; replayLay and upperBannerLay below follow the same rule,
   * upperBannerLay coming from R.id.upperBanner_lay.
   */
  @NonNull
  public final ConstraintLayout placeholderLay;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ConstraintLayout replayLay;

  @NonNull
  public final ImageView rope;

  @NonNull
  public final ImageView side1;

  @NonNull
  public final ImageView side2;

  @NonNull
  public final ConstraintLayout upperBannerLay;

  @NonNull
  public final ImageView upperShelf;

  /**
   * Private, so bind is the only way to get an instance and every field is therefore non-null.
   * Most parameters share a type, so the parameter list, the assignments below and the argument
   * list in bind must stay in one order: a swapped pair of ImageView arguments would still compile
   * but bind the wrong views.
   */
  private ActivityMemoryGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView banner,
      @NonNull ImageView basement, @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c10,
      @NonNull ConstraintLayout c11, @NonNull ConstraintLayout c12, @NonNull ConstraintLayout c2,
      @NonNull ConstraintLayout c3, @NonNull ConstraintLayout c4, @NonNull ConstraintLayout c5,
      @NonNull ConstraintLayout c6, @NonNull ConstraintLayout c7, @NonNull ConstraintLayout c8,
      @NonNull ConstraintLayout c9, @NonNull ConstraintLayout completeLay,
      @NonNull ConstraintLayout completeShop, @NonNull ImageView curtain,
      @NonNull ImageView lastShelf, @NonNull LinearLayout lock,
      @NonNull LottieAnimationView lottieHappy, @NonNull LottieAnimationView lottieSurprised,
      @NonNull ImageView mark, @NonNull ImageView mark1, @NonNull ImageView mark10,
      @NonNull ImageView mark11, @NonNull ImageView mark2, @NonNull ImageView mark3,
      @NonNull ImageView mark4, @NonNull ImageView mark5, @NonNull ImageView mark6,
      @NonNull ImageView mark7, @NonNull ImageView mark8, @NonNull ImageView mark9,
      @NonNull ImageView middleShelf, @NonNull ImageView ob1, @NonNull ImageView ob10,
      @NonNull ImageView ob11, @NonNull ImageView ob12, @NonNull ImageView ob2,
      @NonNull ImageView ob3, @NonNull ImageView ob4, @NonNull ImageView ob5,
      @NonNull ImageView ob6, @NonNull ImageView ob7, @NonNull ImageView ob8,
      @NonNull ImageView ob9, @NonNull ImageView placeholder,
      @NonNull ConstraintLayout placeholderLay, @NonNull ImageView replay,
      @NonNull ConstraintLayout replayLay, @NonNull ImageView rope, @NonNull ImageView side1,
      @NonNull ImageView side2, @NonNull ConstraintLayout upperBannerLay,
      @NonNull ImageView upperShelf) {
    // Each argument is stored once into a final field; a binding never points at a different view
    // later.
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.banner = banner;
    this.basement = basement;
    this.c1 = c1;
    this.c10 = c10;
    this.c11 = c11;
    this.c12 = c12;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.c9 = c9;
    this.completeLay = completeLay;
    this.completeShop = completeShop;
    this.curtain = curtain;
    this.lastShelf = lastShelf;
    this.lock = lock;
    this.lottieHappy = lottieHappy;
    this.lottieSurprised = lottieSurprised;
    this.mark = mark;
    this.mark1 = mark1;
    this.mark10 = mark10;
    this.mark11 = mark11;
    this.mark2 = mark2;
    this.mark3 = mark3;
    this.mark4 = mark4;
    this.mark5 = mark5;
    this.mark6 = mark6;
    this.mark7 = mark7;
    this.mark8 = mark8;
    this.mark9 = mark9;
    this.middleShelf = middleShelf;
    this.ob1 = ob1;
    this.ob10 = ob10;
    this.ob11 = ob11;
    this.ob12 = ob12;
    this.ob2 = ob2;
    this.ob3 = ob3;
    this.ob4 = ob4;
    this.ob5 = ob5;
    this.ob6 = ob6;
    this.ob7 = ob7;
    this.ob8 = ob8;
    this.ob9 = ob9;
    this.placeholder = placeholder;
    this.placeholderLay = placeholderLay;
    this.replay = replay;
    this.replayLay = replayLay;
    this.rope = rope;
    this.side1 = side1;
    this.side2 = side2;
    this.upperBannerLay = upperBannerLay;
    this.upperShelf = upperShelf;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, which is legal as a
   * covariant override and spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout parameters are not
   * resolved against any container; the result suits a call such as setContentView on getRoot.
   */
  @NonNull
  public static ActivityMemoryGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the branch below calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityMemoryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when the caller asks for it: with false,
    // LayoutInflater returns the layout's own root rather than the parent, and bind needs that
    // root. The parent is still passed so its layout parameters are applied to the root.
    View root = inflater.inflate(R.layout.activity_memory_game, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws for a missing id, the root has
      // already been added to the parent.
      parent.addView(root);
    }
    // Whatever bind throws propagates unchanged out of both inflate overloads.
    return bind(root);
  }

  /**
   * The argument must be the layout's root, not an ancestor, because it is cast to
   * ConstraintLayout only after all lookups pass; a root of another type with every id present
   * fails with ClassCastException at the constructor call rather than the NullPointerException
   * below.
   */
  @NonNull
  public static ActivityMemoryGameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every lookup one shared failure exit without nesting; falling out
    // of it by any break skips the return and reaches the exception code, while success leaves
    // only through the return.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both back and rope
      // were missing, id would still hold R.id.back when the block is left, and the message would
      // name back.
      id = R.id.back;
      // ViewBindings.findChildViewById searches within rootView's children for the id, and the
      // declared type of the local fixes the view's type; a view of another class under this id
      // fails with ClassCastException, not with the missing-id message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.basement;
      ImageView basement = ViewBindings.findChildViewById(rootView, id);
      if (basement == null) {
        break missingId;
      }

      id = R.id.c1;
      ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c10;
      ConstraintLayout c10 = ViewBindings.findChildViewById(rootView, id);
      if (c10 == null) {
        break missingId;
      }

      id = R.id.c11;
      ConstraintLayout c11 = ViewBindings.findChildViewById(rootView, id);
      if (c11 == null) {
        break missingId;
      }

      id = R.id.c12;
      ConstraintLayout c12 = ViewBindings.findChildViewById(rootView, id);
      if (c12 == null) {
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

      id = R.id.c4;
      ConstraintLayout c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      ConstraintLayout c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      ConstraintLayout c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c7;
      ConstraintLayout c7 = ViewBindings.findChildViewById(rootView, id);
      if (c7 == null) {
        break missingId;
      }

      id = R.id.c8;
      ConstraintLayout c8 = ViewBindings.findChildViewById(rootView, id);
      if (c8 == null) {
        break missingId;
      }

      id = R.id.c9;
      ConstraintLayout c9 = ViewBindings.findChildViewById(rootView, id);
      if (c9 == null) {
        break missingId;
      }

      // The lookup order here follows the field names, not the raw ids, which is why complete_lay
      // sits before completeShop.
      id = R.id.complete_lay;
      ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
      if (completeLay == null) {
        break missingId;
      }

      id = R.id.completeShop;
      ConstraintLayout completeShop = ViewBindings.findChildViewById(rootView, id);
      if (completeShop == null) {
        break missingId;
      }

      id = R.id.curtain;
      ImageView curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.lastShelf;
      ImageView lastShelf = ViewBindings.findChildViewById(rootView, id);
      if (lastShelf == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The id uses an underscore while the field does not; renaming the id in the layout must be
      // matched here and in the field.
      id = R.id.lottie_happy;
      LottieAnimationView lottieHappy = ViewBindings.findChildViewById(rootView, id);
      if (lottieHappy == null) {
        break missingId;
      }

      id = R.id.lottie_surprised;
      LottieAnimationView lottieSurprised = ViewBindings.findChildViewById(rootView, id);
      if (lottieSurprised == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark1;
      ImageView mark1 = ViewBindings.findChildViewById(rootView, id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.mark10;
      ImageView mark10 = ViewBindings.findChildViewById(rootView, id);
      if (mark10 == null) {
        break missingId;
      }

      id = R.id.mark11;
      ImageView mark11 = ViewBindings.findChildViewById(rootView, id);
      if (mark11 == null) {
        break missingId;
      }

      id = R.id.mark2;
      ImageView mark2 = ViewBindings.findChildViewById(rootView, id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.mark3;
      ImageView mark3 = ViewBindings.findChildViewById(rootView, id);
      if (mark3 == null) {
        break missingId;
      }

      id = R.id.mark4;
      ImageView mark4 = ViewBindings.findChildViewById(rootView, id);
      if (mark4 == null) {
        break missingId;
      }

      id = R.id.mark5;
      ImageView mark5 = ViewBindings.findChildViewById(rootView, id);
      if (mark5 == null) {
        break missingId;
      }

      id = R.id.mark6;
      ImageView mark6 = ViewBindings.findChildViewById(rootView, id);
      if (mark6 == null) {
        break missingId;
      }

      id = R.id.mark7;
      ImageView mark7 = ViewBindings.findChildViewById(rootView, id);
      if (mark7 == null) {
        break missingId;
      }

      id = R.id.mark8;
      ImageView mark8 = ViewBindings.findChildViewById(rootView, id);
      if (mark8 == null) {
        break missingId;
      }

      id = R.id.mark9;
      ImageView mark9 = ViewBindings.findChildViewById(rootView, id);
      if (mark9 == null) {
        break missingId;
      }

      id = R.id.middleShelf;
      ImageView middleShelf = ViewBindings.findChildViewById(rootView, id);
      if (middleShelf == null) {
        break missingId;
      }

      // Same text ordering as the fields: ob10 to ob12 are looked up before ob2, so a missing ob12
      // is reported ahead of a missing ob2.
      id = R.id.ob1;
      ImageView ob1 = ViewBindings.findChildViewById(rootView, id);
      if (ob1 == null) {
        break missingId;
      }

      id = R.id.ob10;
      ImageView ob10 = ViewBindings.findChildViewById(rootView, id);
      if (ob10 == null) {
        break missingId;
      }

      id = R.id.ob11;
      ImageView ob11 = ViewBindings.findChildViewById(rootView, id);
      if (ob11 == null) {
        break missingId;
      }

      id = R.id.ob12;
      ImageView ob12 = ViewBindings.findChildViewById(rootView, id);
      if (ob12 == null) {
        break missingId;
      }

      id = R.id.ob2;
      ImageView ob2 = ViewBindings.findChildViewById(rootView, id);
      if (ob2 == null) {
        break missingId;
      }

      id = R.id.ob3;
      ImageView ob3 = ViewBindings.findChildViewById(rootView, id);
      if (ob3 == null) {
        break missingId;
      }

      id = R.id.ob4;
      ImageView ob4 = ViewBindings.findChildViewById(rootView, id);
      if (ob4 == null) {
        break missingId;
      }

      id = R.id.ob5;
      ImageView ob5 = ViewBindings.findChildViewById(rootView, id);
      if (ob5 == null) {
        break missingId;
      }

      id = R.id.ob6;
      ImageView ob6 = ViewBindings.findChildViewById(rootView, id);
      if (ob6 == null) {
        break missingId;
      }

      id = R.id.ob7;
      ImageView ob7 = ViewBindings.findChildViewById(rootView, id);
      if (ob7 == null) {
        break missingId;
      }

      id = R.id.ob8;
      ImageView ob8 = ViewBindings.findChildViewById(rootView, id);
      if (ob8 == null) {
        break missingId;
      }

      id = R.id.ob9;
      ImageView ob9 = ViewBindings.findChildViewById(rootView, id);
      if (ob9 == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Lookups for placeholder_lay, replay_lay and upperBanner_lay each map to a camel-case local
      // of the same stem.
      id = R.id.placeholder_lay;
      ConstraintLayout placeholderLay = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLay == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.replay_lay;
      ConstraintLayout replayLay = ViewBindings.findChildViewById(rootView, id);
      if (replayLay == null) {
        break missingId;
      }

      id = R.id.rope;
      ImageView rope = ViewBindings.findChildViewById(rootView, id);
      if (rope == null) {
        break missingId;
      }

      id = R.id.side1;
      ImageView side1 = ViewBindings.findChildViewById(rootView, id);
      if (side1 == null) {
        break missingId;
      }

      id = R.id.side2;
      ImageView side2 = ViewBindings.findChildViewById(rootView, id);
      if (side2 == null) {
        break missingId;
      }

      id = R.id.upperBanner_lay;
      ConstraintLayout upperBannerLay = ViewBindings.findChildViewById(rootView, id);
      if (upperBannerLay == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves all 58 child views were found.
      id = R.id.upperShelf;
      ImageView upperShelf = ViewBindings.findChildViewById(rootView, id);
      if (upperShelf == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's parameter order exactly; the
      // root is cast here, after all lookups, so a wrong root type surfaces only once every id has
      // been found.
      return new ActivityMemoryGameBinding((ConstraintLayout) rootView, back, balloonContainer,
          banner, basement, c1, c10, c11, c12, c2, c3, c4, c5, c6, c7, c8, c9, completeLay,
          completeShop, curtain, lastShelf, lock, lottieHappy, lottieSurprised, mark, mark1, mark10,
          mark11, mark2, mark3, mark4, mark5, mark6, mark7, mark8, mark9, middleShelf, ob1, ob10,
          ob11, ob12, ob2, ob3, ob4, ob5, ob6, ob7, ob8, ob9, placeholder, placeholderLay, replay,
          replayLay, rope, side1, side2, upperBannerLay, upperShelf);
    }
    // Reached only by a break, so id holds the first id that was not found. getResourceName gives
    // the full package:type/entry form, so a failed back lookup yields a name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every field and the return value be
    // marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
