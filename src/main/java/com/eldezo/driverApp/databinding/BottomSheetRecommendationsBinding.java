/*
 * Binds the bottom_sheet_recommendations layout, exposing a pull handle, a title with a divider, a
 * ComposeView and a constraint Barrier. A ComposeView can host Compose content inside this view
 * tree. A binding is created either through inflate, which builds the tree and hands it to bind,
 * or through bind called directly on an existing tree. bind resolves six children by id and throws
 * NullPointerException at the first one missing. The root ConstraintLayout is returned by getRoot
 * and is also published as recommendationsDisplay.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.R;

public final class BottomSheetRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetPull;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout drawerPull;

  /**
   * Same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final ConstraintLayout recommendationsDisplay;

  @NonNull
  public final TextView recommendationsTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleDivider;

  /**
   * A Barrier is a ConstraintLayout helper that is still a View, so it is found by id like the
   * other children.
   */
  @NonNull
  public final Barrier topcontentBarrier;

  private BottomSheetRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetPull, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout drawerPull, @NonNull ConstraintLayout recommendationsDisplay,
      @NonNull TextView recommendationsTitle, @NonNull View titleDivider,
      @NonNull Barrier topcontentBarrier) {
    this.rootView = rootView;
    this.bottomSheetPull = bottomSheetPull;
    this.composeView = composeView;
    this.drawerPull = drawerPull;
    this.recommendationsDisplay = recommendationsDisplay;
    this.recommendationsTitle = recommendationsTitle;
    this.titleDivider = titleDivider;
    this.topcontentBarrier = topcontentBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout root; the parent only
    // supplies layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecommendationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows the lookup in progress, so the code after the block can name whichever view
    // caused the break.
    missingId: {
      id = R.id.bottomSheetPull;
      ImageView bottomSheetPull = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPull == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.drawerPull;
      ConstraintLayout drawerPull = ViewBindings.findChildViewById(rootView, id);
      if (drawerPull == null) {
        break missingId;
      }

      // The root is this view, so it is cast instead of searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout recommendationsDisplay = (ConstraintLayout) rootView;

      id = R.id.recommendationsTitle;
      TextView recommendationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitle == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Last lookup; if only the barrier is missing, id is R.id.topcontentBarrier when the block
      // exits, and the exception names it.
      id = R.id.topcontentBarrier;
      Barrier topcontentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topcontentBarrier == null) {
        break missingId;
      }

      return new BottomSheetRecommendationsBinding((ConstraintLayout) rootView, bottomSheetPull,
          composeView, drawerPull, recommendationsDisplay, recommendationsTitle, titleDivider,
          topcontentBarrier);
    }
    // Reached only through a break; the resource name makes the numeric id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
