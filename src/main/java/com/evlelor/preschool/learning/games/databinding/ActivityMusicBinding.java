/*
 * Binds the activity_music layout, a FrameLayout root with five required children, to typed
 * fields. inflate builds the tree and delegates to bind. bind fetches each child by ID in a fixed
 * order and constructs the holder only when all are present; otherwise it throws, naming the first
 * absent ID. Callers set getRoot as the content view and use the fields, among them a RecyclerView
 * and two LinearLayouts.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ageGLay;

  @NonNull
  public final RecyclerView animalsPageRecyclerview;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bgList;

  @NonNull
  public final ImageView parentControl;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ActivityMusicBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ageGLay,
      @NonNull RecyclerView animalsPageRecyclerview, @NonNull ImageView back,
      @NonNull LinearLayout bgList, @NonNull ImageView parentControl) {
    this.rootView = rootView;
    this.ageGLay = ageGLay;
    this.animalsPageRecyclerview = animalsPageRecyclerview;
    this.back = back;
    this.bgList = bgList;
    this.parentControl = parentControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Setting id before each lookup lets a break carry the failing ID out of the block. For
    // example, if bg_list is missing, ageGLay, animalsPageRecyclerview and back pass, and the
    // exception names bg_list.
    missingId: {
      id = R.id.ageGLay;
      LinearLayout ageGLay = ViewBindings.findChildViewById(rootView, id);
      if (ageGLay == null) {
        break missingId;
      }

      id = R.id.animalsPageRecyclerview;
      RecyclerView animalsPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (animalsPageRecyclerview == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_list;
      LinearLayout bgList = ViewBindings.findChildViewById(rootView, id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.parent_control;
      ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      // The cast to FrameLayout happens last, so a root of another type throws ClassCastException
      // only once all five children were found.
      return new ActivityMusicBinding((FrameLayout) rootView, ageGLay, animalsPageRecyclerview,
          back, bgList, parentControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
