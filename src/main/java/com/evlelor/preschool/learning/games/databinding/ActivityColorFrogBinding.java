/*
 * Gives typed access to the views of the frog coloring layout, from the ad and balloon containers
 * to the bee, frog and tongue images. Callers either inflate the layout resource through one of
 * the inflate methods or pass an existing tree to bind. Both paths end in bind, which looks up
 * twenty-seven required child views by ID in a fixed order and passes them to the private
 * constructor. No lookup is optional: a single missing ID aborts binding with an exception, so
 * every layout variant under this name must keep all of these IDs. Fields are final and set once
 * per instance.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityColorFrogBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * Each of the three bees is split into separate body, face and wing images, nine fields in all.
   * Each bee's three fields share the bee's number, and each field has an ID of the same name.
   */
  @NonNull
  public final ImageView bee1Body;

  @NonNull
  public final ImageView bee1face;

  @NonNull
  public final ImageView bee1wing;

  @NonNull
  public final ImageView bee2Body;

  @NonNull
  public final ImageView bee2face;

  @NonNull
  public final ImageView bee2wing;

  @NonNull
  public final ImageView bee3Body;

  @NonNull
  public final ImageView bee3face;

  @NonNull
  public final ImageView bee3wing;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnBack and btnBack2 are distinct views with separate IDs, and the bind lookup requires both.
   * Likewise frogOutline and frogOutline2.
   */
  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final ImageView eyeFrog;

  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final FrameLayout fram3;

  @NonNull
  public final ImageView frog;

  @NonNull
  public final FrameLayout frogLay;

  @NonNull
  public final ImageView frogOutline;

  @NonNull
  public final ImageView frogOutline2;

  @NonNull
  public final ImageView leaf;

  @NonNull
  public final ImageView leftToung;

  @NonNull
  public final ImageView mouthFrog;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView rightToung;

  @NonNull
  public final ImageView upToung;

  /**
   * Private, so bind is the only way to create an instance. Bind reaches this call only after
   * every lookup succeeded, so each field is non-null from the start.
   */
  private ActivityColorFrogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView bee1Body, @NonNull ImageView bee1face, @NonNull ImageView bee1wing,
      @NonNull ImageView bee2Body, @NonNull ImageView bee2face, @NonNull ImageView bee2wing,
      @NonNull ImageView bee3Body, @NonNull ImageView bee3face, @NonNull ImageView bee3wing,
      @NonNull ImageView btnBack, @NonNull ImageView btnBack2, @NonNull ImageView eyeFrog,
      @NonNull FrameLayout fram1, @NonNull FrameLayout fram2, @NonNull FrameLayout fram3,
      @NonNull ImageView frog, @NonNull FrameLayout frogLay, @NonNull ImageView frogOutline,
      @NonNull ImageView frogOutline2, @NonNull ImageView leaf, @NonNull ImageView leftToung,
      @NonNull ImageView mouthFrog, @NonNull LinearLayout premium,
      @NonNull ImageView rightToung, @NonNull ImageView upToung) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.balloonContainer = balloonContainer;
    this.bee1Body = bee1Body;
    this.bee1face = bee1face;
    this.bee1wing = bee1wing;
    this.bee2Body = bee2Body;
    this.bee2face = bee2face;
    this.bee2wing = bee2wing;
    this.bee3Body = bee3Body;
    this.bee3face = bee3face;
    this.bee3wing = bee3wing;
    this.btnBack = btnBack;
    this.btnBack2 = btnBack2;
    this.eyeFrog = eyeFrog;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.frog = frog;
    this.frogLay = frogLay;
    this.frogOutline = frogOutline;
    this.frogOutline2 = frogOutline2;
    this.leaf = leaf;
    this.leftToung = leftToung;
    this.mouthFrog = mouthFrog;
    this.premium = premium;
    this.rightToung = rightToung;
    this.upToung = upToung;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view to hand to a window or
    // container when the binding was inflated without a parent.
    return rootView;
  }

  @NonNull
  public static ActivityColorFrogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere. The root's XML
    // layout parameters have no container to be resolved against until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorFrogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach stays false so the inflater returns the
    // layout root itself; with true it would return the parent, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_color_frog, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorFrogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step writes its ID into id before the search, so breaking out of this block leaves id
    // naming exactly the view that was not found. Later views are never checked once one is
    // missing, so only the first gap in this order is reported.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.bee1Body;
      ImageView bee1Body = ViewBindings.findChildViewById(rootView, id);
      if (bee1Body == null) {
        break missingId;
      }

      id = R.id.bee1face;
      ImageView bee1face = ViewBindings.findChildViewById(rootView, id);
      if (bee1face == null) {
        break missingId;
      }

      id = R.id.bee1wing;
      ImageView bee1wing = ViewBindings.findChildViewById(rootView, id);
      if (bee1wing == null) {
        break missingId;
      }

      id = R.id.bee2Body;
      ImageView bee2Body = ViewBindings.findChildViewById(rootView, id);
      if (bee2Body == null) {
        break missingId;
      }

      id = R.id.bee2face;
      ImageView bee2face = ViewBindings.findChildViewById(rootView, id);
      if (bee2face == null) {
        break missingId;
      }

      id = R.id.bee2wing;
      ImageView bee2wing = ViewBindings.findChildViewById(rootView, id);
      if (bee2wing == null) {
        break missingId;
      }

      id = R.id.bee3Body;
      ImageView bee3Body = ViewBindings.findChildViewById(rootView, id);
      if (bee3Body == null) {
        break missingId;
      }

      id = R.id.bee3face;
      ImageView bee3face = ViewBindings.findChildViewById(rootView, id);
      if (bee3face == null) {
        break missingId;
      }

      id = R.id.bee3wing;
      ImageView bee3wing = ViewBindings.findChildViewById(rootView, id);
      if (bee3wing == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBack2;
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.eyeFrog;
      ImageView eyeFrog = ViewBindings.findChildViewById(rootView, id);
      if (eyeFrog == null) {
        break missingId;
      }

      id = R.id.fram1;
      FrameLayout fram1 = ViewBindings.findChildViewById(rootView, id);
      if (fram1 == null) {
        break missingId;
      }

      id = R.id.fram2;
      FrameLayout fram2 = ViewBindings.findChildViewById(rootView, id);
      if (fram2 == null) {
        break missingId;
      }

      id = R.id.fram3;
      FrameLayout fram3 = ViewBindings.findChildViewById(rootView, id);
      if (fram3 == null) {
        break missingId;
      }

      id = R.id.frog;
      ImageView frog = ViewBindings.findChildViewById(rootView, id);
      if (frog == null) {
        break missingId;
      }

      // Bound from the ID frog_lay, as frogOutline and frogOutline2 are from frog_outline and
      // frog_outline2; the field names are the camel-case forms of these underscored IDs, so
      // search the layout by the underscored name.
      id = R.id.frog_lay;
      FrameLayout frogLay = ViewBindings.findChildViewById(rootView, id);
      if (frogLay == null) {
        break missingId;
      }

      id = R.id.frog_outline;
      ImageView frogOutline = ViewBindings.findChildViewById(rootView, id);
      if (frogOutline == null) {
        break missingId;
      }

      id = R.id.frog_outline2;
      ImageView frogOutline2 = ViewBindings.findChildViewById(rootView, id);
      if (frogOutline2 == null) {
        break missingId;
      }

      id = R.id.leaf;
      ImageView leaf = ViewBindings.findChildViewById(rootView, id);
      if (leaf == null) {
        break missingId;
      }

      id = R.id.leftToung;
      ImageView leftToung = ViewBindings.findChildViewById(rootView, id);
      if (leftToung == null) {
        break missingId;
      }

      id = R.id.mouthFrog;
      ImageView mouthFrog = ViewBindings.findChildViewById(rootView, id);
      if (mouthFrog == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rightToung;
      ImageView rightToung = ViewBindings.findChildViewById(rootView, id);
      if (rightToung == null) {
        break missingId;
      }

      id = R.id.upToung;
      ImageView upToung = ViewBindings.findChildViewById(rootView, id);
      if (upToung == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the missing-view message
      // below.
      return new ActivityColorFrogBinding((ConstraintLayout) rootView, adViewTop, balloonContainer,
          bee1Body, bee1face, bee1wing, bee2Body, bee2face, bee2wing, bee3Body, bee3face, bee3wing,
          btnBack, btnBack2, eyeFrog, fram1, fram2, fram3, frog, frogLay, frogOutline, frogOutline2,
          leaf, leftToung, mouthFrog, premium, rightToung, upToung);
    }
    // For example, if premium is absent, the twenty-four earlier lookups succeed and are
    // discarded. id still holds R.id.premium, and the message ends with its full resource name, of
    // the form package:id/premium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
