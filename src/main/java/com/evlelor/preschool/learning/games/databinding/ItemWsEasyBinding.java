/*
 * Gives callers typed access to the item_ws_easy layout through one letter TextView field, so they
 * need no repeated findViewById calls. Either inflate path builds the view tree and hands it to
 * bind. Callers who already hold an inflated root can call bind directly. bind checks that the
 * letter view exists and casts the root to FrameLayout, so a layout without that ID or with
 * another root type fails at binding time.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ItemWsEasyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView idLetter;

  private ItemWsEasyBinding(@NonNull FrameLayout rootView, @NonNull TextView idLetter) {
    this.rootView = rootView;
    this.idLetter = idLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsEasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ws_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsEasyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.id_letter;
      TextView idLetter = ViewBindings.findChildViewById(rootView, id);
      if (idLetter == null) {
        break missingId;
      }

      return new ItemWsEasyBinding((FrameLayout) rootView, idLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
