/*
 * Binds the activity_make_pair layout, rooted at a ConstraintLayout, to eighteen typed fields.
 * Both inflate overloads end in bind, which can also be called on a tree inflated elsewhere. bind
 * fetches each child view by id in declaration order and stops at the first one it cannot find. It
 * then throws with that view's resource name, so an instance exists only when all eighteen views
 * were found. The holder keeps references only: it owns no listeners or state, and its fields stay
 * valid for as long as the inflated tree is in use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityMakePairBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is the tree passed to bind, not a view found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttonslltt;

  @NonNull
  public final ImageView closebt;

  @NonNull
  public final ImageView dropedimage;

  @NonNull
  public final ImageView dropedimageback;

  @NonNull
  public final ImageView dropedimagebackTick;

  @NonNull
  public final ImageView leftPuzzleTick;

  @NonNull
  public final ImageView leftpuzzle;

  @NonNull
  public final LinearLayout parentlay;

  @NonNull
  public final ImageView popupdialoguebt;

  @NonNull
  public final ConstraintLayout popupframe;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ConstraintLayout puzzlParent;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final ImageView reloadbtn;

  @NonNull
  public final ConstraintLayout theRvFrame;

  /**
   * Typed as plain View, so its lookup accepts a view of any class with id the_view, and callers
   * get only View methods through it.
   */
  @NonNull
  public final View theView;

  /**
   * Reached only from bind, after all eighteen lookups have returned non-null. The parameter order
   * matches the call at the end of bind.
   */
  private ActivityMakePairBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull LinearLayout buttonslltt,
      @NonNull ImageView closebt, @NonNull ImageView dropedimage,
      @NonNull ImageView dropedimageback, @NonNull ImageView dropedimagebackTick,
      @NonNull ImageView leftPuzzleTick, @NonNull ImageView leftpuzzle,
      @NonNull LinearLayout parentlay, @NonNull ImageView popupdialoguebt,
      @NonNull ConstraintLayout popupframe, @NonNull LinearLayout premium,
      @NonNull ConstraintLayout puzzlParent, @NonNull RecyclerView recview,
      @NonNull ImageView reloadbtn, @NonNull ConstraintLayout theRvFrame, @NonNull View theView) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.buttonslltt = buttonslltt;
    this.closebt = closebt;
    this.dropedimage = dropedimage;
    this.dropedimageback = dropedimageback;
    this.dropedimagebackTick = dropedimagebackTick;
    this.leftPuzzleTick = leftPuzzleTick;
    this.leftpuzzle = leftpuzzle;
    this.parentlay = parentlay;
    this.popupdialoguebt = popupdialoguebt;
    this.popupframe = popupframe;
    this.premium = premium;
    this.puzzlParent = puzzlParent;
    this.recview = recview;
    this.reloadbtn = reloadbtn;
    this.theRvFrame = theRvFrame;
    this.theView = theView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakePairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach. The caller must add
    // getRoot to a container or use it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's root in both cases.
    // parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_make_pair, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added before bind
      // validates it, so a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakePairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the code after the block knows which view
      // broke the chain. If closebt is missing, id holds R.id.closebt there, and nothing after it
      // is searched.
      id = R.id.adViewTop;
      // The generic result is cast to the declared type at this assignment. If the view with this
      // id had some other class, a ClassCastException would be thrown here instead of the break.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonslltt;
      LinearLayout buttonslltt = ViewBindings.findChildViewById(rootView, id);
      if (buttonslltt == null) {
        break missingId;
      }

      id = R.id.closebt;
      ImageView closebt = ViewBindings.findChildViewById(rootView, id);
      if (closebt == null) {
        break missingId;
      }

      id = R.id.dropedimage;
      ImageView dropedimage = ViewBindings.findChildViewById(rootView, id);
      if (dropedimage == null) {
        break missingId;
      }

      id = R.id.dropedimageback;
      ImageView dropedimageback = ViewBindings.findChildViewById(rootView, id);
      if (dropedimageback == null) {
        break missingId;
      }

      id = R.id.dropedimagebackTick;
      ImageView dropedimagebackTick = ViewBindings.findChildViewById(rootView, id);
      if (dropedimagebackTick == null) {
        break missingId;
      }

      id = R.id.leftPuzzleTick;
      ImageView leftPuzzleTick = ViewBindings.findChildViewById(rootView, id);
      if (leftPuzzleTick == null) {
        break missingId;
      }

      id = R.id.leftpuzzle;
      ImageView leftpuzzle = ViewBindings.findChildViewById(rootView, id);
      if (leftpuzzle == null) {
        break missingId;
      }

      id = R.id.parentlay;
      LinearLayout parentlay = ViewBindings.findChildViewById(rootView, id);
      if (parentlay == null) {
        break missingId;
      }

      id = R.id.popupdialoguebt;
      ImageView popupdialoguebt = ViewBindings.findChildViewById(rootView, id);
      if (popupdialoguebt == null) {
        break missingId;
      }

      id = R.id.popupframe;
      ConstraintLayout popupframe = ViewBindings.findChildViewById(rootView, id);
      if (popupframe == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.puzzlParent;
      ConstraintLayout puzzlParent = ViewBindings.findChildViewById(rootView, id);
      if (puzzlParent == null) {
        break missingId;
      }

      id = R.id.recview;
      RecyclerView recview = ViewBindings.findChildViewById(rootView, id);
      if (recview == null) {
        break missingId;
      }

      id = R.id.reloadbtn;
      ImageView reloadbtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadbtn == null) {
        break missingId;
      }

      id = R.id.the_rv_frame;
      ConstraintLayout theRvFrame = ViewBindings.findChildViewById(rootView, id);
      if (theRvFrame == null) {
        break missingId;
      }

      id = R.id.the_view;
      View theView = ViewBindings.findChildViewById(rootView, id);
      if (theView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the last check. A tree whose root has any other
      // type fails here even though every child was found.
      return new ActivityMakePairBinding((ConstraintLayout) rootView, adViewTop, back,
          buttonslltt, closebt, dropedimage, dropedimageback, dropedimagebackTick,
          leftPuzzleTick, leftpuzzle, parentlay, popupdialoguebt, popupframe, premium, puzzlParent,
          recview, reloadbtn, theRvFrame, theView);
    }
    // Only reached by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
