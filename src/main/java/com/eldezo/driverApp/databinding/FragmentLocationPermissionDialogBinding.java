/*
 * Binds the views of the fragment_location_permission_dialog layout under a CoordinatorLayout
 * root. Its six children are two MaterialButtons, an ImageButton, two TextViews and a
 * ConstraintLayout, each looked up by id in bind, which both inflate methods call last. The
 * private constructor runs only when all six are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.R;

public final class FragmentLocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton allowAccessButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A child found by id, not the root; the root is the CoordinatorLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton notRightNowButton;

  @NonNull
  public final TextView permissionTitle;

  /**
   * Called only by bind, after every argument has passed its null check.
   */
  private FragmentLocationPermissionDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton allowAccessButton, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView description,
      @NonNull MaterialButton notRightNowButton, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.allowAccessButton = allowAccessButton;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.notRightNowButton = notRightNowButton;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; addView attaches
    // it when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.allowAccessButton;
      MaterialButton allowAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.notRightNowButton;
      MaterialButton notRightNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notRightNowButton == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new FragmentLocationPermissionDialogBinding((CoordinatorLayout) rootView,
          allowAccessButton, closeButton, constraintLayout, description, notRightNowButton,
          permissionTitle);
    }
    // Converts the int id to its resource name for the message; for example, a layout lacking
    // closeButton fails with the resource name of R.id.closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
