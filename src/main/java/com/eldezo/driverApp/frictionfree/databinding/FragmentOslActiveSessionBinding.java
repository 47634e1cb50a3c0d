/*
 * Binds the views of the fragment_osl_active_session layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. Bind resolves every required child id in a fixed order, wraps the count-down card in its
 * own nested binding, and passes all results to the private constructor. The root must be a
 * CoordinatorLayout. A missing id makes bind throw instead of returning a partial binding. Once
 * built, the object only holds final references, and getRoot exposes the tree for the caller to
 * attach or return.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.frictionfree.R;
import com.eldezo.driverApp.frictionfree.ui.FacilityCollapsingAppBarLayout;
import com.eldezo.driverApp.frictionfree.ui.PricingSummaryView;
import com.eldezo.driverApp.frictionfree.ui.ValidateParkingView;

/**
 * Every field is set once in the constructor, and after bind succeeds none of them is null, so
 * callers can read them without checks.
 */
public final class FragmentOslActiveSessionBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FacilityCollapsingAppBarLayout appbar;

  /**
   * Same object as the root, bound a second time under the root's own id name; bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding rather than a view, so the card's inner children are reached through this
   * field's own members.
   */
  @NonNull
  public final ViewOslActiveSessionCardBinding countDownCardView;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final TextView dontGetTowedWarningTextView;

  @NonNull
  public final TextView licensePlateTextView;

  @NonNull
  public final TextView licensePlateTitleTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView parkingIdTitleTextView;

  @NonNull
  public final View payAsYouGoDivider;

  @NonNull
  public final ConstraintLayout payAsYouGoIdView;

  @NonNull
  public final PricingSummaryView pricingSummaryView;

  /**
   * A ConstraintLayout helper that positions its siblings and draws nothing, yet bind still
   * requires its id like any other.
   */
  @NonNull
  public final Barrier reminderBarrier;

  @NonNull
  public final View reminderDivider;

  @NonNull
  public final ImageView reminderImageView;

  @NonNull
  public final TextView reminderTextView;

  @NonNull
  public final ConstraintLayout reminderView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This button and turnOnAlarmsButton map to different ids, so a listener set on one does not
   * reach the other.
   */
  @NonNull
  public final MaterialButton turnOnAlarmButton;

  @NonNull
  public final MaterialButton turnOnAlarmsButton;

  @NonNull
  public final MaterialButton turnOnNotificationsButton;

  @NonNull
  public final View validationDivider;

  @NonNull
  public final ValidateParkingView validationView;

  @NonNull
  public final Barrier vehicleBarrier;

  @NonNull
  public final View vehicleDivider;

  @NonNull
  public final ImageView vehicleImageView;

  @NonNull
  public final ConstraintLayout vehicleView;

  @NonNull
  public final TextView whatYouShouldKnowTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null; the parameter order must match the call in bind.
   */
  private FragmentOslActiveSessionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FacilityCollapsingAppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewOslActiveSessionCardBinding countDownCardView,
      @NonNull TextView disclaimerTextView, @NonNull TextView dontGetTowedWarningTextView,
      @NonNull TextView licensePlateTextView, @NonNull TextView licensePlateTitleTextView,
      @NonNull LinearLayout linearLayout, @NonNull TextView parkingIdTitleTextView,
      @NonNull View payAsYouGoDivider, @NonNull ConstraintLayout payAsYouGoIdView,
      @NonNull PricingSummaryView pricingSummaryView, @NonNull Barrier reminderBarrier,
      @NonNull View reminderDivider, @NonNull ImageView reminderImageView,
      @NonNull TextView reminderTextView, @NonNull ConstraintLayout reminderView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton turnOnAlarmButton,
      @NonNull MaterialButton turnOnAlarmsButton,
      @NonNull MaterialButton turnOnNotificationsButton, @NonNull View validationDivider,
      @NonNull ValidateParkingView validationView, @NonNull Barrier vehicleBarrier,
      @NonNull View vehicleDivider, @NonNull ImageView vehicleImageView,
      @NonNull ConstraintLayout vehicleView, @NonNull TextView whatYouShouldKnowTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.countDownCardView = countDownCardView;
    this.disclaimerTextView = disclaimerTextView;
    this.dontGetTowedWarningTextView = dontGetTowedWarningTextView;
    this.licensePlateTextView = licensePlateTextView;
    this.licensePlateTitleTextView = licensePlateTitleTextView;
    this.linearLayout = linearLayout;
    this.parkingIdTitleTextView = parkingIdTitleTextView;
    this.payAsYouGoDivider = payAsYouGoDivider;
    this.payAsYouGoIdView = payAsYouGoIdView;
    this.pricingSummaryView = pricingSummaryView;
    this.reminderBarrier = reminderBarrier;
    this.reminderDivider = reminderDivider;
    this.reminderImageView = reminderImageView;
    this.reminderTextView = reminderTextView;
    this.reminderView = reminderView;
    this.scrollView = scrollView;
    this.turnOnAlarmButton = turnOnAlarmButton;
    this.turnOnAlarmsButton = turnOnAlarmsButton;
    this.turnOnNotificationsButton = turnOnNotificationsButton;
    this.validationDivider = validationDivider;
    this.validationView = validationView;
    this.vehicleBarrier = vehicleBarrier;
    this.vehicleDivider = vehicleDivider;
    this.vehicleImageView = vehicleImageView;
    this.vehicleView = vehicleView;
    this.whatYouShouldKnowTextView = whatYouShouldKnowTextView;
  }

  /**
   * Returns the same CoordinatorLayout object that the coordinator field holds.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the layout root's own layout parameters are not
   * resolved against a container and nothing is attached.
   */
  @NonNull
  public static FragmentOslActiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentOslActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters. Attaching by hand below means this call always returns the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_osl_active_session, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the view stays added to the parent.
      parent.addView(root);
    }
    // The bind step is shared with callers that already hold an inflated tree.
    return bind(root);
  }

  /**
   * Example: if appbar is found but countDownCardView is missing, id still holds
   * R.id.countDownCardView when the break happens, so the thrown message names that resource.
   */
  @NonNull
  public static FragmentOslActiveSessionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Reaching the end of this block means every lookup succeeded and the method returns from
    // inside it; only a break reaches the lines after it.
    missingId: {
      // id is assigned before each lookup so that it names the view being searched for at the
      // moment a break happens.
      id = R.id.appbar;
      // findChildViewById searches rootView's descendants, and the target type comes from the
      // variable. A view of another class under this id fails with a ClassCastException, not the
      // missing-view error.
      FacilityCollapsingAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root serves as the coordinator, so no search is made and id is not changed. A root of
      // another class throws ClassCastException here, after the appbar lookup has succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.countDownCardView;
      // Fetched as a plain View because only the nested binding below needs it.
      View countDownCardView = ViewBindings.findChildViewById(rootView, id);
      if (countDownCardView == null) {
        break missingId;
      }
      // Binding the card's own children is delegated to ViewOslActiveSessionCardBinding.bind.
      // Whatever that call raises propagates directly and is not routed through the id recorded
      // here.
      ViewOslActiveSessionCardBinding countDownCardViewBinding = ViewOslActiveSessionCardBinding.bind(countDownCardView);

      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.dontGetTowedWarningTextView;
      TextView dontGetTowedWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (dontGetTowedWarningTextView == null) {
        break missingId;
      }

      id = R.id.licensePlateTextView;
      TextView licensePlateTextView = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateTextView == null) {
        break missingId;
      }

      id = R.id.licensePlateTitleTextView;
      TextView licensePlateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateTitleTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.parkingIdTitleTextView;
      TextView parkingIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingIdTitleTextView == null) {
        break missingId;
      }

      id = R.id.payAsYouGoDivider;
      View payAsYouGoDivider = ViewBindings.findChildViewById(rootView, id);
      if (payAsYouGoDivider == null) {
        break missingId;
      }

      id = R.id.payAsYouGoIdView;
      ConstraintLayout payAsYouGoIdView = ViewBindings.findChildViewById(rootView, id);
      if (payAsYouGoIdView == null) {
        break missingId;
      }

      id = R.id.pricingSummaryView;
      PricingSummaryView pricingSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (pricingSummaryView == null) {
        break missingId;
      }

      id = R.id.reminderBarrier;
      Barrier reminderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reminderBarrier == null) {
        break missingId;
      }

      id = R.id.reminderDivider;
      View reminderDivider = ViewBindings.findChildViewById(rootView, id);
      if (reminderDivider == null) {
        break missingId;
      }

      id = R.id.reminderImageView;
      ImageView reminderImageView = ViewBindings.findChildViewById(rootView, id);
      if (reminderImageView == null) {
        break missingId;
      }

      id = R.id.reminderTextView;
      TextView reminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextView == null) {
        break missingId;
      }

      id = R.id.reminderView;
      ConstraintLayout reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.turnOnAlarmButton;
      MaterialButton turnOnAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnAlarmButton == null) {
        break missingId;
      }

      id = R.id.turnOnAlarmsButton;
      MaterialButton turnOnAlarmsButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnAlarmsButton == null) {
        break missingId;
      }

      id = R.id.turnOnNotificationsButton;
      MaterialButton turnOnNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnNotificationsButton == null) {
        break missingId;
      }

      id = R.id.validationDivider;
      View validationDivider = ViewBindings.findChildViewById(rootView, id);
      if (validationDivider == null) {
        break missingId;
      }

      id = R.id.validationView;
      ValidateParkingView validationView = ViewBindings.findChildViewById(rootView, id);
      if (validationView == null) {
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

      id = R.id.whatYouShouldKnowTextView;
      TextView whatYouShouldKnowTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatYouShouldKnowTextView == null) {
        break missingId;
      }

      // The cast of rootView repeats the one made for coordinator, so both fields refer to one
      // object. The arguments follow the constructor's parameter order exactly.
      return new FragmentOslActiveSessionBinding((CoordinatorLayout) rootView, appbar, coordinator,
          countDownCardViewBinding, disclaimerTextView, dontGetTowedWarningTextView,
          licensePlateTextView, licensePlateTitleTextView, linearLayout, parkingIdTitleTextView,
          payAsYouGoDivider, payAsYouGoIdView, pricingSummaryView, reminderBarrier, reminderDivider,
          reminderImageView, reminderTextView, reminderView, scrollView, turnOnAlarmButton,
          turnOnAlarmsButton, turnOnNotificationsButton, validationDivider, validationView,
          vehicleBarrier, vehicleDivider, vehicleImageView, vehicleView, whatYouShouldKnowTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that is out of step with this binding, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
