/*
 * Binds item_storage_status to a holder of three TextViews under a ConstraintLayout root. inflate
 * creates the tree, attaches it when asked and passes it to bind. bind finds btn_del, tv_game_name
 * and tv_size in that order, casts the root and builds the holder. The first missing ID stops the
 * lookups and is named in the thrown NullPointerException.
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

public final class ItemStorageStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSize;

  private ItemStorageStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView tvGameName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.tvGameName = tvGameName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_storage_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_del is checked first. If btn_del is present but tv_game_name and tv_size are both
      // missing, the block exits at tv_game_name and only that ID is reported.
      TextView btnDel = ViewBindings.findChildViewById(rootView, R.id.btn_del);
      if (btnDel == null) {
        id = R.id.btn_del;
        break missingId;
      }

      TextView tvGameName = ViewBindings.findChildViewById(rootView, R.id.tv_game_name);
      if (tvGameName == null) {
        id = R.id.tv_game_name;
        break missingId;
      }

      TextView tvSize = ViewBindings.findChildViewById(rootView, R.id.tv_size);
      if (tvSize == null) {
        id = R.id.tv_size;
        break missingId;
      }

      // All three children were found before this cast, so a root that is not a ConstraintLayout
      // fails last, with ClassCastException.
      return new ItemStorageStatusBinding((ConstraintLayout) rootView, btnDel, tvGameName, tvSize);
    }
    // Reached only through a break, so id is the ID that failed, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
