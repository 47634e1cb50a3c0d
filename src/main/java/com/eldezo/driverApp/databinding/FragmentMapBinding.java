/*
 * Binds the fragment_map layout, a CoordinatorLayout root with a ComposeView and a
 * RecommendationsView below it. Both inflate methods end in bind, which looks up the two children
 * by id and reuses the root itself as mapScreen. If either child is missing, bind throws a
 * NullPointerException naming it instead of building a binding.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.home.recommendations.RecommendationsView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Not looked up: bind stores the root itself here, so mapScreen and getRoot return the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout mapScreen;

  @NonNull
  public final RecommendationsView recommendationsDrawer;

  private FragmentMapBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView composeView,
      @NonNull CoordinatorLayout mapScreen,
      @NonNull RecommendationsView recommendationsDrawer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.mapScreen = mapScreen;
    this.recommendationsDrawer = recommendationsDrawer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; addView attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup and no null check here; id still holds R.id.composeView, which does not matter
      // because no break can follow this line before id is reassigned.
      CoordinatorLayout mapScreen = (CoordinatorLayout) rootView;

      id = R.id.recommendationsDrawer;
      RecommendationsView recommendationsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsDrawer == null) {
        break missingId;
      }

      return new FragmentMapBinding((CoordinatorLayout) rootView, composeView, mapScreen,
          recommendationsDrawer);
    }
    // Only reached by a break, when id is the id of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
