/*
 * Binds the internet_popup layout to a holder of three TextViews under a ConstraintLayout root.
 * inflate builds the tree, adds it to a parent when requested and hands it to bind. bind resolves
 * btn_mobile_data, btn_wifi and head_txt in that order, then casts the root and constructs the
 * holder. The first ID that cannot be found ends the lookups and is reported by name in a
 * NullPointerException.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class InternetPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMobileData;

  @NonNull
  public final TextView btnWifi;

  @NonNull
  public final TextView headTxt;

  private InternetPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMobileData, @NonNull TextView btnWifi, @NonNull TextView headTxt) {
    this.rootView = rootView;
    this.btnMobileData = btnMobileData;
    this.btnWifi = btnWifi;
    this.headTxt = headTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means inflate returns the popup's own root view, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.internet_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these three checks decides the reported ID. For example, with btn_wifi and
      // head_txt both missing, btn_wifi is named and head_txt is never searched.
      TextView btnMobileData = ViewBindings.findChildViewById(rootView, R.id.btn_mobile_data);
      if (btnMobileData == null) {
        id = R.id.btn_mobile_data;
        break missingId;
      }

      TextView btnWifi = ViewBindings.findChildViewById(rootView, R.id.btn_wifi);
      if (btnWifi == null) {
        id = R.id.btn_wifi;
        break missingId;
      }

      TextView headTxt = ViewBindings.findChildViewById(rootView, R.id.head_txt);
      if (headTxt == null) {
        id = R.id.head_txt;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all three
      // children were found.
      return new InternetPopupBinding((ConstraintLayout) rootView, btnMobileData, btnWifi,
          headTxt);
    }
    // Reached only through a break, so id is the single ID that failed and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
