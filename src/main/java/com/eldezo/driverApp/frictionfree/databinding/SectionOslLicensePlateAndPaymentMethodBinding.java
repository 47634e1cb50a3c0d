/*
 * Binds the section_osl_license_plate_and_payment_method layout, giving typed access to its
 * license plate texts, promo code text, dividers, payment method view, vehicle image and
 * container, constraint barrier and phone verification view. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing root to bind. Both routes end in bind,
 * which resolves all eleven children before constructing the immutable holder. A missing child
 * stops binding with an exception naming that id, so a layout edit that drops or renames one of
 * these ids fails on the first bind instead of leaving a null field.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.baseapp.ui.PaymentMethodView;
import com.eldezo.driverApp.frictionfree.R;
import com.eldezo.driverApp.frictionfree.ui.VerifyPhoneView;

public final class SectionOslLicensePlateAndPaymentMethodBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLicensePlateTextView;

  @NonNull
  public final TextView enterPromoCodeTextView;

  @NonNull
  public final View licensePlateDivider;

  @NonNull
  public final PaymentMethodView paymentMethodView;

  @NonNull
  public final View promoCodeDivider;

  @NonNull
  public final TextView selectedLicensePlateTextView;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, but it is still looked up
   * by id, so its absence fails binding like any other child.
   */
  @NonNull
  public final Barrier vehicleBarrier;

  @NonNull
  public final View vehicleDivider;

  @NonNull
  public final ImageView vehicleImageView;

  /**
   * A ConstraintLayout nested inside the root, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout vehicleView;

  @NonNull
  public final VerifyPhoneView verifyPhoneView;

  /**
   * Same as the three-argument form with no parent and no attaching, so the tree gets no parent
   * layout parameters and is returned detached.
   */
  @NonNull
  public static SectionOslLicensePlateAndPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; parent only supplies layout parameters, and addView runs
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static SectionOslLicensePlateAndPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_osl_license_plate_and_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SectionOslLicensePlateAndPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addLicensePlateTextView, @NonNull TextView enterPromoCodeTextView,
      @NonNull View licensePlateDivider, @NonNull PaymentMethodView paymentMethodView,
      @NonNull View promoCodeDivider, @NonNull TextView selectedLicensePlateTextView,
      @NonNull Barrier vehicleBarrier, @NonNull View vehicleDivider,
      @NonNull ImageView vehicleImageView, @NonNull ConstraintLayout vehicleView,
      @NonNull VerifyPhoneView verifyPhoneView) {
    this.rootView = rootView;
    this.addLicensePlateTextView = addLicensePlateTextView;
    this.enterPromoCodeTextView = enterPromoCodeTextView;
    this.licensePlateDivider = licensePlateDivider;
    this.paymentMethodView = paymentMethodView;
    this.promoCodeDivider = promoCodeDivider;
    this.selectedLicensePlateTextView = selectedLicensePlateTextView;
    this.vehicleBarrier = vehicleBarrier;
    this.vehicleDivider = vehicleDivider;
    this.vehicleImageView = vehicleImageView;
    this.vehicleView = vehicleView;
    this.verifyPhoneView = verifyPhoneView;
  }

  @NonNull
  public static SectionOslLicensePlateAndPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order with id set before each lookup, so the failure path reports the
    // first absent view; for example, if vehicleDivider and verifyPhoneView are both missing, the
    // message names vehicleDivider.
    missingId: {
      id = R.id.addLicensePlateTextView;
      TextView addLicensePlateTextView = ViewBindings.findChildViewById(rootView, id);
      if (addLicensePlateTextView == null) {
        break missingId;
      }

      id = R.id.enterPromoCodeTextView;
      TextView enterPromoCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeTextView == null) {
        break missingId;
      }

      id = R.id.licensePlateDivider;
      View licensePlateDivider = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDivider == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.promoCodeDivider;
      View promoCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDivider == null) {
        break missingId;
      }

      id = R.id.selectedLicensePlateTextView;
      TextView selectedLicensePlateTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLicensePlateTextView == null) {
        break missingId;
      }

      id = R.id.vehicleBarrier;
      Barrier vehicleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBarrier == null) {
        break missingId;
      }

      id = R.id.vehicleDivider;
      View vehicleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDivider == null) {
        break missingId;
      }

      id = R.id.vehicleImageView;
      ImageView vehicleImageView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageView == null) {
        break missingId;
      }

      id = R.id.vehicleView;
      ConstraintLayout vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneView;
      VerifyPhoneView verifyPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws a ClassCastException here, after all lookups have succeeded.
      return new SectionOslLicensePlateAndPaymentMethodBinding((ConstraintLayout) rootView,
          addLicensePlateTextView, enterPromoCodeTextView, licensePlateDivider, paymentMethodView,
          promoCodeDivider, selectedLicensePlateTextView, vehicleBarrier, vehicleDivider,
          vehicleImageView, vehicleView, verifyPhoneView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception
    // identifies the view by its layout name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
