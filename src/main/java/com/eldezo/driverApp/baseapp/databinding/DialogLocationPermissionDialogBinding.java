/*
 * Binds the dialog_location_permission_dialog layout to typed fields: allow and close
 * MaterialButtons, a title and a description TextView, and five numbered step TextViews. The
 * ConstraintLayout root is also exposed as locationPermissionSteps. inflate loads the layout and
 * delegates to bind, which checks every child in field order and throws on the first one that is
 * absent, so a returned binding always has every field non-null.
 */
package com.eldezo.driverApp.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.baseapp.R;

public final class DialogLocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowAccessButton;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Holds the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout locationPermissionSteps;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final TextView permissionTitle;

  /**
   * The five step fields are independent views, each with its own ID; none is derived from
   * another.
   */
  @NonNull
  public final TextView step1TextView;

  @NonNull
  public final TextView step2TextView;

  @NonNull
  public final TextView step3TextView;

  @NonNull
  public final TextView step4TextView;

  @NonNull
  public final TextView step5TextView;

  private DialogLocationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowAccessButton, @NonNull MaterialButton closeButton,
      @NonNull ConstraintLayout locationPermissionSteps, @NonNull TextView permissionDescription,
      @NonNull TextView permissionTitle, @NonNull TextView step1TextView,
      @NonNull TextView step2TextView, @NonNull TextView step3TextView,
      @NonNull TextView step4TextView, @NonNull TextView step5TextView) {
    this.rootView = rootView;
    this.allowAccessButton = allowAccessButton;
    this.closeButton = closeButton;
    this.locationPermissionSteps = locationPermissionSteps;
    this.permissionDescription = permissionDescription;
    this.permissionTitle = permissionTitle;
    this.step1TextView = step1TextView;
    this.step2TextView = step2TextView;
    this.step3TextView = step3TextView;
    this.step4TextView = step4TextView;
    this.step5TextView = step5TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true flag with a null parent
    // fails there, before bind runs.
    View root = inflater.inflate(R.layout.dialog_location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionDialogBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when a lookup fails it still holds that view's ID for the
    // error message.
    int id;
    missingId: {
      id = R.id.allowAccessButton;
      MaterialButton allowAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, and it fails with ClassCastException rather than with the
      // missing-ID error if the root is another view type.
      ConstraintLayout locationPermissionSteps = (ConstraintLayout) rootView;

      id = R.id.permissionDescription;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // Steps are checked in order 1 to 5. If step3TextView is missing, the break leaves id as
      // R.id.step3TextView, and steps 4 and 5 are never checked.
      id = R.id.step1TextView;
      TextView step1TextView = ViewBindings.findChildViewById(rootView, id);
      if (step1TextView == null) {
        break missingId;
      }

      id = R.id.step2TextView;
      TextView step2TextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TextView == null) {
        break missingId;
      }

      id = R.id.step3TextView;
      TextView step3TextView = ViewBindings.findChildViewById(rootView, id);
      if (step3TextView == null) {
        break missingId;
      }

      id = R.id.step4TextView;
      TextView step4TextView = ViewBindings.findChildViewById(rootView, id);
      if (step4TextView == null) {
        break missingId;
      }

      id = R.id.step5TextView;
      TextView step5TextView = ViewBindings.findChildViewById(rootView, id);
      if (step5TextView == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded, so every field of the new binding is
      // non-null.
      return new DialogLocationPermissionDialogBinding((ConstraintLayout) rootView, allowAccessButton, closeButton, locationPermissionSteps, permissionDescription, permissionTitle, step1TextView, step2TextView, step3TextView, step4TextView, step5TextView);
    }
    // Resolves the failing int ID to its resource name, so the NullPointerException names the
    // view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
