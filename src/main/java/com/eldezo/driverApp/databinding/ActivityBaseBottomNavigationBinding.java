/*
 * Holds typed references to the views of the activity_base_bottom_navigation layout, so callers
 * need no repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind can also be called directly on a tree that was inflated elsewhere. bind looks up each
 * required child by id and returns a binding only when all of them are present. The private
 * constructor sets every field once and nothing reassigns them, so the binding always reflects the
 * tree it was built from.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.eldezo.driverApp.R;

public final class ActivityBaseBottomNavigationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; the same object is
   * also published as constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final CoordinatorLayout bottomBarContainer;

  @NonNull
  public final ProgressBar bottomNavigationActivityProgressBar;

  @NonNull
  public final FrameLayout bottomNavigationActivityProgressBarContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  /**
   * A CoordinatorLayout child whose id is root_layout; it is not the binding's root, which getRoot
   * returns as the outer ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself stores the references without checking them.
   */
  private ActivityBaseBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull CoordinatorLayout bottomBarContainer,
      @NonNull ProgressBar bottomNavigationActivityProgressBar,
      @NonNull FrameLayout bottomNavigationActivityProgressBarContainer,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout fragmentContainer, @NonNull CoordinatorLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomBarContainer = bottomBarContainer;
    this.bottomNavigationActivityProgressBar = bottomNavigationActivityProgressBar;
    this.bottomNavigationActivityProgressBarContainer = bottomNavigationActivityProgressBarContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes become no layout params
    // and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only shapes layout
    // params and inflate returns the layout root rather than the parent; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this labeled block
    // leaves it naming the missing view. Lookups run in a fixed order and stop at the first miss.
    // For example, if bottom_app_bar and bottomBarContainer are found but the progress bar is not,
    // id is R.id.bottomNavigationActivityProgressBar when the block exits.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomBarContainer;
      CoordinatorLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationActivityProgressBar;
      ProgressBar bottomNavigationActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationActivityProgressBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationActivityProgressBarContainer;
      FrameLayout bottomNavigationActivityProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationActivityProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The layout's ConstraintLayout is the root itself, so it is cast rather than searched for
      // among the children; a root of another type throws ClassCastException here, before the
      // remaining lookups.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fragmentContainer;
      CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ActivityBaseBottomNavigationBinding((ConstraintLayout) rootView, bottomAppBar,
          bottomBarContainer, bottomNavigationActivityProgressBar,
          bottomNavigationActivityProgressBarContainer, bottomNavigationView, constraintLayout,
          fragmentContainer, rootLayout, toolbar, toolbarTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name in package:id/name
    // form, so the message identifies the view the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException instead of being returned as null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
