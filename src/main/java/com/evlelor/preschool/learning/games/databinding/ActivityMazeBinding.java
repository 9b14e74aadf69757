/*
 * Gives typed access to the four child views of the activity_maze layout: a back image, a hint
 * image, the lock LinearLayout and the maze_parent RelativeLayout. inflate builds the tree from
 * the layout resource and passes it to bind. bind finds each child by ID and throws if any is
 * absent, so the private constructor only ever receives non-null views.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityMazeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final RelativeLayout mazeParent;

  private ActivityMazeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView hintImage, @NonNull LinearLayout lock,
      @NonNull RelativeLayout mazeParent) {
    this.rootView = rootView;
    this.back = back;
    this.hintImage = hintImage;
    this.lock = lock;
    this.mazeParent = mazeParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout parameters, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_maze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMazeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the ID just searched; if back and hint_image
    // are found but lock is not, the message names lock and maze_parent is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.maze_parent;
      RelativeLayout mazeParent = ViewBindings.findChildViewById(rootView, id);
      if (mazeParent == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a ConstraintLayout.
      return new ActivityMazeBinding((ConstraintLayout) rootView, back, hintImage, lock, mazeParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
