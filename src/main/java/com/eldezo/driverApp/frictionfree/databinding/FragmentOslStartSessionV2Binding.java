/*
 * Wraps the start-session screen layout, whose root is a CoordinatorLayout, and exposes its
 * required child views and two nested section bindings as final typed fields. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every child by id in a fixed order and hands them
 * all to the private constructor. Lookups stop at the first absent id, so an instance exists only
 * when every view was found, and its fields are set once and never reassigned.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.R;
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.AddOnSelectorViewV2;
import com.eldezo.driverApp.frictionfree.ui.FacilityCollapsingAppBarLayout;
import com.eldezo.driverApp.frictionfree.ui.SlideToActView;

public final class FragmentOslStartSessionV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * selectRateCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FacilityCollapsingAppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Binding for the included header card, built by HeaderStartSessionBinding.bind on the child
   * view with this id, so the card's own text views are reached through it.
   */
  @NonNull
  public final HeaderStartSessionBinding facilityCardView;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final TextView needToKnowDescriptionTextView;

  @NonNull
  public final TextView needToKnowTextView;

  @NonNull
  public final RecyclerView optionalAddOnsRecyclerView;

  @NonNull
  public final TextView optionalAddOnsTitle;

  @NonNull
  public final Placeholder rateSpacerPlaceholder;

  @NonNull
  public final View ratesDivider;

  @NonNull
  public final RecyclerView ratesRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectPayAsYouGoTextView;

  /**
   * Same object as the root view rather than a looked-up child, so it can never be the view
   * reported missing.
   */
  @NonNull
  public final CoordinatorLayout selectRateCoordinatorLayout;

  @NonNull
  public final ConstraintLayout sliderContainer;

  @NonNull
  public final SlideToActView sliderView;

  @NonNull
  public final Placeholder topSpacerView;

  @NonNull
  public final View vehicleAndPaymentMethodDivider;

  /**
   * Nested binding for the license plate and payment method section, built from the child view
   * with this id.
   */
  @NonNull
  public final SectionOslLicensePlateAndPaymentMethodBinding vehicleAndPaymentMethodView;

  @NonNull
  public final AddOnSelectorViewV2 vehicleSizeView;

  @NonNull
  public final TextView youCanChangeThisRateTextView;

  @NonNull
  public static FragmentOslStartSessionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // parameters, so this form suits a view the caller places later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOslStartSessionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, because inflating with attach on returns
    // the parent rather than the new root, which bind needs; passing parent still gives the root
    // layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_osl_start_session_v2, parent, false);
    // Attaching is done by hand, so a true attachToParent requires a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching has already happened by now, so if bind then throws for a missing child, the
    // view stays added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup has succeeded; it just stores each reference.
   */
  private FragmentOslStartSessionV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FacilityCollapsingAppBarLayout appbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull HeaderStartSessionBinding facilityCardView, @NonNull ImageButton infoButton,
      @NonNull TextView needToKnowDescriptionTextView, @NonNull TextView needToKnowTextView,
      @NonNull RecyclerView optionalAddOnsRecyclerView, @NonNull TextView optionalAddOnsTitle,
      @NonNull Placeholder rateSpacerPlaceholder, @NonNull View ratesDivider,
      @NonNull RecyclerView ratesRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectPayAsYouGoTextView,
      @NonNull CoordinatorLayout selectRateCoordinatorLayout,
      @NonNull ConstraintLayout sliderContainer, @NonNull SlideToActView sliderView,
      @NonNull Placeholder topSpacerView, @NonNull View vehicleAndPaymentMethodDivider,
      @NonNull SectionOslLicensePlateAndPaymentMethodBinding vehicleAndPaymentMethodView,
      @NonNull AddOnSelectorViewV2 vehicleSizeView,
      @NonNull TextView youCanChangeThisRateTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.facilityCardView = facilityCardView;
    this.infoButton = infoButton;
    this.needToKnowDescriptionTextView = needToKnowDescriptionTextView;
    this.needToKnowTextView = needToKnowTextView;
    this.optionalAddOnsRecyclerView = optionalAddOnsRecyclerView;
    this.optionalAddOnsTitle = optionalAddOnsTitle;
    this.rateSpacerPlaceholder = rateSpacerPlaceholder;
    this.ratesDivider = ratesDivider;
    this.ratesRecyclerView = ratesRecyclerView;
    this.scrollView = scrollView;
    this.selectPayAsYouGoTextView = selectPayAsYouGoTextView;
    this.selectRateCoordinatorLayout = selectRateCoordinatorLayout;
    this.sliderContainer = sliderContainer;
    this.sliderView = sliderView;
    this.topSpacerView = topSpacerView;
    this.vehicleAndPaymentMethodDivider = vehicleAndPaymentMethodDivider;
    this.vehicleAndPaymentMethodView = vehicleAndPaymentMethodView;
    this.vehicleSizeView = vehicleSizeView;
    this.youCanChangeThisRateTextView = youCanChangeThisRateTextView;
  }

  /**
   * Looks up each required child below rootView by id, in the order the fields are declared, and
   * returns the binding once all are found. The id variable holds the id of the latest lookup, so
   * on a break it names the first missing view. For example, if needToKnowTextView is absent, the
   * lookups of appbar through needToKnowDescriptionTextView succeed, id is left at
   * R.id.needToKnowTextView, and the exception names that resource. rootView must be a
   * CoordinatorLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentOslStartSessionV2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns the view as the variable's declared type, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      FacilityCollapsingAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.facilityCardView;
      // Fetched as a plain View because only its nested binding is stored, not the view itself.
      View facilityCardView = ViewBindings.findChildViewById(rootView, id);
      if (facilityCardView == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own NullPointerException naming a
      // missing header child; this method does not catch it.
      HeaderStartSessionBinding binding_facilityCardView = HeaderStartSessionBinding.bind(facilityCardView);

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.needToKnowDescriptionTextView;
      TextView needToKnowDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.needToKnowTextView;
      TextView needToKnowTextView = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowTextView == null) {
        break missingId;
      }

      id = R.id.optionalAddOnsRecyclerView;
      RecyclerView optionalAddOnsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddOnsRecyclerView == null) {
        break missingId;
      }

      id = R.id.optionalAddOnsTitle;
      TextView optionalAddOnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddOnsTitle == null) {
        break missingId;
      }

      id = R.id.rateSpacerPlaceholder;
      Placeholder rateSpacerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rateSpacerPlaceholder == null) {
        break missingId;
      }

      id = R.id.ratesDivider;
      View ratesDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratesDivider == null) {
        break missingId;
      }

      id = R.id.ratesRecyclerView;
      RecyclerView ratesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratesRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectPayAsYouGoTextView;
      TextView selectPayAsYouGoTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPayAsYouGoTextView == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, and the cast fails if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout selectRateCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.sliderContainer;
      ConstraintLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.sliderView;
      SlideToActView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.topSpacerView;
      Placeholder topSpacerView = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerView == null) {
        break missingId;
      }

      id = R.id.vehicleAndPaymentMethodDivider;
      View vehicleAndPaymentMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAndPaymentMethodDivider == null) {
        break missingId;
      }

      id = R.id.vehicleAndPaymentMethodView;
      View vehicleAndPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAndPaymentMethodView == null) {
        break missingId;
      }
      // Same pattern as the header card: a view missing inside this section is reported by the
      // nested bind, not by this block.
      SectionOslLicensePlateAndPaymentMethodBinding binding_vehicleAndPaymentMethodView = SectionOslLicensePlateAndPaymentMethodBinding.bind(vehicleAndPaymentMethodView);

      id = R.id.vehicleSizeView;
      AddOnSelectorViewV2 vehicleSizeView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeView == null) {
        break missingId;
      }

      id = R.id.youCanChangeThisRateTextView;
      TextView youCanChangeThisRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (youCanChangeThisRateTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as the root and
      // once as selectRateCoordinatorLayout.
      return new FragmentOslStartSessionV2Binding((CoordinatorLayout) rootView, appbar,
          constraintLayout, binding_facilityCardView, infoButton, needToKnowDescriptionTextView,
          needToKnowTextView, optionalAddOnsRecyclerView, optionalAddOnsTitle,
          rateSpacerPlaceholder, ratesDivider, ratesRecyclerView, scrollView,
          selectPayAsYouGoTextView, selectRateCoordinatorLayout, sliderContainer, sliderView,
          topSpacerView, vehicleAndPaymentMethodDivider, binding_vehicleAndPaymentMethodView,
          vehicleSizeView, youCanChangeThisRateTextView);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout lacking a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
