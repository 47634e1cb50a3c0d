/*
 * Holds typed references to the views of the fragment_custom_end_time layout. inflate builds the
 * view tree and passes it to bind, which finds each required child by id and then calls the
 * private constructor. The root, a ConstraintLayout, also fills the constraintLayout field. A
 * missing view stops bind with a NullPointerException naming its id.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.eldezo.driverApp.baseapp.core.ui.SelectDateAndTimeView;
import com.eldezo.driverApp.frictionfree.R;

public final class FragmentCustomEndTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not a child: this is the same object as the root view, set by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar customRateToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SelectDateAndTimeView selectDateAndTimeView;

  @NonNull
  public final TextView toolbarFacilityNameTitle;

  @NonNull
  public final TextView toolbarSellerTitle;

  /**
   * Only bind calls this, and only after each argument has been found.
   */
  private FragmentCustomEndTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull Toolbar customRateToolbar, @NonNull ProgressBar progressBar,
      @NonNull SelectDateAndTimeView selectDateAndTimeView,
      @NonNull TextView toolbarFacilityNameTitle, @NonNull TextView toolbarSellerTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.customRateToolbar = customRateToolbar;
    this.progressBar = progressBar;
    this.selectDateAndTimeView = selectDateAndTimeView;
    this.toolbarFacilityNameTitle = toolbarFacilityNameTitle;
    this.toolbarSellerTitle = toolbarSellerTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand afterwards, so root is always the
    // inflated view and never the parent.
    View root = inflater.inflate(R.layout.fragment_custom_end_time, parent, false);
    // A true flag with a null parent fails with a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomEndTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in the order below. The first missing view breaks to the error path, and later
    // views are not checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Cast, not looked up. A root of any other type throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.customRateToolbar;
      Toolbar customRateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customRateToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectDateAndTimeView;
      SelectDateAndTimeView selectDateAndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateAndTimeView == null) {
        break missingId;
      }

      id = R.id.toolbarFacilityNameTitle;
      TextView toolbarFacilityNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFacilityNameTitle == null) {
        break missingId;
      }

      id = R.id.toolbarSellerTitle;
      TextView toolbarSellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSellerTitle == null) {
        break missingId;
      }

      return new FragmentCustomEndTimeBinding((ConstraintLayout) rootView, appbar, constraintLayout,
          customRateToolbar, progressBar, selectDateAndTimeView, toolbarFacilityNameTitle,
          toolbarSellerTitle);
    }
    // id holds the lookup that failed, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
