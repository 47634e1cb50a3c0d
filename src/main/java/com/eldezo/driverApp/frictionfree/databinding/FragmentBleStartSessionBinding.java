/*
 * Holds typed references to the views of the fragment_ble_start_session layout, with a
 * CoordinatorLayout as the root. inflate creates the view tree and hands it to bind. bind looks up
 * each required child by id, binds two included sub-layouts through their own binding classes, and
 * then builds the instance through the private constructor. Callers reach the views through the
 * public final fields and reach the root through getRoot. bind stops at the first view it cannot
 * find and throws a NullPointerException naming that id, so each looked-up field of a returned
 * binding is non-null.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import com.eldezo.driverApp.baseapp.ui.EnableBannerView;
import com.eldezo.driverApp.baseapp.ui.PaymentMethodView;
import com.eldezo.driverApp.frictionfree.R;
import com.eldezo.driverApp.frictionfree.ui.FacilityCollapsingAppBarLayout;
import com.eldezo.driverApp.frictionfree.ui.SlideToActView;
import com.eldezo.driverApp.frictionfree.ui.VerifyPhoneView;

public final class FragmentBleStartSessionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FacilityCollapsingAppBarLayout appbar;

  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * Not a separate child: this is the same object as rootView. bind fills it by casting the root
   * rather than by looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View disclaimerDivider;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final TextView disclaimerTitleTextView;

  @NonNull
  public final EnableBannerView enableBluetoothBanner;

  @NonNull
  public final EnableBannerView enableLocationBanner;

  /**
   * A nested binding for an included layout. It is created by passing the found child view to
   * HeaderStartSessionBinding.bind, and the views inside the include are reached through it.
   */
  @NonNull
  public final HeaderStartSessionBinding facilityCardView;

  /**
   * Also a nested binding, built by ListItemFlashBleScanButtonBinding.bind from the child view
   * found under this id.
   */
  @NonNull
  public final ListItemFlashBleScanButtonBinding flashScanView;

  @NonNull
  public final View gateNotOpeningDivider;

  @NonNull
  public final TextView gateNotOpeningTextView;

  @NonNull
  public final TextView gateNotOpeningTitleTextView;

  @NonNull
  public final View paymentMethodDivider;

  @NonNull
  public final PaymentMethodView paymentMethodView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sliderContainer;

  @NonNull
  public final SlideToActView sliderView;

  @NonNull
  public final Placeholder topSpacerView;

  @NonNull
  public final View validationDivider;

  @NonNull
  public final RecyclerView validationStepsRecyclerView;

  @NonNull
  public final TextView validationStepsTitleTextView;

  @NonNull
  public final VerifyPhoneView verifyPhoneView;

  /**
   * Private, so instances come only from bind, which has already checked every view passed in.
   */
  private FragmentBleStartSessionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FacilityCollapsingAppBarLayout appbar, @NonNull LinearLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View disclaimerDivider,
      @NonNull TextView disclaimerTextView, @NonNull TextView disclaimerTitleTextView,
      @NonNull EnableBannerView enableBluetoothBanner,
      @NonNull EnableBannerView enableLocationBanner,
      @NonNull HeaderStartSessionBinding facilityCardView,
      @NonNull ListItemFlashBleScanButtonBinding flashScanView,
      @NonNull View gateNotOpeningDivider, @NonNull TextView gateNotOpeningTextView,
      @NonNull TextView gateNotOpeningTitleTextView, @NonNull View paymentMethodDivider,
      @NonNull PaymentMethodView paymentMethodView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout sliderContainer, @NonNull SlideToActView sliderView,
      @NonNull Placeholder topSpacerView, @NonNull View validationDivider,
      @NonNull RecyclerView validationStepsRecyclerView,
      @NonNull TextView validationStepsTitleTextView, @NonNull VerifyPhoneView verifyPhoneView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.disclaimerDivider = disclaimerDivider;
    this.disclaimerTextView = disclaimerTextView;
    this.disclaimerTitleTextView = disclaimerTitleTextView;
    this.enableBluetoothBanner = enableBluetoothBanner;
    this.enableLocationBanner = enableLocationBanner;
    this.facilityCardView = facilityCardView;
    this.flashScanView = flashScanView;
    this.gateNotOpeningDivider = gateNotOpeningDivider;
    this.gateNotOpeningTextView = gateNotOpeningTextView;
    this.gateNotOpeningTitleTextView = gateNotOpeningTitleTextView;
    this.paymentMethodDivider = paymentMethodDivider;
    this.paymentMethodView = paymentMethodView;
    this.scrollView = scrollView;
    this.sliderContainer = sliderContainer;
    this.sliderView = sliderView;
    this.topSpacerView = topSpacerView;
    this.validationDivider = validationDivider;
    this.validationStepsRecyclerView = validationStepsRecyclerView;
    this.validationStepsTitleTextView = validationStepsTitleTextView;
    this.verifyPhoneView = verifyPhoneView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentBleStartSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleStartSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and attaching is then done by hand below. Passing parent still lets the root's
    // layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.fragment_ble_start_session, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order, so when two are missing, the one earlier in this sequence is
   * reported. For example, with both appbar and verifyPhoneView absent, the message names appbar.
   */
  @NonNull
  public static FragmentBleStartSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.appbar;
      FacilityCollapsingAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself serves as this field. The cast throws ClassCastException if the layout's
      // top view is some other type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.disclaimerDivider;
      View disclaimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDivider == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerTitleTextView;
      TextView disclaimerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitleTextView == null) {
        break missingId;
      }

      id = R.id.enableBluetoothBanner;
      EnableBannerView enableBluetoothBanner = ViewBindings.findChildViewById(rootView, id);
      if (enableBluetoothBanner == null) {
        break missingId;
      }

      id = R.id.enableLocationBanner;
      EnableBannerView enableLocationBanner = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationBanner == null) {
        break missingId;
      }

      id = R.id.facilityCardView;
      View facilityCardView = ViewBindings.findChildViewById(rootView, id);
      if (facilityCardView == null) {
        break missingId;
      }
      // The included layout's own bind runs immediately and throws its own exception if a view
      // inside the include is missing.
      HeaderStartSessionBinding binding_facilityCardView = HeaderStartSessionBinding.bind(facilityCardView);

      id = R.id.flashScanView;
      View flashScanView = ViewBindings.findChildViewById(rootView, id);
      if (flashScanView == null) {
        break missingId;
      }
      // The same nested bind as above, for the scan button include.
      ListItemFlashBleScanButtonBinding binding_flashScanView = ListItemFlashBleScanButtonBinding.bind(flashScanView);

      id = R.id.gateNotOpeningDivider;
      View gateNotOpeningDivider = ViewBindings.findChildViewById(rootView, id);
      if (gateNotOpeningDivider == null) {
        break missingId;
      }

      id = R.id.gateNotOpeningTextView;
      TextView gateNotOpeningTextView = ViewBindings.findChildViewById(rootView, id);
      if (gateNotOpeningTextView == null) {
        break missingId;
      }

      id = R.id.gateNotOpeningTitleTextView;
      TextView gateNotOpeningTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gateNotOpeningTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodDivider;
      View paymentMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.validationDivider;
      View validationDivider = ViewBindings.findChildViewById(rootView, id);
      if (validationDivider == null) {
        break missingId;
      }

      id = R.id.validationStepsRecyclerView;
      RecyclerView validationStepsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (validationStepsRecyclerView == null) {
        break missingId;
      }

      id = R.id.validationStepsTitleTextView;
      TextView validationStepsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (validationStepsTitleTextView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneView;
      VerifyPhoneView verifyPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneView == null) {
        break missingId;
      }

      // The root is cast again here; coordinatorLayout above is that same object.
      return new FragmentBleStartSessionBinding((CoordinatorLayout) rootView, appbar,
          constraintLayout, coordinatorLayout, disclaimerDivider, disclaimerTextView,
          disclaimerTitleTextView, enableBluetoothBanner, enableLocationBanner,
          binding_facilityCardView, binding_flashScanView, gateNotOpeningDivider,
          gateNotOpeningTextView, gateNotOpeningTitleTextView, paymentMethodDivider,
          paymentMethodView, scrollView, sliderContainer, sliderView, topSpacerView,
          validationDivider, validationStepsRecyclerView, validationStepsTitleTextView, verifyPhoneView);
    }
    // Reached only after a break. id still holds the lookup that failed, and getResourceName turns
    // it into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a NullPointerException, not some other exception type, for a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
