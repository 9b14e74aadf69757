/*
 * Holds typed references to the ten ImageViews and the LinearLayout root of the number_ten layout.
 * inflate builds the view tree, attaches it to a parent only when asked, and always finishes
 * through bind. bind finds each required child by id, stops at the first one missing, and only
 * calls the private constructor once all ten are present. The fields are final and stay tied to
 * the single view tree handed to bind.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class NumberTenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each btn10 field is filled by bind from a successful lookup, so none is null in a returned
   * instance.
   */
  @NonNull
  public final ImageView btn10Eight;

  @NonNull
  public final ImageView btn10Five;

  @NonNull
  public final ImageView btn10Four;

  @NonNull
  public final ImageView btn10Nine;

  @NonNull
  public final ImageView btn10One;

  @NonNull
  public final ImageView btn10Seven;

  @NonNull
  public final ImageView btn10Six;

  @NonNull
  public final ImageView btn10Ten;

  @NonNull
  public final ImageView btn10Three;

  @NonNull
  public final ImageView btn10Two;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout ll10;

  private NumberTenBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn10Eight,
      @NonNull ImageView btn10Five, @NonNull ImageView btn10Four, @NonNull ImageView btn10Nine,
      @NonNull ImageView btn10One, @NonNull ImageView btn10Seven, @NonNull ImageView btn10Six,
      @NonNull ImageView btn10Ten, @NonNull ImageView btn10Three, @NonNull ImageView btn10Two,
      @NonNull LinearLayout ll10) {
    this.rootView = rootView;
    this.btn10Eight = btn10Eight;
    this.btn10Five = btn10Five;
    this.btn10Four = btn10Four;
    this.btn10Nine = btn10Nine;
    this.btn10One = btn10One;
    this.btn10Seven = btn10Seven;
    this.btn10Six = btn10Six;
    this.btn10Ten = btn10Ten;
    this.btn10Three = btn10Three;
    this.btn10Two = btn10Two;
    this.ll10 = ll10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params, and addView
    // below attaches when requested; attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.number_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing child, or a ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static NumberTenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // Lookups run in field order Eight, Five, Four, Nine, One, Seven, Six, Ten, Three, Two, so
      // if btn10Ten and btn10Two are both missing, the error names btn10Ten.
      id = R.id.btn10Eight;
      ImageView btn10Eight = ViewBindings.findChildViewById(rootView, id);
      if (btn10Eight == null) {
        break missingId;
      }

      id = R.id.btn10Five;
      ImageView btn10Five = ViewBindings.findChildViewById(rootView, id);
      if (btn10Five == null) {
        break missingId;
      }

      id = R.id.btn10Four;
      ImageView btn10Four = ViewBindings.findChildViewById(rootView, id);
      if (btn10Four == null) {
        break missingId;
      }

      id = R.id.btn10Nine;
      ImageView btn10Nine = ViewBindings.findChildViewById(rootView, id);
      if (btn10Nine == null) {
        break missingId;
      }

      id = R.id.btn10One;
      ImageView btn10One = ViewBindings.findChildViewById(rootView, id);
      if (btn10One == null) {
        break missingId;
      }

      id = R.id.btn10Seven;
      ImageView btn10Seven = ViewBindings.findChildViewById(rootView, id);
      if (btn10Seven == null) {
        break missingId;
      }

      id = R.id.btn10Six;
      ImageView btn10Six = ViewBindings.findChildViewById(rootView, id);
      if (btn10Six == null) {
        break missingId;
      }

      id = R.id.btn10Ten;
      ImageView btn10Ten = ViewBindings.findChildViewById(rootView, id);
      if (btn10Ten == null) {
        break missingId;
      }

      id = R.id.btn10Three;
      ImageView btn10Three = ViewBindings.findChildViewById(rootView, id);
      if (btn10Three == null) {
        break missingId;
      }

      id = R.id.btn10Two;
      ImageView btn10Two = ViewBindings.findChildViewById(rootView, id);
      if (btn10Two == null) {
        break missingId;
      }

      // Reached only once all ten lookups have succeeded; the root needs no lookup because it is
      // the ll10 container itself.
      LinearLayout ll10 = (LinearLayout) rootView;

      return new NumberTenBinding((LinearLayout) rootView, btn10Eight, btn10Five, btn10Four,
          btn10Nine, btn10One, btn10Seven, btn10Six, btn10Ten, btn10Three, btn10Two, ll10);
    }
    // Converts the int id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
