/*
 * Binds the duckies5_game2 layout: a NutCollectView, a Lottie burst animation, a ProgressBar and a
 * count TextView under a ConstraintLayout root. inflate inflates the layout and forwards the root
 * to bind. bind finds each child by ID and throws a NullPointerException naming the first one that
 * is missing. The resulting object keeps these four references, so callers reach them without
 * further lookups.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.numbers.duckies5.NutCollectView;

public final class Duckies5Game2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * NutCollectView comes from the duckies5 package. The view under R.id.gameView must be that
   * class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final NutCollectView gameView;

  @NonNull
  public final LottieAnimationView lottieBurst;

  @NonNull
  public final ProgressBar progressGame;

  @NonNull
  public final TextView tvCount;

  private Duckies5Game2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NutCollectView gameView, @NonNull LottieAnimationView lottieBurst,
      @NonNull ProgressBar progressGame, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.gameView = gameView;
    this.lottieBurst = lottieBurst;
    this.progressGame = progressGame;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Duckies5Game2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Duckies5Game2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so parent's layout params apply while bind still
    // receives this layout's root. The optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.duckies5_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Duckies5Game2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is gameView, lottie_burst, progressGame, tv_count. If several are missing, the
    // earliest in this order is the one reported.
    missingId: {
      id = R.id.gameView;
      NutCollectView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.lottie_burst;
      LottieAnimationView lottieBurst = ViewBindings.findChildViewById(rootView, id);
      if (lottieBurst == null) {
        break missingId;
      }

      id = R.id.progressGame;
      ProgressBar progressGame = ViewBindings.findChildViewById(rootView, id);
      if (progressGame == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, the declared return type of getRoot().
      return new Duckies5Game2Binding((ConstraintLayout) rootView, gameView, lottieBurst,
          progressGame, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
