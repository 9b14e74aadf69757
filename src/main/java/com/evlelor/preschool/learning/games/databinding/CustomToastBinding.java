/*
 * Wraps the custom_toast layout, a LinearLayout root with two text views, in one object with typed
 * fields. bind looks up both text views by ID and throws naming the first missing one; the third
 * field is taken from the root itself, so it adds no lookup that could fail.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customToastText1;

  @NonNull
  public final TextView customToastText2;

  /**
   * Refers to the same object as rootView, so changes made through it show on getRoot too.
   */
  @NonNull
  public final LinearLayout mainCustomLay;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView customToastText1,
      @NonNull TextView customToastText2, @NonNull LinearLayout mainCustomLay) {
    this.rootView = rootView;
    this.customToastText1 = customToastText1;
    this.customToastText2 = customToastText2;
    this.mainCustomLay = mainCustomLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in this call so the root comes back; the addView below does any attaching.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    int id;
    // A null text view breaks here with id holding its ID, skipping the constructor.
    missingId: {
      id = R.id.customToastText1;
      TextView customToastText1 = ViewBindings.findChildViewById(rootView, id);
      if (customToastText1 == null) {
        break missingId;
      }

      id = R.id.customToastText2;
      TextView customToastText2 = ViewBindings.findChildViewById(rootView, id);
      if (customToastText2 == null) {
        break missingId;
      }

      // The root layout itself is the main custom layout.
      LinearLayout mainCustomLay = (LinearLayout) rootView;

      // Both casts throw ClassCastException if the view is not a LinearLayout, even when both text
      // views were found.
      return new CustomToastBinding((LinearLayout) rootView, customToastText1, customToastText2,
          mainCustomLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
