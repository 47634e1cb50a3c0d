/*
 * Binds the active-session screen's views into one object with typed fields, rooted at a
 * CoordinatorLayout. inflate builds the view tree, optionally adds it to a parent, and then hands
 * it to bind. bind finds every required view by id in a fixed order and stops at the first one
 * missing, reporting that view by resource name. Two entries are not views but nested bindings,
 * built by passing the found child view to that layout's own bind. The root is exposed twice:
 * through getRoot and through fragmentCoordinator.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.baseapp.ui.EnableBannerView;
import com.eldezo.driverApp.baseapp.ui.PaymentMethodView;
import com.eldezo.driverApp.frictionfree.R;
import com.eldezo.driverApp.frictionfree.ui.FacilityCollapsingAppBarLayout;
import com.eldezo.driverApp.frictionfree.ui.PricingSummaryView;
import com.eldezo.driverApp.frictionfree.ui.SlideToActView;

public final class FragmentBleActiveSessionBinding implements ViewBinding {
  /**
   * Kept as CoordinatorLayout rather than View because bind casts the root to that type. getRoot
   * returns it with the narrower type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FacilityCollapsingAppBarLayout appbar;

  /**
   * A nested binding, not a view. bind finds the child view with this id and wraps it with
   * ViewActiveSessionCardBinding.bind, so the card's inner views are reached through this object.
   */
  @NonNull
  public final ViewActiveSessionCardBinding countDownCardView;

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

  @NonNull
  public final SlideToActView endParkingSlider;

  /**
   * A second nested binding, built by ListItemFlashBleScanButtonBinding.bind from the child view
   * with this id.
   */
  @NonNull
  public final ListItemFlashBleScanButtonBinding flashScanView;

  /**
   * The same object as rootView. bind assigns it from the root by cast instead of searching by id.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final Barrier gateNotOpeningBarrier;

  @NonNull
  public final View gateNotOpeningDivider;

  @NonNull
  public final TextView gateNotOpeningTextView;

  @NonNull
  public final TextView gateNotOpeningTitleTextView;

  @NonNull
  public final ConstraintLayout gateNotOpeningView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PaymentMethodView paymentMethodView;

  @NonNull
  public final PricingSummaryView pricingSummaryView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sliderContainer;

  @NonNull
  public final MaterialButton textOrCallButton;

  @NonNull
  public final Placeholder topSpacerView;

  @NonNull
  public final View validationDivider;

  @NonNull
  public final RecyclerView validationStepsRecyclerView;

  @NonNull
  public final TextView validationStepsTitleTextView;

  /**
   * Private, so instances are made only through bind. bind passes every argument only after it has
   * been found non-null.
   */
  private FragmentBleActiveSessionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FacilityCollapsingAppBarLayout appbar,
      @NonNull ViewActiveSessionCardBinding countDownCardView, @NonNull View disclaimerDivider,
      @NonNull TextView disclaimerTextView, @NonNull TextView disclaimerTitleTextView,
      @NonNull EnableBannerView enableBluetoothBanner,
      @NonNull EnableBannerView enableLocationBanner, @NonNull SlideToActView endParkingSlider,
      @NonNull ListItemFlashBleScanButtonBinding flashScanView,
      @NonNull CoordinatorLayout fragmentCoordinator, @NonNull Barrier gateNotOpeningBarrier,
      @NonNull View gateNotOpeningDivider, @NonNull TextView gateNotOpeningTextView,
      @NonNull TextView gateNotOpeningTitleTextView,
      @NonNull ConstraintLayout gateNotOpeningView, @NonNull LinearLayout linearLayout,
      @NonNull PaymentMethodView paymentMethodView,
      @NonNull PricingSummaryView pricingSummaryView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout sliderContainer, @NonNull MaterialButton textOrCallButton,
      @NonNull Placeholder topSpacerView, @NonNull View validationDivider,
      @NonNull RecyclerView validationStepsRecyclerView,
      @NonNull TextView validationStepsTitleTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.countDownCardView = countDownCardView;
    this.disclaimerDivider = disclaimerDivider;
    this.disclaimerTextView = disclaimerTextView;
    this.disclaimerTitleTextView = disclaimerTitleTextView;
    this.enableBluetoothBanner = enableBluetoothBanner;
    this.enableLocationBanner = enableLocationBanner;
    this.endParkingSlider = endParkingSlider;
    this.flashScanView = flashScanView;
    this.fragmentCoordinator = fragmentCoordinator;
    this.gateNotOpeningBarrier = gateNotOpeningBarrier;
    this.gateNotOpeningDivider = gateNotOpeningDivider;
    this.gateNotOpeningTextView = gateNotOpeningTextView;
    this.gateNotOpeningTitleTextView = gateNotOpeningTitleTextView;
    this.gateNotOpeningView = gateNotOpeningView;
    this.linearLayout = linearLayout;
    this.paymentMethodView = paymentMethodView;
    this.pricingSummaryView = pricingSummaryView;
    this.scrollView = scrollView;
    this.sliderContainer = sliderContainer;
    this.textOrCallButton = textOrCallButton;
    this.topSpacerView = topSpacerView;
    this.validationDivider = validationDivider;
    this.validationStepsRecyclerView = validationStepsRecyclerView;
    this.validationStepsTitleTextView = validationStepsTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleActiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root view gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params during
    // inflation, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_ble_active_session, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is bound only after any attach, so getRoot returns the same view that was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBleActiveSessionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id just
    // searched. The code after the block turns that id into an error message, and the return
    // inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.appbar;
      FacilityCollapsingAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.countDownCardView;
      // Looked up as a plain View rather than a specific widget type, because only its presence is
      // checked here before it is passed to the nested bind.
      View countDownCardView = ViewBindings.findChildViewById(rootView, id);
      if (countDownCardView == null) {
        break missingId;
      }
      // This runs before the remaining lookups. A failure inside the nested bind is not caught
      // here, so it surfaces from this method before later ids are checked.
      ViewActiveSessionCardBinding binding_countDownCardView = ViewActiveSessionCardBinding.bind(countDownCardView);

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

      id = R.id.endParkingSlider;
      SlideToActView endParkingSlider = ViewBindings.findChildViewById(rootView, id);
      if (endParkingSlider == null) {
        break missingId;
      }

      id = R.id.flashScanView;
      View flashScanView = ViewBindings.findChildViewById(rootView, id);
      if (flashScanView == null) {
        break missingId;
      }
      // Built as soon as flashScanView is found, before the ids that follow. Any exception from
      // the nested bind propagates unchanged.
      ListItemFlashBleScanButtonBinding binding_flashScanView = ListItemFlashBleScanButtonBinding.bind(flashScanView);

      // No lookup is needed for the root itself. The cast throws ClassCastException if bind is
      // handed a view that is not a CoordinatorLayout.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      id = R.id.gateNotOpeningBarrier;
      Barrier gateNotOpeningBarrier = ViewBindings.findChildViewById(rootView, id);
      if (gateNotOpeningBarrier == null) {
        break missingId;
      }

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

      id = R.id.gateNotOpeningView;
      ConstraintLayout gateNotOpeningView = ViewBindings.findChildViewById(rootView, id);
      if (gateNotOpeningView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.pricingSummaryView;
      PricingSummaryView pricingSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (pricingSummaryView == null) {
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

      id = R.id.textOrCallButton;
      MaterialButton textOrCallButton = ViewBindings.findChildViewById(rootView, id);
      if (textOrCallButton == null) {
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

      // The root is cast again here so the private field keeps its CoordinatorLayout type. The two
      // nested bindings are passed in place of their raw views.
      return new FragmentBleActiveSessionBinding((CoordinatorLayout) rootView, appbar,
          binding_countDownCardView, disclaimerDivider, disclaimerTextView,
          disclaimerTitleTextView, enableBluetoothBanner, enableLocationBanner, endParkingSlider,
          binding_flashScanView, fragmentCoordinator, gateNotOpeningBarrier, gateNotOpeningDivider,
          gateNotOpeningTextView, gateNotOpeningTitleTextView, gateNotOpeningView, linearLayout,
          paymentMethodView, pricingSummaryView, scrollView, sliderContainer, textOrCallButton,
          topSpacerView, validationDivider, validationStepsRecyclerView, validationStepsTitleTextView);
    }
    // id holds the first id whose lookup returned null. For example, if every view through
    // sliderContainer is found but textOrCallButton is not, the message ends with
    // textOrCallButton's resource name. It is thrown as NullPointerException, not a checked
    // exception, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
