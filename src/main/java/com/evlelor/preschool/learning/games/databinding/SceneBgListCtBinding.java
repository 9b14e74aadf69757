/*
 * Wraps an inflated scene_bg_list_ct layout, exposing its ConstraintLayout root and 32 child views
 * as final fields. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up every child by id in a fixed order and stops at the first one that is absent, then
 * throws naming that id. Only when all lookups succeed does it call the private constructor. An
 * instance therefore always holds a non-null reference in every field, and callers reach the views
 * through these fields without lookups of their own.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class SceneBgListCtBinding implements ViewBinding {
  /**
   * Root of the layout, kept as the ConstraintLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cropView;

  /**
   * The eight flPs fields are FrameLayouts, and the ivPs and tiPs fields are ImageViews with the
   * same numeric suffixes. Each set is looked up with its own id.
   */
  @NonNull
  public final FrameLayout flPs16;

  @NonNull
  public final FrameLayout flPs25;

  @NonNull
  public final FrameLayout flPs36;

  @NonNull
  public final FrameLayout flPs49;

  @NonNull
  public final FrameLayout flPs6;

  @NonNull
  public final FrameLayout flPs64;

  @NonNull
  public final FrameLayout flPs81;

  @NonNull
  public final FrameLayout flPs9;

  /**
   * Unlike the ivPs fields, this ImageView has no numeric suffix and its lookup falls between
   * fl_ps9 and iv_ps16.
   */
  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivPs16;

  @NonNull
  public final ImageView ivPs25;

  @NonNull
  public final ImageView ivPs36;

  @NonNull
  public final ImageView ivPs49;

  @NonNull
  public final ImageView ivPs6;

  @NonNull
  public final ImageView ivPs64;

  @NonNull
  public final ImageView ivPs81;

  @NonNull
  public final ImageView ivPs9;

  @NonNull
  public final LinearLayout linearLayoutPc;

  /**
   * Held as a LinearLayout, while the separate txtProgress field is a TextView.
   */
  @NonNull
  public final LinearLayout progress;

  /**
   * No adapter or layout manager is set on this RecyclerView anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rvBglay;

  @NonNull
  public final ImageView tiPs16;

  @NonNull
  public final ImageView tiPs25;

  @NonNull
  public final ImageView tiPs36;

  @NonNull
  public final ImageView tiPs49;

  @NonNull
  public final ImageView tiPs6;

  @NonNull
  public final ImageView tiPs64;

  @NonNull
  public final ImageView tiPs81;

  @NonNull
  public final ImageView tiPs9;

  @NonNull
  public final TextView txtProgress;

  /**
   * Only bind calls this constructor, and it does so after every lookup has returned non-null.
   * That is what backs the NonNull marks on the fields.
   */
  private SceneBgListCtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView cropView, @NonNull FrameLayout flPs16, @NonNull FrameLayout flPs25,
      @NonNull FrameLayout flPs36, @NonNull FrameLayout flPs49, @NonNull FrameLayout flPs6,
      @NonNull FrameLayout flPs64, @NonNull FrameLayout flPs81, @NonNull FrameLayout flPs9,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivPs16, @NonNull ImageView ivPs25,
      @NonNull ImageView ivPs36, @NonNull ImageView ivPs49, @NonNull ImageView ivPs6,
      @NonNull ImageView ivPs64, @NonNull ImageView ivPs81, @NonNull ImageView ivPs9,
      @NonNull LinearLayout linearLayoutPc, @NonNull LinearLayout progress,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rvBglay, @NonNull ImageView tiPs16,
      @NonNull ImageView tiPs25, @NonNull ImageView tiPs36, @NonNull ImageView tiPs49,
      @NonNull ImageView tiPs6, @NonNull ImageView tiPs64, @NonNull ImageView tiPs81,
      @NonNull ImageView tiPs9, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.back = back;
    this.cropView = cropView;
    this.flPs16 = flPs16;
    this.flPs25 = flPs25;
    this.flPs36 = flPs36;
    this.flPs49 = flPs49;
    this.flPs6 = flPs6;
    this.flPs64 = flPs64;
    this.flPs81 = flPs81;
    this.flPs9 = flPs9;
    this.ivAddImage = ivAddImage;
    this.ivPs16 = ivPs16;
    this.ivPs25 = ivPs25;
    this.ivPs36 = ivPs36;
    this.ivPs49 = ivPs49;
    this.ivPs6 = ivPs6;
    this.ivPs64 = ivPs64;
    this.ivPs81 = ivPs81;
    this.ivPs9 = ivPs9;
    this.linearLayoutPc = linearLayoutPc;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.rvBglay = rvBglay;
    this.tiPs16 = tiPs16;
    this.tiPs25 = tiPs25;
    this.tiPs36 = tiPs36;
    this.tiPs49 = tiPs49;
    this.tiPs6 = tiPs6;
    this.tiPs64 = tiPs64;
    this.tiPs81 = tiPs81;
    this.tiPs9 = tiPs9;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from.
   */
  @NonNull
  public static SceneBgListCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneBgListCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent without
    // attaching. The addView call below then attaches, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scene_bg_list_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneBgListCtBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it is still set to the failing id when control
    // leaves the labeled block.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and only a full run reaches
    // the return.
    missingId: {
      // Lookups run in alphabetical order of the id names, from back through txt_progress.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.crop_view;
      ImageView cropView = ViewBindings.findChildViewById(rootView, R.id.crop_view);
      if (cropView == null) {
        break missingId;
      }

      // Because the order is alphabetical by text, fl_ps6 is checked after fl_ps49 and before
      // fl_ps64, and fl_ps9 comes last. If fl_ps25 and fl_ps9 are both missing, the message names
      // fl_ps25.
      id = R.id.fl_ps16;
      FrameLayout flPs16 = ViewBindings.findChildViewById(rootView, R.id.fl_ps16);
      if (flPs16 == null) {
        break missingId;
      }

      id = R.id.fl_ps25;
      FrameLayout flPs25 = ViewBindings.findChildViewById(rootView, R.id.fl_ps25);
      if (flPs25 == null) {
        break missingId;
      }

      id = R.id.fl_ps36;
      FrameLayout flPs36 = ViewBindings.findChildViewById(rootView, R.id.fl_ps36);
      if (flPs36 == null) {
        break missingId;
      }

      id = R.id.fl_ps49;
      FrameLayout flPs49 = ViewBindings.findChildViewById(rootView, R.id.fl_ps49);
      if (flPs49 == null) {
        break missingId;
      }

      id = R.id.fl_ps6;
      FrameLayout flPs6 = ViewBindings.findChildViewById(rootView, R.id.fl_ps6);
      if (flPs6 == null) {
        break missingId;
      }

      id = R.id.fl_ps64;
      FrameLayout flPs64 = ViewBindings.findChildViewById(rootView, R.id.fl_ps64);
      if (flPs64 == null) {
        break missingId;
      }

      id = R.id.fl_ps81;
      FrameLayout flPs81 = ViewBindings.findChildViewById(rootView, R.id.fl_ps81);
      if (flPs81 == null) {
        break missingId;
      }

      id = R.id.fl_ps9;
      FrameLayout flPs9 = ViewBindings.findChildViewById(rootView, R.id.fl_ps9);
      if (flPs9 == null) {
        break missingId;
      }

      // The iv lookups begin after all fl lookups, so a missing fl view is reported even when an
      // iv view is also missing.
      id = R.id.iv_add_image;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, R.id.iv_add_image);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_ps16;
      ImageView ivPs16 = ViewBindings.findChildViewById(rootView, R.id.iv_ps16);
      if (ivPs16 == null) {
        break missingId;
      }

      id = R.id.iv_ps25;
      ImageView ivPs25 = ViewBindings.findChildViewById(rootView, R.id.iv_ps25);
      if (ivPs25 == null) {
        break missingId;
      }

      id = R.id.iv_ps36;
      ImageView ivPs36 = ViewBindings.findChildViewById(rootView, R.id.iv_ps36);
      if (ivPs36 == null) {
        break missingId;
      }

      id = R.id.iv_ps49;
      ImageView ivPs49 = ViewBindings.findChildViewById(rootView, R.id.iv_ps49);
      if (ivPs49 == null) {
        break missingId;
      }

      id = R.id.iv_ps6;
      ImageView ivPs6 = ViewBindings.findChildViewById(rootView, R.id.iv_ps6);
      if (ivPs6 == null) {
        break missingId;
      }

      id = R.id.iv_ps64;
      ImageView ivPs64 = ViewBindings.findChildViewById(rootView, R.id.iv_ps64);
      if (ivPs64 == null) {
        break missingId;
      }

      id = R.id.iv_ps81;
      ImageView ivPs81 = ViewBindings.findChildViewById(rootView, R.id.iv_ps81);
      if (ivPs81 == null) {
        break missingId;
      }

      id = R.id.iv_ps9;
      ImageView ivPs9 = ViewBindings.findChildViewById(rootView, R.id.iv_ps9);
      if (ivPs9 == null) {
        break missingId;
      }

      // The remaining lookups run in order: linear_layout_pc, progress, recyclerview, rv_bglay,
      // then the ti group and txt_progress.
      id = R.id.linear_layout_pc;
      LinearLayout linearLayoutPc = ViewBindings.findChildViewById(rootView, R.id.linear_layout_pc);
      if (linearLayoutPc == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_bglay;
      LinearLayout rvBglay = ViewBindings.findChildViewById(rootView, R.id.rv_bglay);
      if (rvBglay == null) {
        break missingId;
      }

      // The ti group follows the same text order as the fl and iv groups: 16, 25, 36, 49, 6, 64,
      // 81, 9.
      id = R.id.ti_ps16;
      ImageView tiPs16 = ViewBindings.findChildViewById(rootView, R.id.ti_ps16);
      if (tiPs16 == null) {
        break missingId;
      }

      id = R.id.ti_ps25;
      ImageView tiPs25 = ViewBindings.findChildViewById(rootView, R.id.ti_ps25);
      if (tiPs25 == null) {
        break missingId;
      }

      id = R.id.ti_ps36;
      ImageView tiPs36 = ViewBindings.findChildViewById(rootView, R.id.ti_ps36);
      if (tiPs36 == null) {
        break missingId;
      }

      id = R.id.ti_ps49;
      ImageView tiPs49 = ViewBindings.findChildViewById(rootView, R.id.ti_ps49);
      if (tiPs49 == null) {
        break missingId;
      }

      id = R.id.ti_ps6;
      ImageView tiPs6 = ViewBindings.findChildViewById(rootView, R.id.ti_ps6);
      if (tiPs6 == null) {
        break missingId;
      }

      id = R.id.ti_ps64;
      ImageView tiPs64 = ViewBindings.findChildViewById(rootView, R.id.ti_ps64);
      if (tiPs64 == null) {
        break missingId;
      }

      id = R.id.ti_ps81;
      ImageView tiPs81 = ViewBindings.findChildViewById(rootView, R.id.ti_ps81);
      if (tiPs81 == null) {
        break missingId;
      }

      id = R.id.ti_ps9;
      ImageView tiPs9 = ViewBindings.findChildViewById(rootView, R.id.ti_ps9);
      if (tiPs9 == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all 32 child lookups succeeded.
      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, R.id.txt_progress);
      if (txtProgress == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException, and only once every child has been found.
      return new SceneBgListCtBinding((ConstraintLayout) rootView, back, cropView, flPs16, flPs25,
          flPs36, flPs49, flPs6, flPs64, flPs81, flPs9, ivAddImage, ivPs16, ivPs25, ivPs36, ivPs49,
          ivPs6, ivPs64, ivPs81, ivPs9, linearLayoutPc, progress, recyclerview, rvBglay, tiPs16,
          tiPs25, tiPs36, tiPs49, tiPs6, tiPs64, tiPs81, tiPs9, txtProgress);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing child with a NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
