/*
 * Binds the activity_more_app layout to typed view references. Either inflate variant builds the
 * view tree and passes its root to bind. bind finds each required child by ID and builds an
 * immutable holder whose public fields are never null. Callers pass getRoot to the activity as its
 * content view and use the fields to reach the two RecyclerViews, the scroll views and the image
 * views. The root also fills the main field, so the layout's outer element must be a
 * ConstraintLayout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityMoreAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adList;

  @NonNull
  public final RecyclerView adList2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView grownupsBanner;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ImageView topbar;

  /**
   * Private, so every instance comes from bind, and only after all seven child lookups succeeded.
   * rootView and main receive the same object.
   */
  private ActivityMoreAppBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView adList,
      @NonNull RecyclerView adList2, @NonNull ImageView back,
      @NonNull ImageView grownupsBanner, @NonNull ConstraintLayout main,
      @NonNull ScrollView scrollContainer, @NonNull LinearLayout scrollContent,
      @NonNull ImageView topbar) {
    this.rootView = rootView;
    this.adList = adList;
    this.adList2 = adList2;
    this.back = back;
    this.grownupsBanner = grownupsBanner;
    this.main = main;
    this.scrollContainer = scrollContainer;
    this.scrollContent = scrollContent;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Passing parent still lets the inflater build layout params
    // for the root, and attaching is done separately below. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the absent view. For
    // example, if scroll_content is missing, the five lookups before it pass and id holds
    // R.id.scroll_content when control reaches the exception.
    missingId: {
      id = R.id.ad_list;
      RecyclerView adList = ViewBindings.findChildViewById(rootView, id);
      if (adList == null) {
        break missingId;
      }

      id = R.id.ad_list2;
      RecyclerView adList2 = ViewBindings.findChildViewById(rootView, id);
      if (adList2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.grownups_banner;
      ImageView grownupsBanner = ViewBindings.findChildViewById(rootView, id);
      if (grownupsBanner == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the main view. The cast throws
      // ClassCastException if the root is some other type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.topbar;
      ImageView topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityMoreAppBinding((ConstraintLayout) rootView, adList, adList2, back,
          grownupsBanner, main, scrollContainer, scrollContent, topbar);
    }
    // Reached only through a break. The resource name turns the numeric ID into a readable label
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
