/*
 * Gives typed access to the views of the default_voice_dialog layout. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up each required child by id, stops at
 * the first one that is absent, and otherwise wraps the views in one instance whose fields do not
 * change. A missing child ends in a NullPointerException that names its id, and the root must be a
 * ConstraintLayout because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class DefaultVoiceDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object as voiceParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewLay;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appText;

  @NonNull
  public final ImageView mFImage;

  @NonNull
  public final TextView mFText;

  @NonNull
  public final LinearLayout voiceDialog;

  @NonNull
  public final ConstraintLayout voiceParent;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DefaultVoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLay, @NonNull ImageView appImage, @NonNull TextView appText,
      @NonNull ImageView mFImage, @NonNull TextView mFText, @NonNull LinearLayout voiceDialog,
      @NonNull ConstraintLayout voiceParent) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.appImage = appImage;
    this.appText = appText;
    this.mFImage = mFImage;
    this.mFText = mFText;
    this.voiceDialog = voiceDialog;
    this.voiceParent = voiceParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of the parent, while
    // passing parent still gives the root layout params that suit it. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.default_voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultVoiceDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // ad_view_lay is found but app_image is not, id equals R.id.app_image at the throw. Lookups
    // run in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.ad_view_lay;
      FrameLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_text;
      TextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.m_f_image;
      ImageView mFImage = ViewBindings.findChildViewById(rootView, id);
      if (mFImage == null) {
        break missingId;
      }

      id = R.id.m_f_text;
      TextView mFText = ViewBindings.findChildViewById(rootView, id);
      if (mFText == null) {
        break missingId;
      }

      id = R.id.voice_dialog;
      LinearLayout voiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (voiceDialog == null) {
        break missingId;
      }

      // voiceParent is the root view itself, so it needs neither a search nor a null check.
      ConstraintLayout voiceParent = (ConstraintLayout) rootView;

      return new DefaultVoiceDialogBinding((ConstraintLayout) rootView, adViewLay, appImage,
          appText, mFImage, mFText, voiceDialog, voiceParent);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
