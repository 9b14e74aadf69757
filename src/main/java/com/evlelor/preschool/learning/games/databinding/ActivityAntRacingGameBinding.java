/*
 * Holds typed references to the views of the activity_ant_racing_game layout so that calling code
 * can reach each one through a field instead of looking it up by id. An instance comes either from
 * one of the inflate methods, which build a new view tree, or from bind, which uses a tree that
 * already exists; both routes end in bind. bind looks up all 92 child ids in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. When
 * every lookup succeeds, the private constructor stores the views in final fields. getRoot then
 * gives back the outermost ConstraintLayout, which the caller can set as the screen content or add
 * to a container.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;

/**
 * Implements ViewBinding, whose only required method is getRoot. The constructor is private, so
 * bind is the only code path that creates an instance, and every instance has therefore passed all
 * of bind's lookups.
 */
public final class ActivityAntRacingGameBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, kept private and exposed only through getRoot. bind
   * casts the incoming root to ConstraintLayout, so if the layout's root element were some other
   * class, binding would fail at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ant;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView blackAnt;

  @NonNull
  public final ImageView blackAnt1;

  @NonNull
  public final ImageView blackAnt2;

  @NonNull
  public final ImageView blackAnt3;

  @NonNull
  public final ImageView blackAnt4;

  @NonNull
  public final ConstraintLayout blackAntLayout;

  /**
   * Declared with the app's own MyParallaxView type, so callers can use that class's members
   * without a cast. The view found under this id must really be of that class; otherwise the typed
   * lookup in bind fails.
   */
  @NonNull
  public final MyParallaxView blackAntParallax;

  @NonNull
  public final RelativeLayout blackBalloonContainer;

  @NonNull
  public final ImageView blackBigAnt;

  @NonNull
  public final ImageView blackH1;

  @NonNull
  public final ImageView blackH2;

  @NonNull
  public final ImageView blackH3;

  @NonNull
  public final FrameLayout blackHill;

  @NonNull
  public final ImageView blackHill1;

  @NonNull
  public final ImageView blackHill2;

  @NonNull
  public final ImageView blackHill3;

  @NonNull
  public final FrameLayout blackHouse;

  @NonNull
  public final ImageView blackStartline;

  @NonNull
  public final ConstraintLayout board1;

  @NonNull
  public final ConstraintLayout board2;

  @NonNull
  public final ImageView boderline;

  @NonNull
  public final ImageView flagBlack;

  @NonNull
  public final ImageView flagRed;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView hintBlack;

  @NonNull
  public final ImageView hintRed;

  /**
   * The field name is the camel-case form of the layout id img_iv, as the lookup in bind shows.
   * Every other field here shares its exact name with its id, so this one is the pair to watch
   * when renaming.
   */
  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final ImageView imgV1;

  @NonNull
  public final ImageView imgV2;

  @NonNull
  public final ImageView imgV3;

  @NonNull
  public final ImageView imgV4;

  @NonNull
  public final ImageView imgV5;

  @NonNull
  public final ImageView imgV6;

  @NonNull
  public final ImageView jelly1;

  @NonNull
  public final ImageView jelly2;

  @NonNull
  public final ImageView jelly3;

  @NonNull
  public final ImageView jelly4;

  @NonNull
  public final ImageView jelly5;

  @NonNull
  public final ImageView jelly6;

  @NonNull
  public final ImageView jelly7;

  @NonNull
  public final ImageView jelly8;

  @NonNull
  public final ImageView jellyBasket;

  @NonNull
  public final ConstraintLayout jellyLayout;

  /**
   * The only LinearLayout among the fields. If the layout element behind this id changes class,
   * the field type, the constructor parameter and the local in bind must all change with it, or
   * the typed lookup fails.
   */
  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView noreplay;

  @NonNull
  public final TextView proCounterTv;

  /**
   * Lookups go by id anywhere under the root, not by position. Moving this bar or its right-hand
   * partner to a different parent inside the layout therefore leaves binding unaffected, as long
   * as both ids stay somewhere in the tree.
   */
  @NonNull
  public final ProgressBar progressBarLeft;

  @NonNull
  public final ProgressBar progressBarRight;

  @NonNull
  public final ImageView readyBtn;

  @NonNull
  public final ImageView redAnt;

  @NonNull
  public final ImageView redAnt1;

  @NonNull
  public final ImageView redAnt2;

  @NonNull
  public final ImageView redAnt3;

  @NonNull
  public final ImageView redAnt4;

  @NonNull
  public final ConstraintLayout redAntLayout;

  /**
   * Mirrors blackAntParallax on the red side and has the same MyParallaxView type requirement in
   * bind.
   */
  @NonNull
  public final MyParallaxView redAntParallax;

  @NonNull
  public final RelativeLayout redBalloonContainer;

  @NonNull
  public final ImageView redBigAnt;

  @NonNull
  public final ImageView redH1;

  @NonNull
  public final ImageView redH2;

  @NonNull
  public final ImageView redH3;

  @NonNull
  public final FrameLayout redHill;

  @NonNull
  public final ImageView redHill1;

  @NonNull
  public final ImageView redHill2;

  @NonNull
  public final ImageView redHill3;

  @NonNull
  public final FrameLayout redHouse;

  @NonNull
  public final ImageView redStartline;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final TextView resultTV;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final FrameLayout smallBlackHill;

  @NonNull
  public final ImageView smallBlackHill1;

  @NonNull
  public final ImageView smallBlackHill2;

  @NonNull
  public final ImageView smallBlackHill3;

  @NonNull
  public final FrameLayout smallRedHill;

  @NonNull
  public final ImageView smallRedHill1;

  @NonNull
  public final ImageView smallRedHill2;

  @NonNull
  public final ImageView smallRedHill3;

  @NonNull
  public final ImageView test;

  /**
   * The binding only stores this TextView reference and sets no text on it. Whatever content it
   * shows comes from the layout or from the code that holds the binding.
   */
  @NonNull
  public final TextView totalBlackTView;

  @NonNull
  public final TextView totalRedTView;

  @NonNull
  public final TextView tvBlackScore;

  @NonNull
  public final TextView tvRedScore;

  @NonNull
  public final ImageView user1;

  @NonNull
  public final ConstraintLayout user1Layout;

  @NonNull
  public final ImageView user1View;

  @NonNull
  public final ImageView user2;

  @NonNull
  public final ConstraintLayout user2Layout;

  @NonNull
  public final ImageView user2View;

  /**
   * The last field and the last constructor parameter. A new view with an id needs four matching
   * additions: a field, a parameter, an assignment and a lookup in bind, each at the same relative
   * position.
   */
  @NonNull
  public final ConstraintLayout winnerViewLayout;

  /**
   * Takes the root plus 92 views and only stores them. Most parameters share the type ImageView,
   * so swapping two neighbouring arguments at the call in bind would still compile but would wire
   * a field to the wrong view. The argument list in bind must follow this parameter order exactly.
   */
  private ActivityAntRacingGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ant,
      @NonNull ImageView backBtn, @NonNull ImageView blackAnt, @NonNull ImageView blackAnt1,
      @NonNull ImageView blackAnt2, @NonNull ImageView blackAnt3, @NonNull ImageView blackAnt4,
      @NonNull ConstraintLayout blackAntLayout, @NonNull MyParallaxView blackAntParallax,
      @NonNull RelativeLayout blackBalloonContainer, @NonNull ImageView blackBigAnt,
      @NonNull ImageView blackH1, @NonNull ImageView blackH2, @NonNull ImageView blackH3,
      @NonNull FrameLayout blackHill, @NonNull ImageView blackHill1, @NonNull ImageView blackHill2,
      @NonNull ImageView blackHill3, @NonNull FrameLayout blackHouse,
      @NonNull ImageView blackStartline, @NonNull ConstraintLayout board1,
      @NonNull ConstraintLayout board2, @NonNull ImageView boderline, @NonNull ImageView flagBlack,
      @NonNull ImageView flagRed, @NonNull ImageView hint, @NonNull ImageView hintBlack,
      @NonNull ImageView hintRed, @NonNull ImageView imgIv, @NonNull ImageView imgV1,
      @NonNull ImageView imgV2, @NonNull ImageView imgV3, @NonNull ImageView imgV4,
      @NonNull ImageView imgV5, @NonNull ImageView imgV6, @NonNull ImageView jelly1,
      @NonNull ImageView jelly2, @NonNull ImageView jelly3, @NonNull ImageView jelly4,
      @NonNull ImageView jelly5, @NonNull ImageView jelly6, @NonNull ImageView jelly7,
      @NonNull ImageView jelly8, @NonNull ImageView jellyBasket,
      @NonNull ConstraintLayout jellyLayout, @NonNull LinearLayout lock,
      @NonNull ImageView noreplay, @NonNull TextView proCounterTv,
      @NonNull ProgressBar progressBarLeft, @NonNull ProgressBar progressBarRight,
      @NonNull ImageView readyBtn, @NonNull ImageView redAnt, @NonNull ImageView redAnt1,
      @NonNull ImageView redAnt2, @NonNull ImageView redAnt3, @NonNull ImageView redAnt4,
      @NonNull ConstraintLayout redAntLayout, @NonNull MyParallaxView redAntParallax,
      @NonNull RelativeLayout redBalloonContainer, @NonNull ImageView redBigAnt,
      @NonNull ImageView redH1, @NonNull ImageView redH2, @NonNull ImageView redH3,
      @NonNull FrameLayout redHill, @NonNull ImageView redHill1, @NonNull ImageView redHill2,
      @NonNull ImageView redHill3, @NonNull FrameLayout redHouse,
      @NonNull ImageView redStartline, @NonNull ImageView replay, @NonNull TextView resultTV,
      @NonNull TextView scoreTv, @NonNull FrameLayout smallBlackHill,
      @NonNull ImageView smallBlackHill1, @NonNull ImageView smallBlackHill2,
      @NonNull ImageView smallBlackHill3, @NonNull FrameLayout smallRedHill,
      @NonNull ImageView smallRedHill1, @NonNull ImageView smallRedHill2,
      @NonNull ImageView smallRedHill3, @NonNull ImageView test,
      @NonNull TextView totalBlackTView, @NonNull TextView totalRedTView,
      @NonNull TextView tvBlackScore, @NonNull TextView tvRedScore, @NonNull ImageView user1,
      @NonNull ConstraintLayout user1Layout, @NonNull ImageView user1View,
      @NonNull ImageView user2, @NonNull ConstraintLayout user2Layout,
      @NonNull ImageView user2View, @NonNull ConstraintLayout winnerViewLayout) {
    // The assignments perform no null checks. Non-null values are guaranteed only because bind is
    // the sole caller and returns early on any missing view.
    this.rootView = rootView;
    this.ant = ant;
    this.backBtn = backBtn;
    this.blackAnt = blackAnt;
    this.blackAnt1 = blackAnt1;
    this.blackAnt2 = blackAnt2;
    this.blackAnt3 = blackAnt3;
    this.blackAnt4 = blackAnt4;
    this.blackAntLayout = blackAntLayout;
    this.blackAntParallax = blackAntParallax;
    this.blackBalloonContainer = blackBalloonContainer;
    this.blackBigAnt = blackBigAnt;
    this.blackH1 = blackH1;
    this.blackH2 = blackH2;
    this.blackH3 = blackH3;
    this.blackHill = blackHill;
    this.blackHill1 = blackHill1;
    this.blackHill2 = blackHill2;
    this.blackHill3 = blackHill3;
    this.blackHouse = blackHouse;
    this.blackStartline = blackStartline;
    this.board1 = board1;
    this.board2 = board2;
    this.boderline = boderline;
    this.flagBlack = flagBlack;
    this.flagRed = flagRed;
    this.hint = hint;
    this.hintBlack = hintBlack;
    this.hintRed = hintRed;
    this.imgIv = imgIv;
    this.imgV1 = imgV1;
    this.imgV2 = imgV2;
    this.imgV3 = imgV3;
    this.imgV4 = imgV4;
    this.imgV5 = imgV5;
    this.imgV6 = imgV6;
    this.jelly1 = jelly1;
    this.jelly2 = jelly2;
    this.jelly3 = jelly3;
    this.jelly4 = jelly4;
    this.jelly5 = jelly5;
    this.jelly6 = jelly6;
    this.jelly7 = jelly7;
    this.jelly8 = jelly8;
    this.jellyBasket = jellyBasket;
    this.jellyLayout = jellyLayout;
    this.lock = lock;
    this.noreplay = noreplay;
    this.proCounterTv = proCounterTv;
    this.progressBarLeft = progressBarLeft;
    this.progressBarRight = progressBarRight;
    this.readyBtn = readyBtn;
    this.redAnt = redAnt;
    this.redAnt1 = redAnt1;
    this.redAnt2 = redAnt2;
    this.redAnt3 = redAnt3;
    this.redAnt4 = redAnt4;
    this.redAntLayout = redAntLayout;
    this.redAntParallax = redAntParallax;
    this.redBalloonContainer = redBalloonContainer;
    this.redBigAnt = redBigAnt;
    this.redH1 = redH1;
    this.redH2 = redH2;
    this.redH3 = redH3;
    this.redHill = redHill;
    this.redHill1 = redHill1;
    this.redHill2 = redHill2;
    this.redHill3 = redHill3;
    this.redHouse = redHouse;
    this.redStartline = redStartline;
    this.replay = replay;
    this.resultTV = resultTV;
    this.scoreTv = scoreTv;
    this.smallBlackHill = smallBlackHill;
    this.smallBlackHill1 = smallBlackHill1;
    this.smallBlackHill2 = smallBlackHill2;
    this.smallBlackHill3 = smallBlackHill3;
    this.smallRedHill = smallRedHill;
    this.smallRedHill1 = smallRedHill1;
    this.smallRedHill2 = smallRedHill2;
    this.smallRedHill3 = smallRedHill3;
    this.test = test;
    this.totalBlackTView = totalBlackTView;
    this.totalRedTView = totalRedTView;
    this.tvBlackScore = tvBlackScore;
    this.tvRedScore = tvRedScore;
    this.user1 = user1;
    this.user1Layout = user1Layout;
    this.user1View = user1View;
    this.user2 = user2;
    this.user2Layout = user2Layout;
    this.user2View = user2View;
    this.winnerViewLayout = winnerViewLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call. This is the view that inflate created or the one
    // passed to bind.
    return rootView;
  }

  /**
   * Convenience form for a screen that owns the whole layout. It supplies no parent and never
   * attaches.
   */
  @NonNull
  public static ActivityAntRacingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container type from which to build LayoutParams. The
    // root element's layout_ attributes therefore take no effect until the view is later added
    // somewhere that supplies its own parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller inflate the layout into a container. parent may be null only when attachToParent
   * is false, because the attach step calls a method on it.
   */
  @NonNull
  public static ActivityAntRacingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attaching is wanted. With
    // attach set to true, LayoutInflater returns the parent rather than the layout's root, and
    // bind would then search and cast the wrong view. Passing parent here still lets the inflater
    // build LayoutParams of the parent's kind from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_ant_racing_game, parent, false);
    // Attaches by hand so the returned root is always the layout's own root. A true flag paired
    // with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the instance refers to the same view objects whether or
    // not they were added to parent. If a view is missing, bind's exception passes straight
    // through this method to the caller.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout's views, such as one inflated elsewhere.
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * rather than rootView itself. The method either returns a fully populated instance or throws;
   * it never returns null.
   */
  @NonNull
  public static ActivityAntRacingGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labelled block with breaks replaces 92 nested ifs. Any lookup that returns null jumps past
    // the return to the throw below, and code after the block runs only in that case.
    missingId: {
      // id is assigned before each lookup, never after it. That order is what lets a break leave
      // id pointing at the view that was not found; assigning afterwards would make the message
      // name the previous, successfully found view.
      id = R.id.ant;
      // The target type is inferred from the local variable, and the check happens at this
      // assignment. If the id exists but belongs to a view of a different class, the result is a
      // ClassCastException here, not the missing-view NullPointerException at the end.
      ImageView ant = ViewBindings.findChildViewById(rootView, id);
      if (ant == null) {
        break missingId;
      }

      // Worked case: if ant and backBtn are found but blackAnt is not, the break happens at the
      // blackAnt check with id equal to R.id.blackAnt. The later lookups never run, so only the
      // first missing view is ever reported, even when several are absent.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blackAnt;
      ImageView blackAnt = ViewBindings.findChildViewById(rootView, id);
      if (blackAnt == null) {
        break missingId;
      }

      id = R.id.blackAnt1;
      ImageView blackAnt1 = ViewBindings.findChildViewById(rootView, id);
      if (blackAnt1 == null) {
        break missingId;
      }

      id = R.id.blackAnt2;
      ImageView blackAnt2 = ViewBindings.findChildViewById(rootView, id);
      if (blackAnt2 == null) {
        break missingId;
      }

      id = R.id.blackAnt3;
      ImageView blackAnt3 = ViewBindings.findChildViewById(rootView, id);
      if (blackAnt3 == null) {
        break missingId;
      }

      id = R.id.blackAnt4;
      ImageView blackAnt4 = ViewBindings.findChildViewById(rootView, id);
      if (blackAnt4 == null) {
        break missingId;
      }

      id = R.id.blackAntLayout;
      ConstraintLayout blackAntLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackAntLayout == null) {
        break missingId;
      }

      id = R.id.blackAntParallax;
      // Requires the view under this id to be a MyParallaxView or a subclass of it. A plain View
      // with the same id would fail at this assignment with a ClassCastException.
      MyParallaxView blackAntParallax = ViewBindings.findChildViewById(rootView, id);
      if (blackAntParallax == null) {
        break missingId;
      }

      id = R.id.blackBalloonContainer;
      RelativeLayout blackBalloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (blackBalloonContainer == null) {
        break missingId;
      }

      id = R.id.blackBigAnt;
      ImageView blackBigAnt = ViewBindings.findChildViewById(rootView, id);
      if (blackBigAnt == null) {
        break missingId;
      }

      id = R.id.blackH1;
      ImageView blackH1 = ViewBindings.findChildViewById(rootView, id);
      if (blackH1 == null) {
        break missingId;
      }

      id = R.id.blackH2;
      ImageView blackH2 = ViewBindings.findChildViewById(rootView, id);
      if (blackH2 == null) {
        break missingId;
      }

      id = R.id.blackH3;
      ImageView blackH3 = ViewBindings.findChildViewById(rootView, id);
      if (blackH3 == null) {
        break missingId;
      }

      id = R.id.blackHill;
      FrameLayout blackHill = ViewBindings.findChildViewById(rootView, id);
      if (blackHill == null) {
        break missingId;
      }

      id = R.id.blackHill1;
      ImageView blackHill1 = ViewBindings.findChildViewById(rootView, id);
      if (blackHill1 == null) {
        break missingId;
      }

      id = R.id.blackHill2;
      ImageView blackHill2 = ViewBindings.findChildViewById(rootView, id);
      if (blackHill2 == null) {
        break missingId;
      }

      id = R.id.blackHill3;
      ImageView blackHill3 = ViewBindings.findChildViewById(rootView, id);
      if (blackHill3 == null) {
        break missingId;
      }

      id = R.id.blackHouse;
      FrameLayout blackHouse = ViewBindings.findChildViewById(rootView, id);
      if (blackHouse == null) {
        break missingId;
      }

      id = R.id.blackStartline;
      ImageView blackStartline = ViewBindings.findChildViewById(rootView, id);
      if (blackStartline == null) {
        break missingId;
      }

      id = R.id.board1;
      ConstraintLayout board1 = ViewBindings.findChildViewById(rootView, id);
      if (board1 == null) {
        break missingId;
      }

      id = R.id.board2;
      ConstraintLayout board2 = ViewBindings.findChildViewById(rootView, id);
      if (board2 == null) {
        break missingId;
      }

      id = R.id.boderline;
      ImageView boderline = ViewBindings.findChildViewById(rootView, id);
      if (boderline == null) {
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

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintBlack;
      ImageView hintBlack = ViewBindings.findChildViewById(rootView, id);
      if (hintBlack == null) {
        break missingId;
      }

      id = R.id.hintRed;
      ImageView hintRed = ViewBindings.findChildViewById(rootView, id);
      if (hintRed == null) {
        break missingId;
      }

      id = R.id.img_iv;
      // The lookup uses the underscore id img_iv while the local and the field use imgIv. This is
      // the single place where the id name and the field name differ.
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.imgV1;
      ImageView imgV1 = ViewBindings.findChildViewById(rootView, id);
      if (imgV1 == null) {
        break missingId;
      }

      id = R.id.imgV2;
      ImageView imgV2 = ViewBindings.findChildViewById(rootView, id);
      if (imgV2 == null) {
        break missingId;
      }

      id = R.id.imgV3;
      ImageView imgV3 = ViewBindings.findChildViewById(rootView, id);
      if (imgV3 == null) {
        break missingId;
      }

      id = R.id.imgV4;
      ImageView imgV4 = ViewBindings.findChildViewById(rootView, id);
      if (imgV4 == null) {
        break missingId;
      }

      id = R.id.imgV5;
      ImageView imgV5 = ViewBindings.findChildViewById(rootView, id);
      if (imgV5 == null) {
        break missingId;
      }

      id = R.id.imgV6;
      ImageView imgV6 = ViewBindings.findChildViewById(rootView, id);
      if (imgV6 == null) {
        break missingId;
      }

      id = R.id.jelly1;
      ImageView jelly1 = ViewBindings.findChildViewById(rootView, id);
      if (jelly1 == null) {
        break missingId;
      }

      id = R.id.jelly2;
      ImageView jelly2 = ViewBindings.findChildViewById(rootView, id);
      if (jelly2 == null) {
        break missingId;
      }

      id = R.id.jelly3;
      ImageView jelly3 = ViewBindings.findChildViewById(rootView, id);
      if (jelly3 == null) {
        break missingId;
      }

      id = R.id.jelly4;
      ImageView jelly4 = ViewBindings.findChildViewById(rootView, id);
      if (jelly4 == null) {
        break missingId;
      }

      id = R.id.jelly5;
      ImageView jelly5 = ViewBindings.findChildViewById(rootView, id);
      if (jelly5 == null) {
        break missingId;
      }

      id = R.id.jelly6;
      ImageView jelly6 = ViewBindings.findChildViewById(rootView, id);
      if (jelly6 == null) {
        break missingId;
      }

      id = R.id.jelly7;
      ImageView jelly7 = ViewBindings.findChildViewById(rootView, id);
      if (jelly7 == null) {
        break missingId;
      }

      id = R.id.jelly8;
      ImageView jelly8 = ViewBindings.findChildViewById(rootView, id);
      if (jelly8 == null) {
        break missingId;
      }

      id = R.id.jellyBasket;
      ImageView jellyBasket = ViewBindings.findChildViewById(rootView, id);
      if (jellyBasket == null) {
        break missingId;
      }

      id = R.id.jellyLayout;
      ConstraintLayout jellyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jellyLayout == null) {
        break missingId;
      }

      id = R.id.lock;
      // Typed as LinearLayout, so changing this element's class in the layout requires changing
      // this local, the constructor parameter and the field together.
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.noreplay;
      ImageView noreplay = ViewBindings.findChildViewById(rootView, id);
      if (noreplay == null) {
        break missingId;
      }

      id = R.id.proCounterTv;
      TextView proCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (proCounterTv == null) {
        break missingId;
      }

      id = R.id.progressBarLeft;
      ProgressBar progressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLeft == null) {
        break missingId;
      }

      id = R.id.progressBarRight;
      ProgressBar progressBarRight = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRight == null) {
        break missingId;
      }

      id = R.id.readyBtn;
      ImageView readyBtn = ViewBindings.findChildViewById(rootView, id);
      if (readyBtn == null) {
        break missingId;
      }

      id = R.id.redAnt;
      ImageView redAnt = ViewBindings.findChildViewById(rootView, id);
      if (redAnt == null) {
        break missingId;
      }

      id = R.id.redAnt1;
      ImageView redAnt1 = ViewBindings.findChildViewById(rootView, id);
      if (redAnt1 == null) {
        break missingId;
      }

      id = R.id.redAnt2;
      ImageView redAnt2 = ViewBindings.findChildViewById(rootView, id);
      if (redAnt2 == null) {
        break missingId;
      }

      id = R.id.redAnt3;
      ImageView redAnt3 = ViewBindings.findChildViewById(rootView, id);
      if (redAnt3 == null) {
        break missingId;
      }

      id = R.id.redAnt4;
      ImageView redAnt4 = ViewBindings.findChildViewById(rootView, id);
      if (redAnt4 == null) {
        break missingId;
      }

      id = R.id.redAntLayout;
      ConstraintLayout redAntLayout = ViewBindings.findChildViewById(rootView, id);
      if (redAntLayout == null) {
        break missingId;
      }

      id = R.id.redAntParallax;
      MyParallaxView redAntParallax = ViewBindings.findChildViewById(rootView, id);
      if (redAntParallax == null) {
        break missingId;
      }

      id = R.id.redBalloonContainer;
      RelativeLayout redBalloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (redBalloonContainer == null) {
        break missingId;
      }

      id = R.id.redBigAnt;
      ImageView redBigAnt = ViewBindings.findChildViewById(rootView, id);
      if (redBigAnt == null) {
        break missingId;
      }

      id = R.id.redH1;
      ImageView redH1 = ViewBindings.findChildViewById(rootView, id);
      if (redH1 == null) {
        break missingId;
      }

      id = R.id.redH2;
      ImageView redH2 = ViewBindings.findChildViewById(rootView, id);
      if (redH2 == null) {
        break missingId;
      }

      id = R.id.redH3;
      ImageView redH3 = ViewBindings.findChildViewById(rootView, id);
      if (redH3 == null) {
        break missingId;
      }

      id = R.id.redHill;
      FrameLayout redHill = ViewBindings.findChildViewById(rootView, id);
      if (redHill == null) {
        break missingId;
      }

      id = R.id.redHill1;
      ImageView redHill1 = ViewBindings.findChildViewById(rootView, id);
      if (redHill1 == null) {
        break missingId;
      }

      id = R.id.redHill2;
      ImageView redHill2 = ViewBindings.findChildViewById(rootView, id);
      if (redHill2 == null) {
        break missingId;
      }

      id = R.id.redHill3;
      ImageView redHill3 = ViewBindings.findChildViewById(rootView, id);
      if (redHill3 == null) {
        break missingId;
      }

      id = R.id.redHouse;
      FrameLayout redHouse = ViewBindings.findChildViewById(rootView, id);
      if (redHouse == null) {
        break missingId;
      }

      id = R.id.redStartline;
      ImageView redStartline = ViewBindings.findChildViewById(rootView, id);
      if (redStartline == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.resultTV;
      TextView resultTV = ViewBindings.findChildViewById(rootView, id);
      if (resultTV == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.smallBlackHill;
      FrameLayout smallBlackHill = ViewBindings.findChildViewById(rootView, id);
      if (smallBlackHill == null) {
        break missingId;
      }

      id = R.id.smallBlackHill1;
      ImageView smallBlackHill1 = ViewBindings.findChildViewById(rootView, id);
      if (smallBlackHill1 == null) {
        break missingId;
      }

      id = R.id.smallBlackHill2;
      ImageView smallBlackHill2 = ViewBindings.findChildViewById(rootView, id);
      if (smallBlackHill2 == null) {
        break missingId;
      }

      id = R.id.smallBlackHill3;
      ImageView smallBlackHill3 = ViewBindings.findChildViewById(rootView, id);
      if (smallBlackHill3 == null) {
        break missingId;
      }

      id = R.id.smallRedHill;
      FrameLayout smallRedHill = ViewBindings.findChildViewById(rootView, id);
      if (smallRedHill == null) {
        break missingId;
      }

      id = R.id.smallRedHill1;
      ImageView smallRedHill1 = ViewBindings.findChildViewById(rootView, id);
      if (smallRedHill1 == null) {
        break missingId;
      }

      id = R.id.smallRedHill2;
      ImageView smallRedHill2 = ViewBindings.findChildViewById(rootView, id);
      if (smallRedHill2 == null) {
        break missingId;
      }

      id = R.id.smallRedHill3;
      ImageView smallRedHill3 = ViewBindings.findChildViewById(rootView, id);
      if (smallRedHill3 == null) {
        break missingId;
      }

      id = R.id.test;
      ImageView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.totalBlackTView;
      TextView totalBlackTView = ViewBindings.findChildViewById(rootView, id);
      if (totalBlackTView == null) {
        break missingId;
      }

      id = R.id.totalRedTView;
      TextView totalRedTView = ViewBindings.findChildViewById(rootView, id);
      if (totalRedTView == null) {
        break missingId;
      }

      id = R.id.tvBlackScore;
      TextView tvBlackScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackScore == null) {
        break missingId;
      }

      id = R.id.tvRedScore;
      TextView tvRedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRedScore == null) {
        break missingId;
      }

      id = R.id.user1;
      ImageView user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user1Layout;
      ConstraintLayout user1Layout = ViewBindings.findChildViewById(rootView, id);
      if (user1Layout == null) {
        break missingId;
      }

      id = R.id.user1View;
      ImageView user1View = ViewBindings.findChildViewById(rootView, id);
      if (user1View == null) {
        break missingId;
      }

      id = R.id.user2;
      ImageView user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user2Layout;
      ConstraintLayout user2Layout = ViewBindings.findChildViewById(rootView, id);
      if (user2Layout == null) {
        break missingId;
      }

      id = R.id.user2View;
      ImageView user2View = ViewBindings.findChildViewById(rootView, id);
      if (user2View == null) {
        break missingId;
      }

      // This is the last of the 92 checks. Reaching the return below means every local is
      // non-null.
      id = R.id.winnerViewLayout;
      ConstraintLayout winnerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (winnerViewLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout here, after all the lookups, so a root of the wrong
      // class surfaces only once every child has been found. The arguments must follow the
      // constructor's parameter order one for one.
      return new ActivityAntRacingGameBinding((ConstraintLayout) rootView, ant, backBtn, blackAnt,
          blackAnt1, blackAnt2, blackAnt3, blackAnt4, blackAntLayout, blackAntParallax,
          blackBalloonContainer, blackBigAnt, blackH1, blackH2, blackH3, blackHill, blackHill1,
          blackHill2, blackHill3, blackHouse, blackStartline, board1, board2, boderline, flagBlack,
          flagRed, hint, hintBlack, hintRed, imgIv, imgV1, imgV2, imgV3, imgV4, imgV5, imgV6,
          jelly1, jelly2, jelly3, jelly4, jelly5, jelly6, jelly7, jelly8, jellyBasket, jellyLayout,
          lock, noreplay, proCounterTv, progressBarLeft, progressBarRight, readyBtn, redAnt,
          redAnt1, redAnt2, redAnt3, redAnt4, redAntLayout, redAntParallax, redBalloonContainer,
          redBigAnt, redH1, redH2, redH3, redHill, redHill1, redHill2, redHill3, redHouse,
          redStartline, replay, resultTV, scoreTv, smallBlackHill, smallBlackHill1,
          smallBlackHill2, smallBlackHill3, smallRedHill, smallRedHill1, smallRedHill2,
          smallRedHill3, test, totalBlackTView, totalRedTView, tvBlackScore, tvRedScore, user1,
          user1Layout, user1View, user2, user2Layout, user2View, winnerViewLayout);
    }
    // Reached only through a break from the block above, with id holding the first missing view.
    // getResourceName returns the full form package:type/entry, for example
    // com.evlelor.preschool.learning.games:id/ant when the ant view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate methods declare it, and callers see
    // it as a runtime failure. The message is the fixed prefix followed by the resolved resource
    // name held in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
