/*
 * Gives typed access to the views of the activity_sequence_number layout. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up 36 required child
 * views by id and stores them, together with the root, in final fields. A binding is only
 * constructed when every lookup succeeds, so none of its fields is ever null and callers can use
 * any view without checking. Instances share no state: each inflate or bind call returns a new
 * binding over the tree it was given.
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

/**
 * The constructor is private, so bind is the only way to get an instance. Holding a binding keeps
 * the whole view tree reachable through its fields.
 */
public final class ActivitySequenceNumberBinding implements ViewBinding {
  /**
   * This is the tree's root, not a looked-up child. bind casts it to ConstraintLayout and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null. The field's declared class is the class that the lookup result must have.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final LinearLayout bombLL1;

  @NonNull
  public final LinearLayout bombLL2;

  @NonNull
  public final ImageView chain1;

  @NonNull
  public final ImageView chain12;

  @NonNull
  public final ImageView chain2;

  @NonNull
  public final ImageView chain22;

  @NonNull
  public final ImageView chain3;

  @NonNull
  public final ImageView chain32;

  @NonNull
  public final ImageView chain4;

  @NonNull
  public final ImageView chain42;

  @NonNull
  public final ImageView chain5;

  @NonNull
  public final ImageView chain52;

  @NonNull
  public final ImageView chain6;

  @NonNull
  public final ImageView chain62;

  @NonNull
  public final LinearLayout chainLay1;

  @NonNull
  public final LinearLayout chainLay2;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Unlike the other fields, this holds a view class from the Lottie library, so the layout must
   * use that class under this id.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout opLay;

  /**
   * Filled from the id premium_view, so the field name is the camel-case form of the resource
   * entry rather than the same text.
   */
  @NonNull
  public final LinearLayout premiumView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final ConstraintLayout submarineLay;

