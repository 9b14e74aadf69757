/*
 * Turns the fragment_fish layout into a typed holder of its views. inflate loads the layout and
 * hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor. It stops at the first id it cannot find and throws, so any instance that
 * exists has every field set. The two inflate overloads differ only in whether a parent supplies
 * layout parameters and whether the root is then added to that parent.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Holds direct references so callers read views as fields instead of repeating id searches; apart
 * from these references it keeps no state.
 */
public final class FragmentFishBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is set once in the constructor from a view that bind has
   * already checked for null, so callers can use any of them without a null test. Each field's
   * type matches the local that bind fills for it.
   */
  @NonNull
  public final FrameLayout ant10;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same order, sorted character
   * by character on the name, which is why ant10 comes before ant8.
   */
  @NonNull
  public final FrameLayout ant8;

  @NonNull
  public final FrameLayout ant9;

  @NonNull
  public final ImageView bigFish1;

  @NonNull
  public final ImageView bigFish2;

  @NonNull
  public final FrameLayout board1;

  @NonNull
  public final FrameLayout board2;

  @NonNull
  public final ImageView boardLeft;

  @NonNull
  public final ImageView boardRight;

  @NonNull
  public final FrameLayout boat1;

  @NonNull
  public final FrameLayout boat2;

  @NonNull
  public final ImageView boatLeft1;

  @NonNull
  public final ImageView boatLeft2;

  @NonNull
  public final ImageView boatLeft3;

  @NonNull
  public final ImageView boatRight1;

  @NonNull
  public final ImageView boatRight2;

  @NonNull
  public final ImageView boatRight3;

  @NonNull
  public final ImageView checkView1;

  @NonNull
  public final ImageView checkView2;

  /**
   * Nested ConstraintLayouts inside the root, bound and null-checked the same way as every other
   * child view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final FrameLayout f1;

  @NonNull
  public final FrameLayout f2;

  @NonNull
  public final FrameLayout f3;

  @NonNull
  public final FrameLayout f4;

  @NonNull
  public final FrameLayout f5;

  @NonNull
  public final FrameLayout f6;

  @NonNull
  public final FrameLayout f7;

  @NonNull
  public final ConstraintLayout fScence;

  @NonNull
  public final FrameLayout fish11;

  @NonNull
  public final FrameLayout fish12;

  @NonNull
  public final FrameLayout fish13;

  @NonNull
  public final FrameLayout fish14;

  @NonNull
  public final FrameLayout fish15;

  @NonNull
  public final FrameLayout fish16;

  @NonNull
  public final FrameLayout fish17;

  @NonNull
  public final FrameLayout fish18;

  @NonNull
  public final FrameLayout fish19;

  @NonNull
  public final FrameLayout fish20;

  @NonNull
  public final ImageView flag1;

  @NonNull
  public final ImageView flag2;

  @NonNull
  public final ImageView h1;

  @NonNull
  public final ImageView h2;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ConstraintLayout leftFishLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final FrameLayout midB1;

  @NonNull
  public final FrameLayout midB2;

  @NonNull
  public final ImageView midLeft;

  @NonNull
  public final ImageView midRight;

  @NonNull
  public final TextView midleftTv;

  @NonNull
  public final TextView midrightTv;

  @NonNull
  public final ImageView opratorImg;

  /**
   * Filled from the id question_tv, so the layout id and this camel-case field name differ; a text
   * search for questionTv will not find the layout entry.
   */
  @NonNull
  public final TextView questionTv;

  @NonNull
  public final ConstraintLayout rightFishLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ConstraintLayout secondScence;

  @NonNull
  public final ImageView smallFish1;

  @NonNull
  public final ImageView smallFish2;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView transparentLayer;

  /**
   * Filled from tv_tick1, and tvTick2 below from tv_tick2, by the same snake-case to camel-case
   * naming as questionTv.
   */
  @NonNull
  public final TextView tvTick1;

  @NonNull
  public final TextView tvTick2;

  @NonNull
  public final ImageView wave;

  @NonNull
  public final ImageView wave1;

  /**
   * Private, so the only way to get an instance is through bind, which runs every null check
   * before it calls here.
   */
  private FragmentFishBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ant10,
      @NonNull FrameLayout ant8, @NonNull FrameLayout ant9, @NonNull ImageView bigFish1,
      @NonNull ImageView bigFish2, @NonNull FrameLayout board1, @NonNull FrameLayout board2,
      @NonNull ImageView boardLeft, @NonNull ImageView boardRight, @NonNull FrameLayout boat1,
      @NonNull FrameLayout boat2, @NonNull ImageView boatLeft1, @NonNull ImageView boatLeft2,
      @NonNull ImageView boatLeft3, @NonNull ImageView boatRight1, @NonNull ImageView boatRight2,
      @NonNull ImageView boatRight3, @NonNull ImageView checkView1, @NonNull ImageView checkView2,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout7,
      @NonNull FrameLayout f1, @NonNull FrameLayout f2, @NonNull FrameLayout f3,
      @NonNull FrameLayout f4, @NonNull FrameLayout f5, @NonNull FrameLayout f6,
      @NonNull FrameLayout f7, @NonNull ConstraintLayout fScence, @NonNull FrameLayout fish11,
      @NonNull FrameLayout fish12, @NonNull FrameLayout fish13, @NonNull FrameLayout fish14,
      @NonNull FrameLayout fish15, @NonNull FrameLayout fish16, @NonNull FrameLayout fish17,
      @NonNull FrameLayout fish18, @NonNull FrameLayout fish19, @NonNull FrameLayout fish20,
      @NonNull ImageView flag1, @NonNull ImageView flag2, @NonNull ImageView h1, @NonNull ImageView h2,
      @NonNull ConstraintLayout headerView, @NonNull ImageView hintHand,
      @NonNull ConstraintLayout leftFishLayout, @NonNull TextView leftTv, @NonNull FrameLayout midB1,
      @NonNull FrameLayout midB2, @NonNull ImageView midLeft, @NonNull ImageView midRight,
      @NonNull TextView midleftTv, @NonNull TextView midrightTv, @NonNull ImageView opratorImg,
      @NonNull TextView questionTv, @NonNull ConstraintLayout rightFishLayout,
      @NonNull TextView rightTv, @NonNull ConstraintLayout secondScence,
      @NonNull ImageView smallFish1, @NonNull ImageView smallFish2, @NonNull ImageView tick1,
      @NonNull ImageView tick2, @NonNull ImageView transparentLayer, @NonNull TextView tvTick1,
      @NonNull TextView tvTick2, @NonNull ImageView wave, @NonNull ImageView wave1) {
    // Parameters arrive in the same order as the call in bind. Many of them share a type, so
    // swapping two FrameLayout or ImageView arguments would still compile but would attach a field
    // to the wrong view.
    this.rootView = rootView;
    this.ant10 = ant10;
    this.ant8 = ant8;
    this.ant9 = ant9;
    this.bigFish1 = bigFish1;
    this.bigFish2 = bigFish2;
    this.board1 = board1;
    this.board2 = board2;
    this.boardLeft = boardLeft;
    this.boardRight = boardRight;
    this.boat1 = boat1;
    this.boat2 = boat2;
    this.boatLeft1 = boatLeft1;
    this.boatLeft2 = boatLeft2;
    this.boatLeft3 = boatLeft3;
    this.boatRight1 = boatRight1;
    this.boatRight2 = boatRight2;
    this.boatRight3 = boatRight3;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.f1 = f1;
    this.f2 = f2;
    this.f3 = f3;
    this.f4 = f4;
    this.f5 = f5;
    this.f6 = f6;
    this.f7 = f7;
    this.fScence = fScence;
    this.fish11 = fish11;
    this.fish12 = fish12;
    this.fish13 = fish13;
    this.fish14 = fish14;
    this.fish15 = fish15;
    this.fish16 = fish16;
    this.fish17 = fish17;
    this.fish18 = fish18;
    this.fish19 = fish19;
    this.fish20 = fish20;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.h1 = h1;
    this.h2 = h2;
    this.headerView = headerView;
    this.hintHand = hintHand;
    this.leftFishLayout = leftFishLayout;
    this.leftTv = leftTv;
    this.midB1 = midB1;
    this.midB2 = midB2;
    this.midLeft = midLeft;
    this.midRight = midRight;
    this.midleftTv = midleftTv;
    this.midrightTv = midrightTv;
    this.opratorImg = opratorImg;
    this.questionTv = questionTv;
    this.rightFishLayout = rightFishLayout;
    this.rightTv = rightTv;
    this.secondScence = secondScence;
    this.smallFish1 = smallFish1;
    this.smallFish2 = smallFish2;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.transparentLayer = transparentLayer;
    this.tvTick1 = tvTick1;
    this.tvTick2 = tvTick2;
    this.wave = wave;
    this.wave1 = wave1;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root to, so
   * callers get the concrete layout without a cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is never
   * attached; the caller decides where it goes.
   */
  @NonNull
  public static FragmentFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the root is then added to it
   * directly.
   */
  @NonNull
  public static FragmentFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. When
    // LayoutInflater attaches, it returns the parent instead of the inflated view, and bind needs
    // the layout's own root. The parent is still passed so the root gets layout parameters built
    // for that container.
    View root = inflater.inflate(R.layout.fragment_fish, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same tree as attaching during inflation, while
      // root keeps pointing at the layout's top view rather than the parent.
      parent.addView(root);
    }
    // Lookups start from root even after an attach, so the search stays limited to this layout's
    // views and never reaches the parent's other children.
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, not only one built by inflate. For each id
   * it searches only the views below rootView.
   */
  @NonNull
  public static FragmentFishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // and can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit: a break jumps past the return straight
    // to the throw. The label shares its name with a local String further down, which Java allows
    // because labels have their own namespace.
    missingId: {
      // Each lookup sets id first, so at a break id is exactly the one that came back null. If
      // ant10 and wave1 were both missing, only ant10 would be reported, because the lookups run
      // in the listed order.
      id = R.id.ant10;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but a different class throws ClassCastException here
      // instead of producing null.
      FrameLayout ant10 = ViewBindings.findChildViewById(rootView, id);
      // Null means no view below rootView carries this id. Nothing has been built yet, because the
      // constructor only runs after every check.
      if (ant10 == null) {
        break missingId;
      }

      id = R.id.ant8;
      FrameLayout ant8 = ViewBindings.findChildViewById(rootView, id);
      if (ant8 == null) {
        break missingId;
      }

      id = R.id.ant9;
      FrameLayout ant9 = ViewBindings.findChildViewById(rootView, id);
      if (ant9 == null) {
        break missingId;
      }

      id = R.id.bigFish1;
      ImageView bigFish1 = ViewBindings.findChildViewById(rootView, id);
      if (bigFish1 == null) {
        break missingId;
      }

      id = R.id.bigFish2;
      ImageView bigFish2 = ViewBindings.findChildViewById(rootView, id);
      if (bigFish2 == null) {
        break missingId;
      }

      id = R.id.board1;
      FrameLayout board1 = ViewBindings.findChildViewById(rootView, id);
      if (board1 == null) {
        break missingId;
      }

      id = R.id.board2;
      FrameLayout board2 = ViewBindings.findChildViewById(rootView, id);
      if (board2 == null) {
        break missingId;
      }

      id = R.id.boardLeft;
      ImageView boardLeft = ViewBindings.findChildViewById(rootView, id);
      if (boardLeft == null) {
        break missingId;
      }

      id = R.id.boardRight;
      ImageView boardRight = ViewBindings.findChildViewById(rootView, id);
      if (boardRight == null) {
        break missingId;
      }

      id = R.id.boat1;
      FrameLayout boat1 = ViewBindings.findChildViewById(rootView, id);
      if (boat1 == null) {
        break missingId;
      }

      id = R.id.boat2;
      FrameLayout boat2 = ViewBindings.findChildViewById(rootView, id);
      if (boat2 == null) {
        break missingId;
      }

      id = R.id.boatLeft1;
      ImageView boatLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (boatLeft1 == null) {
        break missingId;
      }

      id = R.id.boatLeft2;
      ImageView boatLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (boatLeft2 == null) {
        break missingId;
      }

      id = R.id.boatLeft3;
      ImageView boatLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (boatLeft3 == null) {
        break missingId;
      }

      id = R.id.boatRight1;
      ImageView boatRight1 = ViewBindings.findChildViewById(rootView, id);
      if (boatRight1 == null) {
        break missingId;
      }

      id = R.id.boatRight2;
      ImageView boatRight2 = ViewBindings.findChildViewById(rootView, id);
      if (boatRight2 == null) {
        break missingId;
      }

      id = R.id.boatRight3;
      ImageView boatRight3 = ViewBindings.findChildViewById(rootView, id);
      if (boatRight3 == null) {
        break missingId;
      }

      id = R.id.checkView1;
      ImageView checkView1 = ViewBindings.findChildViewById(rootView, id);
      if (checkView1 == null) {
        break missingId;
      }

      id = R.id.checkView2;
      ImageView checkView2 = ViewBindings.findChildViewById(rootView, id);
      if (checkView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.f1;
      FrameLayout f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f2;
      FrameLayout f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f3;
      FrameLayout f3 = ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f4;
      FrameLayout f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.f5;
      FrameLayout f5 = ViewBindings.findChildViewById(rootView, id);
      if (f5 == null) {
        break missingId;
      }

      id = R.id.f6;
      FrameLayout f6 = ViewBindings.findChildViewById(rootView, id);
      if (f6 == null) {
        break missingId;
      }

      id = R.id.f7;
      FrameLayout f7 = ViewBindings.findChildViewById(rootView, id);
      if (f7 == null) {
        break missingId;
      }

      // Bound like the other ConstraintLayout children; its id constant and the local share the
      // same spelling.
      id = R.id.fScence;
      ConstraintLayout fScence = ViewBindings.findChildViewById(rootView, id);
      if (fScence == null) {
        break missingId;
      }

      id = R.id.fish11;
      FrameLayout fish11 = ViewBindings.findChildViewById(rootView, id);
      if (fish11 == null) {
        break missingId;
      }

      id = R.id.fish12;
      FrameLayout fish12 = ViewBindings.findChildViewById(rootView, id);
      if (fish12 == null) {
        break missingId;
      }

      id = R.id.fish13;
      FrameLayout fish13 = ViewBindings.findChildViewById(rootView, id);
      if (fish13 == null) {
        break missingId;
      }

      id = R.id.fish14;
      FrameLayout fish14 = ViewBindings.findChildViewById(rootView, id);
      if (fish14 == null) {
        break missingId;
      }

      id = R.id.fish15;
      FrameLayout fish15 = ViewBindings.findChildViewById(rootView, id);
      if (fish15 == null) {
        break missingId;
      }

      id = R.id.fish16;
      FrameLayout fish16 = ViewBindings.findChildViewById(rootView, id);
      if (fish16 == null) {
        break missingId;
      }

      id = R.id.fish17;
      FrameLayout fish17 = ViewBindings.findChildViewById(rootView, id);
      if (fish17 == null) {
        break missingId;
      }

      id = R.id.fish18;
      FrameLayout fish18 = ViewBindings.findChildViewById(rootView, id);
      if (fish18 == null) {
        break missingId;
      }

      id = R.id.fish19;
      FrameLayout fish19 = ViewBindings.findChildViewById(rootView, id);
      if (fish19 == null) {
        break missingId;
      }

      id = R.id.fish20;
      FrameLayout fish20 = ViewBindings.findChildViewById(rootView, id);
      if (fish20 == null) {
        break missingId;
      }

      id = R.id.flag1;
      ImageView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      ImageView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.h1;
      ImageView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.h2;
      ImageView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.leftFishLayout;
      ConstraintLayout leftFishLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFishLayout == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.midB1;
      FrameLayout midB1 = ViewBindings.findChildViewById(rootView, id);
      if (midB1 == null) {
        break missingId;
      }

      id = R.id.midB2;
      FrameLayout midB2 = ViewBindings.findChildViewById(rootView, id);
      if (midB2 == null) {
        break missingId;
      }

      id = R.id.midLeft;
      ImageView midLeft = ViewBindings.findChildViewById(rootView, id);
      if (midLeft == null) {
        break missingId;
      }

      id = R.id.midRight;
      ImageView midRight = ViewBindings.findChildViewById(rootView, id);
      if (midRight == null) {
        break missingId;
      }

      id = R.id.midleftTv;
      TextView midleftTv = ViewBindings.findChildViewById(rootView, id);
      if (midleftTv == null) {
        break missingId;
      }

      id = R.id.midrightTv;
      TextView midrightTv = ViewBindings.findChildViewById(rootView, id);
      if (midrightTv == null) {
        break missingId;
      }

      id = R.id.opratorImg;
      ImageView opratorImg = ViewBindings.findChildViewById(rootView, id);
      if (opratorImg == null) {
        break missingId;
      }

      // The id constant here is R.id.question_tv while the local and field are questionTv; the two
      // names are tied only by this line.
      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.rightFishLayout;
      ConstraintLayout rightFishLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightFishLayout == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.secondScence;
      ConstraintLayout secondScence = ViewBindings.findChildViewById(rootView, id);
      if (secondScence == null) {
        break missingId;
      }

      id = R.id.smallFish1;
      ImageView smallFish1 = ViewBindings.findChildViewById(rootView, id);
      if (smallFish1 == null) {
        break missingId;
      }

      id = R.id.smallFish2;
      ImageView smallFish2 = ViewBindings.findChildViewById(rootView, id);
      if (smallFish2 == null) {
        break missingId;
      }

      id = R.id.tick1;
      ImageView tick1 = ViewBindings.findChildViewById(rootView, id);
      if (tick1 == null) {
        break missingId;
      }

      id = R.id.tick2;
      ImageView tick2 = ViewBindings.findChildViewById(rootView, id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.transparentLayer;
      ImageView transparentLayer = ViewBindings.findChildViewById(rootView, id);
      if (transparentLayer == null) {
        break missingId;
      }

      // Same snake-case id with camel-case local as question_tv; tv_tick2 below follows the same
      // pattern.
      id = R.id.tv_tick1;
      TextView tvTick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTick1 == null) {
        break missingId;
      }

      id = R.id.tv_tick2;
      TextView tvTick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTick2 == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // Last required lookup. Passing its check means every view in the list was found.
      id = R.id.wave1;
      ImageView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast of rootView is not covered by the lookups
      // above, so a root of another type fails here with ClassCastException even when every child
      // was found.
      return new FragmentFishBinding((ConstraintLayout) rootView, ant10, ant8, ant9, bigFish1,
          bigFish2, board1, board2, boardLeft, boardRight, boat1, boat2, boatLeft1, boatLeft2,
          boatLeft3, boatRight1, boatRight2, boatRight3, checkView1, checkView2, constraintLayout5,
          constraintLayout7, f1, f2, f3, f4, f5, f6, f7, fScence, fish11, fish12, fish13, fish14,
          fish15, fish16, fish17, fish18, fish19, fish20, flag1, flag2, h1, h2, headerView, hintHand,
          leftFishLayout, leftTv, midB1, midB2, midLeft, midRight, midleftTv, midrightTv, opratorImg,
          questionTv, rightFishLayout, rightTv, secondScence, smallFish1, smallFish2, tick1, tick2,
          transparentLayer, tvTick1, tvTick2, wave, wave1);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so
    // for a missing wave1 the message ends in id/wave1, naming the entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    // The exception also propagates out of both inflate overloads, since they call bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
