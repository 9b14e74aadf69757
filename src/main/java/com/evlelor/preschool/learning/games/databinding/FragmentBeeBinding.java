/*
 * Connects the layout R.layout.fragment_bee to 67 typed view fields so callers can reach each view
 * directly instead of calling findViewById. A caller obtains an instance through inflate, which
 * builds the view tree and then delegates to bind, or calls bind on a tree it already has. bind
 * looks up every required id under the root in a fixed sequence and, if any is absent, stops and
 * throws an exception that names that id; otherwise it passes all found views to the private
 * constructor. The instance keeps no state other than these final references, so it stays valid
 * for as long as the views it holds.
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
 * Each instance is immutable: every field is final and is set once in the constructor, and the
 * only construction path is bind, which refuses to build an instance if any view is missing.
 */
public final class FragmentBeeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout b1;

  @NonNull
  public final FrameLayout b2;

  /**
   * The twenty bee frames are separate fields, not an array, and they follow string order rather
   * than numeric order (bee1, bee10 to bee19, bee2, bee20, bee3 to bee9); the constructor
   * parameters and the arguments in bind use the same order, so a new field has to be inserted at
   * the matching position in all three lists.
   */
  @NonNull
  public final FrameLayout bee1;

  @NonNull
  public final FrameLayout bee10;

  @NonNull
  public final FrameLayout bee11;

  @NonNull
  public final FrameLayout bee12;

  @NonNull
  public final FrameLayout bee13;

  @NonNull
  public final FrameLayout bee14;

  @NonNull
  public final FrameLayout bee15;

  @NonNull
  public final FrameLayout bee16;

  @NonNull
  public final FrameLayout bee17;

  @NonNull
  public final FrameLayout bee18;

  @NonNull
  public final FrameLayout bee19;

  @NonNull
  public final FrameLayout bee2;

  @NonNull
  public final FrameLayout bee20;

  @NonNull
  public final FrameLayout bee3;

  @NonNull
  public final FrameLayout bee4;

  @NonNull
  public final FrameLayout bee5;

  @NonNull
  public final FrameLayout bee6;

  @NonNull
  public final FrameLayout bee7;

  @NonNull
  public final FrameLayout bee8;

  @NonNull
  public final FrameLayout bee9;

  /**
   * beeBlue and beeRed are FrameLayout containers; the body, face and wing images for each colour
   * are held in their own ImageView fields further down, not reached through these frames.
   */
  @NonNull
  public final FrameLayout beeBlue;

  @NonNull
  public final FrameLayout beeRed;

  @NonNull
  public final ImageView blueBoard;

  @NonNull
  public final ImageView blueBody;

  @NonNull
  public final ImageView blueFace;

  @NonNull
  public final TextView blueTv;

  @NonNull
  public final ImageView blueWing;

  @NonNull
  public final ImageView checkView1;

  @NonNull
  public final ImageView checkView2;

  /**
   * The name is kept exactly as the layout id spells it (R.id.firstscence); renaming the field
   * alone would not change the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout firstscence;

  @NonNull
  public final ImageView flagBlue;

  @NonNull
  public final ImageView flagRed;

  @NonNull
  public final ImageView h1;

  @NonNull
  public final ImageView h2;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final FrameLayout honeyComb1;

  @NonNull
  public final FrameLayout honeyComb2;

  /**
   * The six honeycomb image fields drop the underscore found in their layout ids, so
   * honeycomb1blue is looked up with R.id.honeycomb_1blue; search bind for the underscored id when
   * tracing one of them.
   */
  @NonNull
  public final ImageView honeycomb1blue;

  @NonNull
  public final ImageView honeycomb1red;

  @NonNull
  public final ImageView honeycomb2blue;

  @NonNull
  public final ImageView honeycomb2red;

  @NonNull
  public final ImageView honeycomb3blue;

  @NonNull
  public final ImageView honeycomb3red;

  @NonNull
  public final ConstraintLayout leftBeeLayout;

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
   * Looked up with R.id.question_tv; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView questionTv;

  @NonNull
  public final ImageView redBoard;

  @NonNull
  public final ImageView redBody;

  @NonNull
  public final ImageView redFace;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final ImageView redWing;

  @NonNull
  public final ConstraintLayout rightBeeLayout;

  /**
   * Spelled secondScence here and in its id, unlike firstscence above, which is all lower case;
   * both spellings must be kept as they are to match R.id.
   */
  @NonNull
  public final ConstraintLayout secondScence;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView transparentLayer;

  /**
   * tvTick1 and tvTick2 come from R.id.tv_tick1 and R.id.tv_tick2, the camel-case form of the
   * underscored ids.
   */
  @NonNull
  public final TextView tvTick1;

  @NonNull
  public final TextView tvTick2;

  private FragmentBeeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout b1,
      @NonNull FrameLayout b2, @NonNull FrameLayout bee1, @NonNull FrameLayout bee10,
      @NonNull FrameLayout bee11, @NonNull FrameLayout bee12, @NonNull FrameLayout bee13,
      @NonNull FrameLayout bee14, @NonNull FrameLayout bee15, @NonNull FrameLayout bee16,
      @NonNull FrameLayout bee17, @NonNull FrameLayout bee18, @NonNull FrameLayout bee19,
      @NonNull FrameLayout bee2, @NonNull FrameLayout bee20, @NonNull FrameLayout bee3,
      @NonNull FrameLayout bee4, @NonNull FrameLayout bee5, @NonNull FrameLayout bee6,
      @NonNull FrameLayout bee7, @NonNull FrameLayout bee8, @NonNull FrameLayout bee9,
      @NonNull FrameLayout beeBlue, @NonNull FrameLayout beeRed, @NonNull ImageView blueBoard,
      @NonNull ImageView blueBody, @NonNull ImageView blueFace, @NonNull TextView blueTv,
      @NonNull ImageView blueWing, @NonNull ImageView checkView1, @NonNull ImageView checkView2,
      @NonNull ConstraintLayout firstscence, @NonNull ImageView flagBlue, @NonNull ImageView flagRed,
      @NonNull ImageView h1, @NonNull ImageView h2, @NonNull ConstraintLayout headerView,
      @NonNull ImageView hintHand, @NonNull FrameLayout honeyComb1, @NonNull FrameLayout honeyComb2,
      @NonNull ImageView honeycomb1blue, @NonNull ImageView honeycomb1red,
      @NonNull ImageView honeycomb2blue, @NonNull ImageView honeycomb2red,
      @NonNull ImageView honeycomb3blue, @NonNull ImageView honeycomb3red,
      @NonNull ConstraintLayout leftBeeLayout, @NonNull FrameLayout midB1,
      @NonNull FrameLayout midB2, @NonNull ImageView midLeft, @NonNull ImageView midRight,
      @NonNull TextView midleftTv, @NonNull TextView midrightTv, @NonNull ImageView opratorImg,
      @NonNull TextView questionTv, @NonNull ImageView redBoard, @NonNull ImageView redBody,
      @NonNull ImageView redFace, @NonNull TextView redTv, @NonNull ImageView redWing,
      @NonNull ConstraintLayout rightBeeLayout, @NonNull ConstraintLayout secondScence,
      @NonNull ImageView tick1, @NonNull ImageView tick2, @NonNull ImageView transparentLayer,
      @NonNull TextView tvTick1, @NonNull TextView tvTick2) {
    // Plain reference copies in parameter order; the constructor does no lookups and no validation
    // of its own.
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.bee1 = bee1;
    this.bee10 = bee10;
    this.bee11 = bee11;
    this.bee12 = bee12;
    this.bee13 = bee13;
    this.bee14 = bee14;
    this.bee15 = bee15;
    this.bee16 = bee16;
    this.bee17 = bee17;
    this.bee18 = bee18;
    this.bee19 = bee19;
    this.bee2 = bee2;
    this.bee20 = bee20;
    this.bee3 = bee3;
    this.bee4 = bee4;
    this.bee5 = bee5;
    this.bee6 = bee6;
    this.bee7 = bee7;
    this.bee8 = bee8;
    this.bee9 = bee9;
    this.beeBlue = beeBlue;
    this.beeRed = beeRed;
    this.blueBoard = blueBoard;
    this.blueBody = blueBody;
    this.blueFace = blueFace;
    this.blueTv = blueTv;
    this.blueWing = blueWing;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.firstscence = firstscence;
    this.flagBlue = flagBlue;
    this.flagRed = flagRed;
    this.h1 = h1;
    this.h2 = h2;
    this.headerView = headerView;
    this.hintHand = hintHand;
    this.honeyComb1 = honeyComb1;
    this.honeyComb2 = honeyComb2;
    this.honeycomb1blue = honeycomb1blue;
    this.honeycomb1red = honeycomb1red;
    this.honeycomb2blue = honeycomb2blue;
    this.honeycomb2red = honeycomb2red;
    this.honeycomb3blue = honeycomb3blue;
    this.honeycomb3red = honeycomb3red;
    this.leftBeeLayout = leftBeeLayout;
    this.midB1 = midB1;
    this.midB2 = midB2;
    this.midLeft = midLeft;
    this.midRight = midRight;
    this.midleftTv = midleftTv;
    this.midrightTv = midrightTv;
    this.opratorImg = opratorImg;
    this.questionTv = questionTv;
    this.redBoard = redBoard;
    this.redBody = redBody;
    this.redFace = redFace;
    this.redTv = redTv;
    this.redWing = redWing;
    this.rightBeeLayout = rightBeeLayout;
    this.secondScence = secondScence;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.transparentLayer = transparentLayer;
    this.tvTick1 = tvTick1;
    this.tvTick2 = tvTick2;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed narrowly so callers do not
   * need a cast; a fragment would typically return this from its view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated without parent layout params and is
   * not attached anywhere, so the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentBeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.fragment_bee, optionally attaches it to parent, and returns the
   * binding produced by bind; any missing view shows up as the exception thrown by bind.
   */
  @NonNull
  public static FragmentBeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs; parent is still passed so the root gets layout params
    // that suit it.
    View root = inflater.inflate(R.layout.fragment_bee, parent, false);
    // Attachment is done by hand after inflation, keeping the returned root as the inflated view
    // while still honouring attachToParent; when attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any caller-supplied view, so both
    // inflate overloads share bind's failure behaviour.
    return bind(root);
  }

  @NonNull
  public static FragmentBeeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; since it is set before each search, it still names
    // the failed id when control leaves the block early.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with break
    // missingId, so the constructor call at the end of the block runs only if every check passed.
    missingId: {
      // Each of the following steps has the same shape: set id, search, and break out on null. The
      // first null ends the search, so only the earliest missing id in this sequence is ever
      // reported.
      id = R.id.b1;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null if nothing matches. The result is assigned to a typed local, so a view
      // with the right id but another class fails with a ClassCastException instead of reaching
      // the null check.
      FrameLayout b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      FrameLayout b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.bee1;
      FrameLayout bee1 = ViewBindings.findChildViewById(rootView, id);
      if (bee1 == null) {
        break missingId;
      }

      id = R.id.bee10;
      FrameLayout bee10 = ViewBindings.findChildViewById(rootView, id);
      if (bee10 == null) {
        break missingId;
      }

      id = R.id.bee11;
      FrameLayout bee11 = ViewBindings.findChildViewById(rootView, id);
      if (bee11 == null) {
        break missingId;
      }

      id = R.id.bee12;
      FrameLayout bee12 = ViewBindings.findChildViewById(rootView, id);
      if (bee12 == null) {
        break missingId;
      }

      id = R.id.bee13;
      FrameLayout bee13 = ViewBindings.findChildViewById(rootView, id);
      if (bee13 == null) {
        break missingId;
      }

      id = R.id.bee14;
      FrameLayout bee14 = ViewBindings.findChildViewById(rootView, id);
      if (bee14 == null) {
        break missingId;
      }

      id = R.id.bee15;
      FrameLayout bee15 = ViewBindings.findChildViewById(rootView, id);
      if (bee15 == null) {
        break missingId;
      }

      id = R.id.bee16;
      FrameLayout bee16 = ViewBindings.findChildViewById(rootView, id);
      if (bee16 == null) {
        break missingId;
      }

      id = R.id.bee17;
      FrameLayout bee17 = ViewBindings.findChildViewById(rootView, id);
      if (bee17 == null) {
        break missingId;
      }

      id = R.id.bee18;
      FrameLayout bee18 = ViewBindings.findChildViewById(rootView, id);
      if (bee18 == null) {
        break missingId;
      }

      id = R.id.bee19;
      FrameLayout bee19 = ViewBindings.findChildViewById(rootView, id);
      if (bee19 == null) {
        break missingId;
      }

      id = R.id.bee2;
      FrameLayout bee2 = ViewBindings.findChildViewById(rootView, id);
      if (bee2 == null) {
        break missingId;
      }

      id = R.id.bee20;
      FrameLayout bee20 = ViewBindings.findChildViewById(rootView, id);
      if (bee20 == null) {
        break missingId;
      }

      id = R.id.bee3;
      FrameLayout bee3 = ViewBindings.findChildViewById(rootView, id);
      if (bee3 == null) {
        break missingId;
      }

      id = R.id.bee4;
      FrameLayout bee4 = ViewBindings.findChildViewById(rootView, id);
      if (bee4 == null) {
        break missingId;
      }

      id = R.id.bee5;
      FrameLayout bee5 = ViewBindings.findChildViewById(rootView, id);
      if (bee5 == null) {
        break missingId;
      }

      id = R.id.bee6;
      FrameLayout bee6 = ViewBindings.findChildViewById(rootView, id);
      if (bee6 == null) {
        break missingId;
      }

      id = R.id.bee7;
      FrameLayout bee7 = ViewBindings.findChildViewById(rootView, id);
      if (bee7 == null) {
        break missingId;
      }

      id = R.id.bee8;
      FrameLayout bee8 = ViewBindings.findChildViewById(rootView, id);
      if (bee8 == null) {
        break missingId;
      }

      id = R.id.bee9;
      FrameLayout bee9 = ViewBindings.findChildViewById(rootView, id);
      if (bee9 == null) {
        break missingId;
      }

      id = R.id.beeBlue;
      FrameLayout beeBlue = ViewBindings.findChildViewById(rootView, id);
      if (beeBlue == null) {
        break missingId;
      }

      id = R.id.beeRed;
      FrameLayout beeRed = ViewBindings.findChildViewById(rootView, id);
      if (beeRed == null) {
        break missingId;
      }

      id = R.id.blueBoard;
      ImageView blueBoard = ViewBindings.findChildViewById(rootView, id);
      if (blueBoard == null) {
        break missingId;
      }

      id = R.id.blueBody;
      ImageView blueBody = ViewBindings.findChildViewById(rootView, id);
      if (blueBody == null) {
        break missingId;
      }

      id = R.id.blueFace;
      ImageView blueFace = ViewBindings.findChildViewById(rootView, id);
      if (blueFace == null) {
        break missingId;
      }

      id = R.id.blueTv;
      TextView blueTv = ViewBindings.findChildViewById(rootView, id);
      if (blueTv == null) {
        break missingId;
      }

      id = R.id.blueWing;
      ImageView blueWing = ViewBindings.findChildViewById(rootView, id);
      if (blueWing == null) {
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

      id = R.id.firstscence;
      ConstraintLayout firstscence = ViewBindings.findChildViewById(rootView, id);
      if (firstscence == null) {
        break missingId;
      }

      id = R.id.flagBlue;
      ImageView flagBlue = ViewBindings.findChildViewById(rootView, id);
      if (flagBlue == null) {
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
      FrameLayout honeyComb1 = ViewBindings.findChildViewById(rootView, id);
      if (honeyComb1 == null) {
        break missingId;
      }

      id = R.id.honeyComb2;
      FrameLayout honeyComb2 = ViewBindings.findChildViewById(rootView, id);
      if (honeyComb2 == null) {
        break missingId;
      }

      // The underscored resource id maps to the field honeycomb1blue; the same pattern holds for
      // the other five honeycomb ids below.
      id = R.id.honeycomb_1blue;
      ImageView honeycomb1blue = ViewBindings.findChildViewById(rootView, id);
      if (honeycomb1blue == null) {
        break missingId;
      }

      id = R.id.honeycomb_1red;
      ImageView honeycomb1red = ViewBindings.findChildViewById(rootView, id);
      if (honeycomb1red == null) {
        break missingId;
      }

      id = R.id.honeycomb_2blue;
      ImageView honeycomb2blue = ViewBindings.findChildViewById(rootView, id);
      if (honeycomb2blue == null) {
        break missingId;
      }

      id = R.id.honeycomb_2red;
      ImageView honeycomb2red = ViewBindings.findChildViewById(rootView, id);
      if (honeycomb2red == null) {
        break missingId;
      }

      id = R.id.honeycomb_3blue;
      ImageView honeycomb3blue = ViewBindings.findChildViewById(rootView, id);
      if (honeycomb3blue == null) {
        break missingId;
      }

      id = R.id.honeycomb_3red;
      ImageView honeycomb3red = ViewBindings.findChildViewById(rootView, id);
      if (honeycomb3red == null) {
        break missingId;
      }

      id = R.id.leftBeeLayout;
      ConstraintLayout leftBeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBeeLayout == null) {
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

      // Underscored id question_tv feeds the field questionTv.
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

      id = R.id.redBody;
      ImageView redBody = ViewBindings.findChildViewById(rootView, id);
      if (redBody == null) {
        break missingId;
      }

      id = R.id.redFace;
      ImageView redFace = ViewBindings.findChildViewById(rootView, id);
      if (redFace == null) {
        break missingId;
      }

      id = R.id.redTv;
      TextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.redWing;
      ImageView redWing = ViewBindings.findChildViewById(rootView, id);
      if (redWing == null) {
        break missingId;
      }

      id = R.id.rightBeeLayout;
      ConstraintLayout rightBeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBeeLayout == null) {
        break missingId;
      }

      id = R.id.secondScence;
      ConstraintLayout secondScence = ViewBindings.findChildViewById(rootView, id);
      if (secondScence == null) {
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

      // The last two lookups use the underscored ids tv_tick1 and tv_tick2; once both succeed,
      // every required view has been found.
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

      // Arguments must match the constructor's parameter order exactly, since many adjacent
      // parameters share a type and a swapped pair would still compile. The cast of rootView is
      // the only check that the root itself is a ConstraintLayout.
      return new FragmentBeeBinding((ConstraintLayout) rootView, b1, b2, bee1, bee10, bee11, bee12,
          bee13, bee14, bee15, bee16, bee17, bee18, bee19, bee2, bee20, bee3, bee4, bee5, bee6, bee7,
          bee8, bee9, beeBlue, beeRed, blueBoard, blueBody, blueFace, blueTv, blueWing, checkView1,
          checkView2, firstscence, flagBlue, flagRed, h1, h2, headerView, hintHand, honeyComb1,
          honeyComb2, honeycomb1blue, honeycomb1red, honeycomb2blue, honeycomb2red, honeycomb3blue,
          honeycomb3red, leftBeeLayout, midB1, midB2, midLeft, midRight, midleftTv, midrightTv,
          opratorImg, questionTv, redBoard, redBody, redFace, redTv, redWing, rightBeeLayout,
          secondScence, tick1, tick2, transparentLayer, tvTick1, tvTick2);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // resource name, so the message shows a readable id; for example, if bee1 is found but bee10
    // is not, id still holds R.id.bee10 and the message ends with id/bee10.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException, so callers that catch
    // failures from bind or inflate need to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