  /**
   * The parameters come in the same order as the fields. The constructor does no checks of its own
   * and relies on bind having rejected every null view first.
   */
  private ActivitySequenceNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull LinearLayout bombLL1,
      @NonNull LinearLayout bombLL2, @NonNull ImageView chain1, @NonNull ImageView chain12,
      @NonNull ImageView chain2, @NonNull ImageView chain22, @NonNull ImageView chain3,
      @NonNull ImageView chain32, @NonNull ImageView chain4, @NonNull ImageView chain42,
      @NonNull ImageView chain5, @NonNull ImageView chain52, @NonNull ImageView chain6,
      @NonNull ImageView chain62, @NonNull LinearLayout chainLay1, @NonNull LinearLayout chainLay2,
      @NonNull ConstraintLayout consTop, @NonNull ImageView handBtn, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull LottieAnimationView lottie,
      @NonNull ConstraintLayout opLay, @NonNull LinearLayout premiumView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull LinearLayout starLayout,
      @NonNull ConstraintLayout submarineLay) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bombLL1 = bombLL1;
    this.bombLL2 = bombLL2;
    this.chain1 = chain1;
    this.chain12 = chain12;
    this.chain2 = chain2;
    this.chain22 = chain22;
    this.chain3 = chain3;
    this.chain32 = chain32;
    this.chain4 = chain4;
    this.chain42 = chain42;
    this.chain5 = chain5;
    this.chain52 = chain52;
    this.chain6 = chain6;
    this.chain62 = chain62;
    this.chainLay1 = chainLay1;
    this.chainLay2 = chainLay2;
    this.consTop = consTop;
    this.handBtn = handBtn;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.lottie = lottie;
    this.opLay = opLay;
    this.premiumView = premiumView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.starLayout = starLayout;
    this.submarineLay = submarineLay;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root is neither attached nor given layout params derived from
   * a parent. The caller must place getRoot into a window or container itself.
   */
  @NonNull
  public static ActivitySequenceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySequenceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is then used only to generate
    // layout params for the root, and any attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_sequence_number, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the root
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, after inflation has already
    // completed.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout, not only one produced by
   * inflate. It either returns a fully populated binding or throws.
   */
  @NonNull
  public static ActivitySequenceNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break jumps past the return to the code after this block, with id still holding the
    // lookup that failed. Reaching the return therefore means all 36 lookups found a view. The
    // label missingId and the String local below share a name but live in separate namespaces.
    missingId: {
      id = R.id.back;
      // The generic lookup result is cast to the local variable's type. A view of another class
      // under this id therefore throws ClassCastException rather than the missing-view
      // NullPointerException below.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.bombLL1;
      LinearLayout bombLL1 = ViewBindings.findChildViewById(rootView, id);
      if (bombLL1 == null) {
        break missingId;
      }

      id = R.id.bombLL2;
      LinearLayout bombLL2 = ViewBindings.findChildViewById(rootView, id);
      if (bombLL2 == null) {
        break missingId;
      }

      id = R.id.chain1;
      ImageView chain1 = ViewBindings.findChildViewById(rootView, id);
      if (chain1 == null) {
        break missingId;
      }

      id = R.id.chain12;
      ImageView chain12 = ViewBindings.findChildViewById(rootView, id);
      if (chain12 == null) {
        break missingId;
      }

      id = R.id.chain2;
      ImageView chain2 = ViewBindings.findChildViewById(rootView, id);
      if (chain2 == null) {
        break missingId;
      }

      id = R.id.chain22;
      ImageView chain22 = ViewBindings.findChildViewById(rootView, id);
      if (chain22 == null) {
        break missingId;
      }

      id = R.id.chain3;
      ImageView chain3 = ViewBindings.findChildViewById(rootView, id);
      if (chain3 == null) {
        break missingId;
      }

      id = R.id.chain32;
      ImageView chain32 = ViewBindings.findChildViewById(rootView, id);
      if (chain32 == null) {
        break missingId;
      }

      id = R.id.chain4;
      ImageView chain4 = ViewBindings.findChildViewById(rootView, id);
      if (chain4 == null) {
        break missingId;
      }

      id = R.id.chain42;
      ImageView chain42 = ViewBindings.findChildViewById(rootView, id);
      if (chain42 == null) {
        break missingId;
      }

      id = R.id.chain5;
      ImageView chain5 = ViewBindings.findChildViewById(rootView, id);
      if (chain5 == null) {
        break missingId;
      }

      id = R.id.chain52;
      ImageView chain52 = ViewBindings.findChildViewById(rootView, id);
      if (chain52 == null) {
        break missingId;
      }

      id = R.id.chain6;
      ImageView chain6 = ViewBindings.findChildViewById(rootView, id);
      if (chain6 == null) {
        break missingId;
      }

      id = R.id.chain62;
      ImageView chain62 = ViewBindings.findChildViewById(rootView, id);
      if (chain62 == null) {
        break missingId;
      }

      id = R.id.chainLay1;
      LinearLayout chainLay1 = ViewBindings.findChildViewById(rootView, id);
      if (chainLay1 == null) {
        break missingId;
      }

      id = R.id.chainLay2;
      LinearLayout chainLay2 = ViewBindings.findChildViewById(rootView, id);
      if (chainLay2 == null) {
        break missingId;
      }

      id = R.id.consTop;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.opLay;
      ConstraintLayout opLay = ViewBindings.findChildViewById(rootView, id);
      if (opLay == null) {
        break missingId;
      }

      // The id uses an underscore (premium_view) while the field drops it. Renaming one side
      // without the other breaks this lookup.
      id = R.id.premium_view;
      LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // This is the last required lookup, so its order only decides which id is reported when
      // several are missing at once.
      id = R.id.submarineLay;
      ConstraintLayout submarineLay = ViewBindings.findChildViewById(rootView, id);
      if (submarineLay == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup. A root that is not a
      // ConstraintLayout throws ClassCastException even when all children are present.
      return new ActivitySequenceNumberBinding((ConstraintLayout) rootView, back, balloonContainer,
          bombLL1, bombLL2, chain1, chain12, chain2, chain22, chain3, chain32, chain4, chain42,
          chain5, chain52, chain6, chain62, chainLay1, chainLay2, consTop, handBtn, imageView1,
          imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, lottie,
          opLay, premiumView, star1, star2, star3, starLayout, submarineLay);
    }
    // Runs only after a break out of the labeled block. getResourceName turns the numeric id into
    // the text form package:type/entry. For example, if every view before star2 exists but star2
    // does not, id is the star2 id and the name ends in ":id/star2".
    String missingId = rootView.getResources().getResourceName(id);
    // The first null stops the search, so views later in the order are never checked. Only one
    // missing id is reported per call, and adding that view back may expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
