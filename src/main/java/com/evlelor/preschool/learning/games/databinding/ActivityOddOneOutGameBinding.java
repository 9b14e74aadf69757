/*
 * Holds typed references to the nine views of the activity_odd_one_out_game layout, whose root is
 * a RelativeLayout. The flow is inflate, then bind, then the private constructor. bind checks each
 * id in turn and throws a NullPointerException naming the first missing view, so a returned
 * instance has no null fields.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityOddOneOutGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  /**
   * Holds only the view itself; nothing here sets a layout manager or an adapter, so it shows no
   * items until the caller provides both.
   */
  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final ConstraintLayout innerConsLay;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed LinearLayout, unlike ivMenu2, which is an ImageView. The layout must declare a
   * LinearLayout (or a subclass) under iv_menu, or the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivMenu;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final LinearLayout lifeLayout;

  @NonNull
  public final ConstraintLayout lock;

  @NonNull
  public final TextView txtLevel;

  /**
   * Called only from bind with non-null views. The argument order must follow this parameter list,
   * because several parameters share a type.
   */
  private ActivityOddOneOutGameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull RecyclerView imgRv,
      @NonNull ConstraintLayout innerConsLay, @NonNull ImageView ivBack,
      @NonNull LinearLayout ivMenu, @NonNull ImageView ivMenu2, @NonNull LinearLayout lifeLayout,
      @NonNull ConstraintLayout lock, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.imgRv = imgRv;
    this.innerConsLay = innerConsLay;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivMenu2 = ivMenu2;
    this.lifeLayout = lifeLayout;
    this.lock = lock;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOddOneOutGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOddOneOutGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the inflated root rather than parent is
    // returned for bind; addView attaches it afterwards only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_odd_one_out_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOddOneOutGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The nine lookups run in field order; a break at any one skips the return and reaches the
    // exception with id still holding the failed id.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.img_rv;
      RecyclerView imgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgRv == null) {
        break missingId;
      }

      id = R.id.inner_cons_lay;
      ConstraintLayout innerConsLay = ViewBindings.findChildViewById(rootView, id);
      if (innerConsLay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      LinearLayout ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.life_layout;
      LinearLayout lifeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeLayout == null) {
        break missingId;
      }

      id = R.id.lock;
      ConstraintLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityOddOneOutGameBinding((RelativeLayout) rootView, adViewTop, imgRv,
          innerConsLay, ivBack, ivMenu, ivMenu2, lifeLayout, lock, txtLevel);
    }
    // The name comes out as "package:id/name", for example one ending in id/txt_level when the
    // level text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
