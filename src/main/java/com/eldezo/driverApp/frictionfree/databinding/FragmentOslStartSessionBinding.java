/*
 * Binds the views of the fragment_osl_start_session layout to typed fields. Inflate builds the
 * tree, bind resolves each required id in a fixed order, and the private constructor stores the
 * results. Two sections, the facility card and the vehicle and payment method block, are wrapped
 * in nested bindings after they are found. The root must be a CoordinatorLayout and also serves as
 * selectRateCoordinatorLayout. The first missing id aborts binding with an exception that names
 * it.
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
import com.eldezo.driverApp.frictionfree.ui.FacilityCollapsingAppBarLayout;
import com.eldezo.driverApp.frictionfree.ui.SlideToActView;
import com.eldezo.driverApp.frictionfree.ui.purchaseoption.AddOnSelectorView;

/**
 * Every field is final and set once, and after bind returns none of them is null.
 */
public final class FragmentOslStartSessionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FacilityCollapsingAppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a nested binding for the card's inner views, not the card view itself.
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

  /**
   * Placeholder is a ConstraintLayout helper, but bind still requires its id, so removing it from
   * the layout makes binding fail.
   */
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
   * Same object as rootView, exposed under the root's id name.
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
   * A nested binding; the section's own children are reached through its members, not through
   * fields here.
   */
  @NonNull
  public final SectionOslLicensePlateAndPaymentMethodBinding vehicleAndPaymentMethodView;

  @NonNull
  public final AddOnSelectorView vehicleSizeView;

  @NonNull
  public final TextView youCanChangeThisRateTextView;

  /**
   * Only bind calls this, once all lookups have succeeded; the argument order in that call must
   * track this parameter list.
   */
  private FragmentOslStartSessionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FacilityCollapsingAppBarLayout appbar,
      @NonNull ConstraintLayout constraintLayout,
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
      @NonNull AddOnSelectorView vehicleSizeView, @NonNull TextView youCanChangeThisRateTextView) {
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
   * Returns the same object that selectRateCoordinatorLayout holds.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the layout root's layout parameters are not resolved against a
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentOslStartSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentOslStartSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters, so this call always returns the layout root.
    View root = inflater.inflate(R.layout.fragment_osl_start_session, parent, false);
    if (attachToParent) {
      // The view is added before bind, so if bind throws, the view remains in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if constraintLayout is missing, the break happens with id equal to
   * R.id.constraintLayout, and the thrown message carries that resource's name.
   */
  @NonNull
  public static FragmentOslStartSessionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Only a break reaches the code after this block; a full pass returns from inside it.
    missingId: {
      id = R.id.appbar;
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
      // Fetched as a plain View because only the nested binding needs it.
      View facilityCardView = ViewBindings.findChildViewById(rootView, id);
      if (facilityCardView == null) {
        break missingId;
      }
      // The card's inner views are bound by HeaderStartSessionBinding.bind. Any exception from
      // that call propagates directly instead of going through the id recorded here.
      HeaderStartSessionBinding facilityCardViewBinding = HeaderStartSessionBinding.bind(facilityCardView);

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

      // The root is cast, not searched for, and id is left unchanged. A root that is not a
      // CoordinatorLayout fails here with ClassCastException only after the lookups before it have
      // succeeded.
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
      // Fetched as a plain View so it can be handed to the section's nested binding below.
      View vehicleAndPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAndPaymentMethodView == null) {
        break missingId;
      }
      // Delegates to the section binding's own bind; anything it raises bypasses the missing-id
      // message built after the block.
      SectionOslLicensePlateAndPaymentMethodBinding vehicleAndPaymentMethodViewBinding = SectionOslLicensePlateAndPaymentMethodBinding.bind(vehicleAndPaymentMethodView);

      id = R.id.vehicleSizeView;
      AddOnSelectorView vehicleSizeView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSizeView == null) {
        break missingId;
      }

      id = R.id.youCanChangeThisRateTextView;
      TextView youCanChangeThisRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (youCanChangeThisRateTextView == null) {
        break missingId;
      }

      // rootView is cast again here, so the root field and selectRateCoordinatorLayout end up as
      // one object.
      return new FragmentOslStartSessionBinding((CoordinatorLayout) rootView, appbar,
          constraintLayout, facilityCardViewBinding, infoButton, needToKnowDescriptionTextView,
          needToKnowTextView, optionalAddOnsRecyclerView, optionalAddOnsTitle, rateSpacerPlaceholder,
          ratesDivider, ratesRecyclerView, scrollView, selectPayAsYouGoTextView,
          selectRateCoordinatorLayout, sliderContainer, sliderView, topSpacerView,
          vehicleAndPaymentMethodDivider, vehicleAndPaymentMethodViewBinding, vehicleSizeView,
          youCanChangeThisRateTextView);
    }
    // Converts the last id assigned before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole with this exception; callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
