/*
 * Holds typed references to the views of the activity_lab_addition layout, so callers can reach
 * them as fields instead of looking each one up by ID. inflate builds the view tree from that
 * layout and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up each required child ID in a fixed order, stops at the first one that is absent,
 * and throws a NullPointerException that names it. Only when every lookup succeeds are the views
 * passed to the private constructor. Every field is final and set once, so the object never
 * changes after construction.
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

import com.evlelor.preschool.learning.games.R;

public final class ActivityLabAdditionBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, after a cast to ConstraintLayout; getRoot returns it
   * to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null because bind constructs the object only after each lookup
   * has returned a view. The declared type must match the view class in the layout, because the
   * assignment in bind fails with a ClassCastException otherwise.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * bubble1 to bubble6 are separate fields with no array behind them, so code that treats them as
   * a group has to collect them itself.
   */
  @NonNull
  public final ImageView bubble1;

  @NonNull
  public final ImageView bubble2;

  @NonNull
  public final ImageView bubble3;

  @NonNull
  public final ImageView bubble4;

  @NonNull
  public final ImageView bubble5;

  @NonNull
  public final ImageView bubble6;

  @NonNull
  public final ConstraintLayout bubbleLay1;

  @NonNull
  public final ConstraintLayout bubbleLay2;

  @NonNull
  public final ConstraintLayout bubbleLay3;

  /**
   * c1 to c7, like the digit, flaskColor and fullFlask fields below, are runs of seven numbered
   * fields; code that works by index must map each number to its field by hand.
   */
  @NonNull
  public final ConstraintLayout c1;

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
  public final ConstraintLayout completeLay;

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
  public final TextView digit6;

  @NonNull
  public final TextView digit7;

  @NonNull
  public final ConstraintLayout equalLay;

  /**
   * A view field named equals can sit beside the inherited equals(Object) method without a clash,
   * because Java keeps field and method names apart.
   */
  @NonNull
  public final TextView equals;

  @NonNull
  public final ImageView flaskColor1;

  @NonNull
  public final ImageView flaskColor2;

  @NonNull
  public final ImageView flaskColor3;

  @NonNull
  public final ImageView flaskColor4;

  @NonNull
  public final ImageView flaskColor5;

  @NonNull
  public final ImageView flaskColor6;

  @NonNull
  public final ImageView flaskColor7;

  @NonNull
  public final ImageView fullFlask1;

  @NonNull
  public final ImageView fullFlask2;

  @NonNull
  public final ImageView fullFlask3;

  @NonNull
  public final ImageView fullFlask4;

  @NonNull
  public final ImageView fullFlask5;

  @NonNull
  public final ImageView fullFlask6;

  @NonNull
  public final ImageView fullFlask7;

  @NonNull
  public final ImageView handBtn;

  /**
   * lock is the only LinearLayout field and balloonContainer the only RelativeLayout; every other
   * container field is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ConstraintLayout lowerLay;

  @NonNull
  public final TextView operation;

  @NonNull
  public final ConstraintLayout optLay;

  @NonNull
  public final ConstraintLayout optionLay;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final ConstraintLayout upperLay;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all of its
   * null checks pass. The argument order must match the call at the end of bind exactly, because
   * most neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityLabAdditionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView bubble1,
      @NonNull ImageView bubble2, @NonNull ImageView bubble3, @NonNull ImageView bubble4,
      @NonNull ImageView bubble5, @NonNull ImageView bubble6, @NonNull ConstraintLayout bubbleLay1,
      @NonNull ConstraintLayout bubbleLay2, @NonNull ConstraintLayout bubbleLay3,
      @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c2, @NonNull ConstraintLayout c3,
      @NonNull ConstraintLayout c4, @NonNull ConstraintLayout c5, @NonNull ConstraintLayout c6,
      @NonNull ConstraintLayout c7, @NonNull ConstraintLayout completeLay, @NonNull TextView digit1,
      @NonNull TextView digit2, @NonNull TextView digit3, @NonNull TextView digit4,
      @NonNull TextView digit5, @NonNull TextView digit6, @NonNull TextView digit7,
      @NonNull ConstraintLayout equalLay, @NonNull TextView equals,
      @NonNull ImageView flaskColor1, @NonNull ImageView flaskColor2,
      @NonNull ImageView flaskColor3, @NonNull ImageView flaskColor4,
      @NonNull ImageView flaskColor5, @NonNull ImageView flaskColor6,
      @NonNull ImageView flaskColor7, @NonNull ImageView fullFlask1,
      @NonNull ImageView fullFlask2, @NonNull ImageView fullFlask3,
      @NonNull ImageView fullFlask4, @NonNull ImageView fullFlask5,
      @NonNull ImageView fullFlask6, @NonNull ImageView fullFlask7, @NonNull ImageView handBtn,
      @NonNull LinearLayout lock, @NonNull ConstraintLayout lowerLay, @NonNull TextView operation,
      @NonNull ConstraintLayout optLay, @NonNull ConstraintLayout optionLay,
      @NonNull ImageView smile, @NonNull ConstraintLayout upperLay) {
    // Only copies references into fields. No view is created, inflated or checked here, so the
    // non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubble3 = bubble3;
    this.bubble4 = bubble4;
    this.bubble5 = bubble5;
    this.bubble6 = bubble6;
    this.bubbleLay1 = bubbleLay1;
    this.bubbleLay2 = bubbleLay2;
    this.bubbleLay3 = bubbleLay3;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.completeLay = completeLay;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.equalLay = equalLay;
    this.equals = equals;
    this.flaskColor1 = flaskColor1;
    this.flaskColor2 = flaskColor2;
    this.flaskColor3 = flaskColor3;
    this.flaskColor4 = flaskColor4;
    this.flaskColor5 = flaskColor5;
    this.flaskColor6 = flaskColor6;
    this.flaskColor7 = flaskColor7;
    this.fullFlask1 = fullFlask1;
    this.fullFlask2 = fullFlask2;
    this.fullFlask3 = fullFlask3;
    this.fullFlask4 = fullFlask4;
    this.fullFlask5 = fullFlask5;
    this.fullFlask6 = fullFlask6;
    this.fullFlask7 = fullFlask7;
    this.handBtn = handBtn;
    this.lock = lock;
    this.lowerLay = lowerLay;
    this.operation = operation;
    this.optLay = optLay;
    this.optionLay = optionLay;
    this.smile = smile;
    this.upperLay = upperLay;
  }

  /**
   * Returns the same root on every call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params from a container, so its layout_
   * attributes are not applied until something adds it to a parent.
   */
  @NonNull
  public static ActivityLabAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach even when attachToParent is true. LayoutInflater would
    // otherwise return the parent instead of the inflated root, and bind needs the root. Passing
    // parent still lets the root's layout params be built for that container type.
    View root = inflater.inflate(R.layout.activity_lab_addition, parent, false);
    // The parent is added to only when asked, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the views are already in the parent's
    // hierarchy when the fields are filled.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's IDs. The root itself must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityLabAdditionBinding bind(@NonNull View rootView) {
    // On the first view that is not found, id holds its ID and the lookup stops.
    int id;
    // The labelled block lets each failed lookup jump straight past the successful return. The
    // code after the block therefore runs only on a miss, with id still set to the ID that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that when a break happens it already
      // names the view that was not found.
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

      id = R.id.bubble4;
      ImageView bubble4 = ViewBindings.findChildViewById(rootView, id);
      if (bubble4 == null) {
        break missingId;
      }

      id = R.id.bubble5;
      ImageView bubble5 = ViewBindings.findChildViewById(rootView, id);
      if (bubble5 == null) {
        break missingId;
      }

      id = R.id.bubble6;
      ImageView bubble6 = ViewBindings.findChildViewById(rootView, id);
      if (bubble6 == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as bubble_lay1, are stored in camel-case fields such as
      // bubbleLay1, so a search for the field name will not find the ID.
      id = R.id.bubble_lay1;
      ConstraintLayout bubbleLay1 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLay1 == null) {
        break missingId;
      }

      id = R.id.bubble_lay2;
      ConstraintLayout bubbleLay2 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLay2 == null) {
        break missingId;
      }

      id = R.id.bubble_lay3;
      ConstraintLayout bubbleLay3 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLay3 == null) {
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

      id = R.id.complete_lay;
      ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
      if (completeLay == null) {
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

      id = R.id.digit6;
      TextView digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digit7;
      TextView digit7 = ViewBindings.findChildViewById(rootView, id);
      if (digit7 == null) {
        break missingId;
      }

      id = R.id.equal_lay;
      ConstraintLayout equalLay = ViewBindings.findChildViewById(rootView, id);
      if (equalLay == null) {
        break missingId;
      }

      // Lookups are checked one at a time in this fixed order. If both equals and a later view
      // were absent, only equals would be reported, because the check stops at the first miss.
      id = R.id.equals;
      TextView equals = ViewBindings.findChildViewById(rootView, id);
      if (equals == null) {
        break missingId;
      }

      id = R.id.flaskColor1;
      ImageView flaskColor1 = ViewBindings.findChildViewById(rootView, id);
      if (flaskColor1 == null) {
        break missingId;
      }

      id = R.id.flaskColor2;
      ImageView flaskColor2 = ViewBindings.findChildViewById(rootView, id);
      if (flaskColor2 == null) {
        break missingId;
      }

      id = R.id.flaskColor3;
      ImageView flaskColor3 = ViewBindings.findChildViewById(rootView, id);
      if (flaskColor3 == null) {
        break missingId;
      }

      id = R.id.flaskColor4;
      ImageView flaskColor4 = ViewBindings.findChildViewById(rootView, id);
      if (flaskColor4 == null) {
        break missingId;
      }

      id = R.id.flaskColor5;
      ImageView flaskColor5 = ViewBindings.findChildViewById(rootView, id);
      if (flaskColor5 == null) {
        break missingId;
      }

      id = R.id.flaskColor6;
      ImageView flaskColor6 = ViewBindings.findChildViewById(rootView, id);
      if (flaskColor6 == null) {
        break missingId;
      }

      id = R.id.flaskColor7;
      ImageView flaskColor7 = ViewBindings.findChildViewById(rootView, id);
      if (flaskColor7 == null) {
        break missingId;
      }

      id = R.id.fullFlask1;
      ImageView fullFlask1 = ViewBindings.findChildViewById(rootView, id);
      if (fullFlask1 == null) {
        break missingId;
      }

      id = R.id.fullFlask2;
      ImageView fullFlask2 = ViewBindings.findChildViewById(rootView, id);
      if (fullFlask2 == null) {
        break missingId;
      }

      id = R.id.fullFlask3;
      ImageView fullFlask3 = ViewBindings.findChildViewById(rootView, id);
      if (fullFlask3 == null) {
        break missingId;
      }

      id = R.id.fullFlask4;
      ImageView fullFlask4 = ViewBindings.findChildViewById(rootView, id);
      if (fullFlask4 == null) {
        break missingId;
      }

      id = R.id.fullFlask5;
      ImageView fullFlask5 = ViewBindings.findChildViewById(rootView, id);
      if (fullFlask5 == null) {
        break missingId;
      }

      id = R.id.fullFlask6;
      ImageView fullFlask6 = ViewBindings.findChildViewById(rootView, id);
      if (fullFlask6 == null) {
        break missingId;
      }

      id = R.id.fullFlask7;
      ImageView fullFlask7 = ViewBindings.findChildViewById(rootView, id);
      if (fullFlask7 == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lower_lay;
      ConstraintLayout lowerLay = ViewBindings.findChildViewById(rootView, id);
      if (lowerLay == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.opt_lay;
      ConstraintLayout optLay = ViewBindings.findChildViewById(rootView, id);
      if (optLay == null) {
        break missingId;
      }

      id = R.id.option_lay;
      ConstraintLayout optionLay = ViewBindings.findChildViewById(rootView, id);
      if (optionLay == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier break was skipped and all local
      // views are non-null.
      id = R.id.upper_lay;
      ConstraintLayout upperLay = ViewBindings.findChildViewById(rootView, id);
      if (upperLay == null) {
        break missingId;
      }

      // The cast throws a ClassCastException, not the NullPointerException used for missing views,
      // if the root passed to bind is some other view type.
      return new ActivityLabAdditionBinding((ConstraintLayout) rootView, back, balloonContainer,
          bubble1, bubble2, bubble3, bubble4, bubble5, bubble6, bubbleLay1, bubbleLay2, bubbleLay3,
          c1, c2, c3, c4, c5, c6, c7, completeLay, digit1, digit2, digit3, digit4, digit5, digit6,
          digit7, equalLay, equals, flaskColor1, flaskColor2, flaskColor3, flaskColor4, flaskColor5,
          flaskColor6, flaskColor7, fullFlask1, fullFlask2, fullFlask3, fullFlask4, fullFlask5,
          fullFlask6, fullFlask7, handBtn, lock, lowerLay, operation, optLay, optionLay, smile,
          upperLay);
    }
    // Turns the numeric ID into its resource name for the message. For example, if back is found
    // but balloonContainer is not, id holds R.id.balloonContainer, and the name comes back in the
    // form package:id/balloonContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException so the failure surfaces at bind time
    // with the view's name, instead of later at whatever line would first use that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
