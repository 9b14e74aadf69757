/*
 * Wraps the item_ws_hard layout, whose root must be a LinearLayout holding a TextView with ID
 * id_letter. Both inflate overloads end in bind, which looks up that view, casts the root and
 * builds the holder. A failed lookup stops with a NullPointerException naming the ID.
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

public final class ItemWsHardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idLetter;

  private ItemWsHardBinding(@NonNull LinearLayout rootView, @NonNull TextView idLetter) {
    this.rootView = rootView;
    this.idLetter = idLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWsHardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWsHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it; the actual attaching happens separately below.
    View root = inflater.inflate(R.layout.item_ws_hard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // avoids this by always passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWsHardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.id_letter;
      TextView idLetter = ViewBindings.findChildViewById(rootView, id);
      if (idLetter == null) {
        break missingId;
      }

      return new ItemWsHardBinding((LinearLayout) rootView, idLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
