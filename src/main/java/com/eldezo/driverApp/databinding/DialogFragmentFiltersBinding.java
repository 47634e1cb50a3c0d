/*
 * Holds typed references to the views of the filters dialog layout, so callers reach them as
 * fields instead of repeated id lookups. Either inflate overload builds
 * R.layout.dialog_fragment_filters and hands its root to bind. bind looks up each required child
 * by id and constructs the binding only when all are present; otherwise it throws an exception
 * that names the first missing id. An instance keeps nothing but these final references, so it can
 * be created once per inflated view and read freely afterwards.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.home.filters.FilterButton;
import com.eldezo.driverApp.home.filters.FilterCheckListItem;
import com.eldezo.driverApp.home.filters.FilterSwitchItem;

public final class DialogFragmentFiltersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a
   * layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterCheckListItem accessibleSpacesListItem;

  @NonNull
  public final FilterCheckListItem attendedListItem;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so both references point to one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FilterButton coveredButton;

  @NonNull
  public final View divider;

  @NonNull
  public final FilterCheckListItem electricChargingListItem;

  @NonNull
  public final FilterCheckListItem exitAndReEntryListItem;

  @NonNull
  public final TextView facilities;

  @NonNull
  public final TextView facilityFeaturesTitle;

  @NonNull
  public final TextView facilityTypeTitle;

  @NonNull
  public final FilterSwitchItem parkThenPaySwitch;

  @NonNull
  public final FilterCheckListItem securityOnSiteListItem;

  @NonNull
  public final FilterButton selfParkButton;

  @NonNull
  public final MaterialButton showFacilitiesButton;

  @NonNull
  public final FilterCheckListItem timeExtensionAllowedListItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FilterButton uncoveredButton;

  @NonNull
  public final FilterButton valetButton;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument against null.
   */
  private DialogFragmentFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterCheckListItem accessibleSpacesListItem,
      @NonNull FilterCheckListItem attendedListItem, @NonNull MaterialButton clearButton,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull FilterButton coveredButton, @NonNull View divider,
      @NonNull FilterCheckListItem electricChargingListItem,
      @NonNull FilterCheckListItem exitAndReEntryListItem, @NonNull TextView facilities,
      @NonNull TextView facilityFeaturesTitle, @NonNull TextView facilityTypeTitle,
      @NonNull FilterSwitchItem parkThenPaySwitch,
      @NonNull FilterCheckListItem securityOnSiteListItem, @NonNull FilterButton selfParkButton,
      @NonNull MaterialButton showFacilitiesButton,
      @NonNull FilterCheckListItem timeExtensionAllowedListItem, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull FilterButton uncoveredButton,
      @NonNull FilterButton valetButton) {
    this.rootView = rootView;
    this.accessibleSpacesListItem = accessibleSpacesListItem;
    this.attendedListItem = attendedListItem;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.coveredButton = coveredButton;
    this.divider = divider;
    this.electricChargingListItem = electricChargingListItem;
    this.exitAndReEntryListItem = exitAndReEntryListItem;
    this.facilities = facilities;
    this.facilityFeaturesTitle = facilityFeaturesTitle;
    this.facilityTypeTitle = facilityTypeTitle;
    this.parkThenPaySwitch = parkThenPaySwitch;
    this.securityOnSiteListItem = securityOnSiteListItem;
    this.selfParkButton = selfParkButton;
    this.showFacilitiesButton = showFacilitiesButton;
    this.timeExtensionAllowedListItem = timeExtensionAllowedListItem;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.uncoveredButton = uncoveredButton;
    this.valetButton = valetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static DialogFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the parent only supplies layout params. The root
   * is then added by hand when attachToParent is true, which calls parent.addView, so that case
   * needs a non-null parent.
   */
  @NonNull
  public static DialogFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first absent one. A view that has the right id
   * but a different class fails with ClassCastException at its assignment, not with the missing-id
   * error.
   */
  @NonNull
  public static DialogFragmentFiltersBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // returned null, which the code after the block reports.
    int id;
    // The block ends in a return, so the throw below is reached only through one of these breaks.
    missingId: {
      id = R.id.accessibleSpacesListItem;
      FilterCheckListItem accessibleSpacesListItem = ViewBindings.findChildViewById(rootView, id);
      if (accessibleSpacesListItem == null) {
        break missingId;
      }

      id = R.id.attendedListItem;
      FilterCheckListItem attendedListItem = ViewBindings.findChildViewById(rootView, id);
      if (attendedListItem == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast runs between the closeButton and coveredButton lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, even if later ids are also
      // missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.coveredButton;
      FilterButton coveredButton = ViewBindings.findChildViewById(rootView, id);
      if (coveredButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.electricChargingListItem;
      FilterCheckListItem electricChargingListItem = ViewBindings.findChildViewById(rootView, id);
      if (electricChargingListItem == null) {
        break missingId;
      }

      id = R.id.exitAndReEntryListItem;
      FilterCheckListItem exitAndReEntryListItem = ViewBindings.findChildViewById(rootView, id);
      if (exitAndReEntryListItem == null) {
        break missingId;
      }

      id = R.id.facilities;
      TextView facilities = ViewBindings.findChildViewById(rootView, id);
      if (facilities == null) {
        break missingId;
      }

      id = R.id.facilityFeaturesTitle;
      TextView facilityFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (facilityFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.facilityTypeTitle;
      TextView facilityTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (facilityTypeTitle == null) {
        break missingId;
      }

      id = R.id.parkThenPaySwitch;
      FilterSwitchItem parkThenPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (parkThenPaySwitch == null) {
        break missingId;
      }

      id = R.id.securityOnSiteListItem;
      FilterCheckListItem securityOnSiteListItem = ViewBindings.findChildViewById(rootView, id);
      if (securityOnSiteListItem == null) {
        break missingId;
      }

      id = R.id.selfParkButton;
      FilterButton selfParkButton = ViewBindings.findChildViewById(rootView, id);
      if (selfParkButton == null) {
        break missingId;
      }

      id = R.id.showFacilitiesButton;
      MaterialButton showFacilitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (showFacilitiesButton == null) {
        break missingId;
      }

      id = R.id.timeExtensionAllowedListItem;
      FilterCheckListItem timeExtensionAllowedListItem = ViewBindings.findChildViewById(rootView, id);
      if (timeExtensionAllowedListItem == null) {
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

      id = R.id.uncoveredButton;
      FilterButton uncoveredButton = ViewBindings.findChildViewById(rootView, id);
      if (uncoveredButton == null) {
        break missingId;
      }

      id = R.id.valetButton;
      FilterButton valetButton = ViewBindings.findChildViewById(rootView, id);
      if (valetButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument to the private constructor is
      // non-null.
      return new DialogFragmentFiltersBinding((ConstraintLayout) rootView, accessibleSpacesListItem,
          attendedListItem, clearButton, closeButton, constraintLayout, coveredButton, divider,
          electricChargingListItem, exitAndReEntryListItem, facilities, facilityFeaturesTitle,
          facilityTypeTitle, parkThenPaySwitch, securityOnSiteListItem, selfParkButton,
          showFacilitiesButton, timeExtensionAllowedListItem, toolbar, toolbarTitle, uncoveredButton,
          valetButton);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, a
    // missing toolbar gives the name of R.id.toolbar, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
