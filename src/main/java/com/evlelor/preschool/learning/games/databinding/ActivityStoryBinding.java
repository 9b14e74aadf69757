/*
 * Gives typed access to the thirteen views of the activity_story layout. The inflate overloads
 * build the view tree and pass it to bind, which fetches each required view by id. bind then
 * either wraps them all in a new binding or throws, naming the first view it could not find. The
 * resulting object is immutable, and getRoot returns the tree its fields belong to.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Only bind can create an instance, so every instance has passed the null checks on all thirteen
 * views.
 */
public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views have mixed types, among them Button, FrameLayout, LinearLayout and a Chronometer.
   * Each lookup result is assigned to a local of the field's type, so a view of another type under
   * the same id fails at that assignment in bind.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView clickEnableBtn;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout lowerStory;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button playbtn;

  @NonNull
  public final Button previousBtn;

  @NonNull
  public final Button recorder;

  @NonNull
  public final TextView storyLine;

  @NonNull
  public final ImageView storyimage;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final ConstraintLayout uppperStory;

  /**
   * Stores the references exactly as given, in the same order as the lookups in bind.
   */
  private ActivityStoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewTop,
      @NonNull ImageView clickEnableBtn, @NonNull ImageView closebtn,
      @NonNull ConstraintLayout container, @NonNull LinearLayout lowerStory,
      @NonNull Button nextBtn, @NonNull Button playbtn, @NonNull Button previousBtn,
      @NonNull Button recorder, @NonNull TextView storyLine, @NonNull ImageView storyimage,
      @NonNull Chronometer timer, @NonNull ConstraintLayout uppperStory) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.clickEnableBtn = clickEnableBtn;
    this.closebtn = closebtn;
    this.container = container;
    this.lowerStory = lowerStory;
    this.nextBtn = nextBtn;
    this.playbtn = playbtn;
    this.previousBtn = previousBtn;
    this.recorder = recorder;
    this.storyLine = storyLine;
    this.storyimage = storyimage;
    this.timer = timer;
    this.uppperStory = uppperStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The parent only
    // shapes the root's layout params here.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The block's only normal exit is the return. Any break falls through to the exception, with
    // id holding the view that was not found.
    missingId: {
      id = R.id.adViewTop;
      // adViewTop is checked first, so a tree lacking both it and timer is reported as missing
      // adViewTop.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.click_enable_btn;
      ImageView clickEnableBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickEnableBtn == null) {
        break missingId;
      }

      id = R.id.closebtn;
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lowerStory;
      LinearLayout lowerStory = ViewBindings.findChildViewById(rootView, id);
      if (lowerStory == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playbtn;
      Button playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      Button previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.recorder;
      Button recorder = ViewBindings.findChildViewById(rootView, id);
      if (recorder == null) {
        break missingId;
      }

      id = R.id.storyLine;
      TextView storyLine = ViewBindings.findChildViewById(rootView, id);
      if (storyLine == null) {
        break missingId;
      }

      id = R.id.storyimage;
      ImageView storyimage = ViewBindings.findChildViewById(rootView, id);
      if (storyimage == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.uppperStory;
      ConstraintLayout uppperStory = ViewBindings.findChildViewById(rootView, id);
      if (uppperStory == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to pass.
      return new ActivityStoryBinding((ConstraintLayout) rootView, adViewTop, clickEnableBtn,
          closebtn, container, lowerStory, nextBtn, playbtn, previousBtn, recorder, storyLine,
          storyimage, timer, uppperStory);
    }
    // Example: a tree with every view but storyLine leaves id at R.id.storyLine, and the message
    // ends with that resource's full package:id/storyLine name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view shows up as an unchecked failure at
    // binding time rather than at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
