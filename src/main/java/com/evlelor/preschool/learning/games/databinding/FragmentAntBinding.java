/*
 * Wraps the views of the fragment_ant layout in one object whose final fields give typed access to
 * each child view. Either inflate overload inflates R.layout.fragment_ant, attaches the root to a
 * parent if asked, and hands the root to bind. bind looks up all 63 child ids under that root and
 * passes the results to the private constructor, and getRoot returns the root ConstraintLayout.
 * Binding is all or nothing: a single missing id throws a NullPointerException naming that id, so
 * no instance ever holds a null view field.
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
 * Holds references only, with no listeners or state of its own, so callers must drop the instance
 * along with the view hierarchy it points into.
 */
public final class FragmentAntBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ant1 through ant20 are twenty FrameLayouts bound from ids of the same names, declared in
   * alphabetical order of those names (ant1, ant10 to ant19, ant2, ant20, ant3 to ant9), not in
   * numeric order.
   */
  @NonNull
  public final FrameLayout ant1;

  @NonNull
  public final FrameLayout ant10;

  @NonNull
  public final FrameLayout ant11;

  @NonNull
  public final FrameLayout ant12;

  @NonNull
  public final FrameLayout ant13;

  @NonNull
  public final FrameLayout ant14;

  @NonNull
  public final FrameLayout ant15;

  @NonNull
  public final FrameLayout ant16;

  @NonNull
  public final FrameLayout ant17;

  @NonNull
  public final FrameLayout ant18;

  @NonNull
  public final FrameLayout ant19;

  /**
   * Bound from R.id.ant_1black; the underscore in the resource id is dropped in the field name,
   * and the same holds for ant1red, the ant2 and ant3 colour pairs, questionTv and the tvTick
   * fields.
   */
  @NonNull
  public final ImageView ant1black;

  @NonNull
  public final ImageView ant1red;

  @NonNull
  public final FrameLayout ant2;

  @NonNull
  public final FrameLayout ant20;

  @NonNull
  public final ImageView ant2black;

  @NonNull
  public final ImageView ant2red;

  @NonNull
  public final FrameLayout ant3;

  @NonNull
  public final ImageView ant3black;

  @NonNull
  public final ImageView ant3red;

  @NonNull
  public final FrameLayout ant4;

  @NonNull
  public final FrameLayout ant5;

  @NonNull
  public final FrameLayout ant6;

  @NonNull
  public final FrameLayout ant7;

  @NonNull
  public final FrameLayout ant8;

  @NonNull
  public final FrameLayout ant9;

  /**
   * antBlack and antRed are single ImageViews bound from ids with exactly these names, separate
   * from the numbered ant_Nblack and ant_Nred images.
   */
  @NonNull
  public final ImageView antBlack;

  /**
   * antHill1 and antHill2 are FrameLayouts, so they can hold child views, unlike the plain
   * ImageViews around them.
   */
  @NonNull
  public final FrameLayout antHill1;

  @NonNull
  public final FrameLayout antHill2;

  @NonNull
  public final ImageView antRed;

  /**
   * blackBoard and redBoard are ImageViews, while blackTv and redTv are the separate TextViews
   * bound from ids of those names.
   */
  @NonNull
  public final ImageView blackBoard;

  @NonNull
  public final TextView blackTv;

  /**
   * board1 and board2 are FrameLayout containers, distinct from the blackBoard and redBoard
   * images.
   */
  @NonNull
  public final FrameLayout board1;

  @NonNull
  public final FrameLayout board2;

  /**
   * checkView1, checkView2, tick1 and tick2 are four independent ImageViews; the TextViews tvTick1
   * and tvTick2 come from the ids tv_tick1 and tv_tick2.
   */
  @NonNull
  public final ImageView checkView1;

  @NonNull
  public final ImageView checkView2;

  /**
   * One of four nested ConstraintLayouts bound here, with headerView, leftAntLayout and
   * rightantLayout; the field keeps the spelling of its id firstScence.
   */
  @NonNull
  public final ConstraintLayout firstScence;

  @NonNull
  public final ImageView flagBlack;

  @NonNull
  public final ImageView flagRed;

  @NonNull
  public final ImageView h1;

  @NonNull
  public final ImageView h2;

  /**
   * A nested ConstraintLayout, so its children are laid out by constraints independently of the
   * root's.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView honeyComb1;

  /**
   * leftAntLayout and rightantLayout differ in capitalisation because each field follows its own
   * id name.
   */
  @NonNull
  public final ConstraintLayout leftAntLayout;

  /**
   * midB1 and midB2 are FrameLayouts; midLeft and midRight are images and midleftTv and midrightTv
   * are text, each bound from the id of the same name.
   */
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
   * Bound from R.id.question_tv, the only question text view in this layout.
   */
  @NonNull
  public final TextView questionTv;

  @NonNull
  public final ImageView redBoard;

  @NonNull
  public final TextView redTv;

  /**
   * Spelled with a lower-case "ant", matching R.id.rightantLayout.
   */
  @NonNull
  public final ConstraintLayout rightantLayout;

  @NonNull
  public final ImageView smallAnt1;

  @NonNull
  public final ImageView smallAnt2;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  /**
   * An ImageView like the others here; the binding sets no visibility or alpha on it, so its
   * initial look comes entirely from the layout.
   */
  @NonNull
  public final ImageView transparentLayer;

  /**
   * tvTick1 and tvTick2 are TextViews, distinct from the tick1 and tick2 images.
   */
  @NonNull
  public final TextView tvTick1;

  @NonNull
  public final TextView tvTick2;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked non-null. Parameters are positional and many share a type, so swapping two FrameLayout
   * or ImageView arguments at the call in bind still compiles but binds the wrong views.
   */
  private FragmentAntBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ant1,
      @NonNull FrameLayout ant10, @NonNull FrameLayout ant11, @NonNull FrameLayout ant12,
      @NonNull FrameLayout ant13, @NonNull FrameLayout ant14, @NonNull FrameLayout ant15,
      @NonNull FrameLayout ant16, @NonNull FrameLayout ant17, @NonNull FrameLayout ant18,
      @NonNull FrameLayout ant19, @NonNull ImageView ant1black, @NonNull ImageView ant1red,
      @NonNull FrameLayout ant2, @NonNull FrameLayout ant20, @NonNull ImageView ant2black,
      @NonNull ImageView ant2red, @NonNull FrameLayout ant3, @NonNull ImageView ant3black,
      @NonNull ImageView ant3red, @NonNull FrameLayout ant4, @NonNull FrameLayout ant5,
      @NonNull FrameLayout ant6, @NonNull FrameLayout ant7, @NonNull FrameLayout ant8,
      @NonNull FrameLayout ant9, @NonNull ImageView antBlack, @NonNull FrameLayout antHill1,
      @NonNull FrameLayout antHill2, @NonNull ImageView antRed, @NonNull ImageView blackBoard,
      @NonNull TextView blackTv, @NonNull FrameLayout board1, @NonNull FrameLayout board2,
      @NonNull ImageView checkView1, @NonNull ImageView checkView2,
      @NonNull ConstraintLayout firstScence, @NonNull ImageView flagBlack,
      @NonNull ImageView flagRed, @NonNull ImageView h1, @NonNull ImageView h2,
      @NonNull ConstraintLayout headerView, @NonNull ImageView hintHand,
      @NonNull ImageView honeyComb1, @NonNull ConstraintLayout leftAntLayout,
      @NonNull FrameLayout midB1, @NonNull FrameLayout midB2, @NonNull ImageView midLeft,
      @NonNull ImageView midRight, @NonNull TextView midleftTv, @NonNull TextView midrightTv,
      @NonNull ImageView opratorImg, @NonNull TextView questionTv, @NonNull ImageView redBoard,
      @NonNull TextView redTv, @NonNull ConstraintLayout rightantLayout,
      @NonNull ImageView smallAnt1, @NonNull ImageView smallAnt2, @NonNull ImageView tick1,
      @NonNull ImageView tick2, @NonNull ImageView transparentLayer, @NonNull TextView tvTick1,
      @NonNull TextView tvTick2) {
    // Plain field stores with no checks or copying; each field points at the live view inside the
    // hierarchy under rootView.
    this.rootView = rootView;
    this.ant1 = ant1;
    this.ant10 = ant10;
    this.ant11 = ant11;
    this.ant12 = ant12;
    this.ant13 = ant13;
    this.ant14 = ant14;
    this.ant15 = ant15;
    this.ant16 = ant16;
    this.ant17 = ant17;
    this.ant18 = ant18;
    this.ant19 = ant19;
    this.ant1black = ant1black;
    this.ant1red = ant1red;
    this.ant2 = ant2;
    this.ant20 = ant20;
    this.ant2black = ant2black;
    this.ant2red = ant2red;
    this.ant3 = ant3;
    this.ant3black = ant3black;
    this.ant3red = ant3red;
    this.ant4 = ant4;
    this.ant5 = ant5;
    this.ant6 = ant6;
    this.ant7 = ant7;
    this.ant8 = ant8;
    this.ant9 = ant9;
    this.antBlack = antBlack;
    this.antHill1 = antHill1;
    this.antHill2 = antHill2;
    this.antRed = antRed;
    this.blackBoard = blackBoard;
    this.blackTv = blackTv;
    this.board1 = board1;
    this.board2 = board2;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.firstScence = firstScence;
    this.flagBlack = flagBlack;
    this.flagRed = flagRed;
    this.h1 = h1;
    this.h2 = h2;
    this.headerView = headerView;
    this.hintHand = hintHand;
    this.honeyComb1 = honeyComb1;
    this.leftAntLayout = leftAntLayout;
    this.midB1 = midB1;
    this.midB2 = midB2;
    this.midLeft = midLeft;
    this.midRight = midRight;
    this.midleftTv = midleftTv;
    this.midrightTv = midrightTv;
    this.opratorImg = opratorImg;
    this.questionTv = questionTv;
    this.redBoard = redBoard;
    this.redTv = redTv;
    this.rightantLayout = rightantLayout;
    this.smallAnt1 = smallAnt1;
    this.smallAnt2 = smallAnt2;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.transparentLayer = transparentLayer;
    this.tvTick1 = tvTick1;
    this.tvTick2 = tvTick2;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the root as a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, whether or not it is attached to a parent.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAntBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false avoids the attach branch in the overload below, which calls addView
    // on parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach branch
   * calls addView on it directly.
   */
  @NonNull
  public static FragmentAntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated view, and bind would then search the wrong hierarchy. Passing parent still lets
    // the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_ant, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own root view in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before the lookups, so a missing view throws only after the
    // attach, leaving the root inside parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from fragment_ant, for example a fragment's view. Lookups
   * run in declaration order and stop at the first absent id, so the exception names only that
   * first missing view, not all of them.
   */
  @NonNull
  public static FragmentAntBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // Reaching the end of this labelled block means every lookup succeeded and the method returns;
    // each break leaves the block with id holding the failed resource id, for the exception after
    // it.
    missingId: {
      // The order here decides which id gets reported. For example, if ant1 exists but ant10 is
      // absent, the block exits with id set to R.id.ant10.
      id = R.id.ant1;
      // Searches beneath rootView for the id and returns the view already typed as FrameLayout by
      // inference, so an id that points at a view of another class fails with a
      // ClassCastException, not through the null check.
      FrameLayout ant1 = ViewBindings.findChildViewById(rootView, id);
      if (ant1 == null) {
        break missingId;
      }

      id = R.id.ant10;
      FrameLayout ant10 = ViewBindings.findChildViewById(rootView, id);
      if (ant10 == null) {
        break missingId;
      }

      id = R.id.ant11;
      FrameLayout ant11 = ViewBindings.findChildViewById(rootView, id);
      if (ant11 == null) {
        break missingId;
      }

      id = R.id.ant12;
      FrameLayout ant12 = ViewBindings.findChildViewById(rootView, id);
      if (ant12 == null) {
        break missingId;
      }

      id = R.id.ant13;
      FrameLayout ant13 = ViewBindings.findChildViewById(rootView, id);
      if (ant13 == null) {
        break missingId;
      }

      id = R.id.ant14;
      FrameLayout ant14 = ViewBindings.findChildViewById(rootView, id);
      if (ant14 == null) {
        break missingId;
      }

      id = R.id.ant15;
      FrameLayout ant15 = ViewBindings.findChildViewById(rootView, id);
      if (ant15 == null) {
        break missingId;
      }

      id = R.id.ant16;
      FrameLayout ant16 = ViewBindings.findChildViewById(rootView, id);
      if (ant16 == null) {
        break missingId;
      }

      id = R.id.ant17;
      FrameLayout ant17 = ViewBindings.findChildViewById(rootView, id);
      if (ant17 == null) {
        break missingId;
      }

      id = R.id.ant18;
      FrameLayout ant18 = ViewBindings.findChildViewById(rootView, id);
      if (ant18 == null) {
        break missingId;
      }

      id = R.id.ant19;
      FrameLayout ant19 = ViewBindings.findChildViewById(rootView, id);
      if (ant19 == null) {
        break missingId;
      }

      // The numbered image ids use an underscore (ant_1black), unlike the FrameLayout ids above.
      id = R.id.ant_1black;
      ImageView ant1black = ViewBindings.findChildViewById(rootView, id);
      if (ant1black == null) {
        break missingId;
      }

      id = R.id.ant_1red;
      ImageView ant1red = ViewBindings.findChildViewById(rootView, id);
      if (ant1red == null) {
        break missingId;
      }

      id = R.id.ant2;
      FrameLayout ant2 = ViewBindings.findChildViewById(rootView, id);
      if (ant2 == null) {
        break missingId;
      }

      id = R.id.ant20;
      FrameLayout ant20 = ViewBindings.findChildViewById(rootView, id);
      if (ant20 == null) {
        break missingId;
      }

      id = R.id.ant_2black;
      ImageView ant2black = ViewBindings.findChildViewById(rootView, id);
      if (ant2black == null) {
        break missingId;
      }

      id = R.id.ant_2red;
      ImageView ant2red = ViewBindings.findChildViewById(rootView, id);
      if (ant2red == null) {
        break missingId;
      }

      id = R.id.ant3;
      FrameLayout ant3 = ViewBindings.findChildViewById(rootView, id);
      if (ant3 == null) {
        break missingId;
      }

      id = R.id.ant_3black;
      ImageView ant3black = ViewBindings.findChildViewById(rootView, id);
      if (ant3black == null) {
        break missingId;
      }

      id = R.id.ant_3red;
      ImageView ant3red = ViewBindings.findChildViewById(rootView, id);
      if (ant3red == null) {
        break missingId;
      }

      id = R.id.ant4;
      FrameLayout ant4 = ViewBindings.findChildViewById(rootView, id);
      if (ant4 == null) {
        break missingId;
      }

      id = R.id.ant5;
      FrameLayout ant5 = ViewBindings.findChildViewById(rootView, id);
      if (ant5 == null) {
        break missingId;
      }

      id = R.id.ant6;
      FrameLayout ant6 = ViewBindings.findChildViewById(rootView, id);
      if (ant6 == null) {
        break missingId;
      }

      id = R.id.ant7;
      FrameLayout ant7 = ViewBindings.findChildViewById(rootView, id);
      if (ant7 == null) {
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

      // antBlack and antRed are looked up by separate ids from the numbered ant_N images, so each
      // needs its own entry in the layout.
      id = R.id.antBlack;
      ImageView antBlack = ViewBindings.findChildViewById(rootView, id);
      if (antBlack == null) {
        break missingId;
      }

      id = R.id.antHill1;
      FrameLayout antHill1 = ViewBindings.findChildViewById(rootView, id);
      if (antHill1 == null) {
        break missingId;
      }

      id = R.id.antHill2;
      FrameLayout antHill2 = ViewBindings.findChildViewById(rootView, id);
      if (antHill2 == null) {
        break missingId;
      }

      id = R.id.antRed;
      ImageView antRed = ViewBindings.findChildViewById(rootView, id);
      if (antRed == null) {
        break missingId;
      }

      id = R.id.blackBoard;
      ImageView blackBoard = ViewBindings.findChildViewById(rootView, id);
      if (blackBoard == null) {
        break missingId;
      }

      id = R.id.blackTv;
      TextView blackTv = ViewBindings.findChildViewById(rootView, id);
      if (blackTv == null) {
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

      // A nested ConstraintLayout is looked up like any leaf view. Its own children are found by
      // the same search under rootView, not under this layout.
      id = R.id.firstScence;
      ConstraintLayout firstScence = ViewBindings.findChildViewById(rootView, id);
      if (firstScence == null) {
        break missingId;
      }

      id = R.id.flagBlack;
      ImageView flagBlack = ViewBindings.findChildViewById(rootView, id);
      if (flagBlack == null) {
        break missingId;
      }

      id = R.id.flagRed;
      ImageView flagRed = ViewBindings.findChildViewById(rootView, id);
      if (flagRed == null) {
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

      id = R.id.honeyComb1;
      ImageView honeyComb1 = ViewBindings.findChildViewById(rootView, id);
      if (honeyComb1 == null) {
        break missingId;
      }

      id = R.id.leftAntLayout;
      ConstraintLayout leftAntLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAntLayout == null) {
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

      // The only lookup whose id (question_tv) differs in form from the field it fills, apart from
      // the ant_N and tv_tick ids.
      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.redBoard;
      ImageView redBoard = ViewBindings.findChildViewById(rootView, id);
      if (redBoard == null) {
        break missingId;
      }

      id = R.id.redTv;
      TextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.rightantLayout;
      ConstraintLayout rightantLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightantLayout == null) {
        break missingId;
      }

      id = R.id.smallAnt1;
      ImageView smallAnt1 = ViewBindings.findChildViewById(rootView, id);
      if (smallAnt1 == null) {
        break missingId;
      }

      id = R.id.smallAnt2;
      ImageView smallAnt2 = ViewBindings.findChildViewById(rootView, id);
      if (smallAnt2 == null) {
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

      id = R.id.tv_tick1;
      TextView tvTick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTick1 == null) {
        break missingId;
      }

      // This is the last of the 63 lookups; passing it means every field of the new instance is
      // non-null.
      id = R.id.tv_tick2;
      TextView tvTick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTick2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. The argument order must match the
      // constructor's parameter list exactly, because nothing checks it beyond the types.
      return new FragmentAntBinding((ConstraintLayout) rootView, ant1, ant10, ant11, ant12, ant13,
          ant14, ant15, ant16, ant17, ant18, ant19, ant1black, ant1red, ant2, ant20, ant2black,
          ant2red, ant3, ant3black, ant3red, ant4, ant5, ant6, ant7, ant8, ant9, antBlack,
          antHill1, antHill2, antRed, blackBoard, blackTv, board1, board2, checkView1, checkView2,
          firstScence, flagBlack, flagRed, h1, h2, headerView, hintHand, honeyComb1, leftAntLayout,
          midB1, midB2, midLeft, midRight, midleftTv, midrightTv, opratorImg, questionTv, redBoard,
          redTv, rightantLayout, smallAnt1, smallAnt2, tick1, tick2, transparentLayer, tvTick1,
          tvTick2);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry form, e.g. "<package>:id/ant10", which is easier to trace than the raw
    // int. It can itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a null return, so callers never receive a partly bound
    // instance. Catching it leaves no binding to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
