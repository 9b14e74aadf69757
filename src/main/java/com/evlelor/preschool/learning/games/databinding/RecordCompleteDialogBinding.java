/*
 * Binds record_complete_dialog, whose ConstraintLayout root holds a frame for an ad view, a
 * linear-layout dialog body, a text view and two buttons. inflate builds the tree and calls bind,
 * which resolves five children by id and takes the sixth field straight from the root. The binding
 * is built only once all five lookups succeed; otherwise a NullPointerException names the first
 * missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class RecordCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewLay;

  @NonNull
  public final LinearLayout recordCmpltDialog;

  /**
   * Holds the same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout recordCmpltParent;

  @NonNull
  public final Button recordNoBtn;

  @NonNull
  public final TextView recordVoiceTxt;

  @NonNull
  public final Button recordYesBtn;

  private RecordCompleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLay, @NonNull LinearLayout recordCmpltDialog,
      @NonNull ConstraintLayout recordCmpltParent, @NonNull Button recordNoBtn,
      @NonNull TextView recordVoiceTxt, @NonNull Button recordYesBtn) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.recordCmpltDialog = recordCmpltDialog;
    this.recordCmpltParent = recordCmpltParent;
    this.recordNoBtn = recordNoBtn;
    this.recordVoiceTxt = recordVoiceTxt;
    this.recordYesBtn = recordYesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.record_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordCompleteDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_view_lay;
      FrameLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      id = R.id.record_cmplt_dialog;
      LinearLayout recordCmpltDialog = ViewBindings.findChildViewById(rootView, id);
      if (recordCmpltDialog == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches among the root's children, so this
      // field, which is the root itself, is taken by cast, has no missing-id check and leaves id
      // unchanged.
      ConstraintLayout recordCmpltParent = (ConstraintLayout) rootView;

      id = R.id.record_no_btn;
      Button recordNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordNoBtn == null) {
        break missingId;
      }

      id = R.id.record_voice_txt;
      TextView recordVoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordVoiceTxt == null) {
        break missingId;
      }

      id = R.id.record_yes_btn;
      Button recordYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordYesBtn == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for recordCmpltParent, so both fields point to
      // one view; a root that is not a ConstraintLayout already fails at the earlier cast.
      return new RecordCompleteDialogBinding((ConstraintLayout) rootView, adViewLay,
          recordCmpltDialog, recordCmpltParent, recordNoBtn, recordVoiceTxt, recordYesBtn);
    }
    // For example, if both buttons are absent, the message names record_no_btn, since its lookup
    // runs before record_yes_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
