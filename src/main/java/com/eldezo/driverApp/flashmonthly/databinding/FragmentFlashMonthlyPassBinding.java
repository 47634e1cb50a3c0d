/*
 * Holds typed references to the views of the fragment_flash_monthly_pass layout, whose root is a
 * ConstraintLayout. inflate builds the layout from a LayoutInflater and then calls bind. bind
 * looks up each required child view by id and passes them all to the private constructor. If a
 * child is absent, bind stops at the first missing one in its lookup order and throws a
 * NullPointerException that gives that id's resource name. All fields are final and set once, so a
 * binding always matches the view tree it was bound to.
 */
package com.eldezo.driverApp.flashmonthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.baseapp.ui.EnableBannerView;
import com.eldezo.driverApp.baseapp.ui.MaterialProgressButton;
import com.eldezo.driverApp.flashmonthly.R;

public final class FragmentFlashMonthlyPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluetoothinstructions;

  @NonNull
  public final EnableBannerView enableBluetoothBanner;

  @NonNull
  public final EnableBannerView enableLocationBanner;

  /**
   * Bound to the view with id error_banner, the only field whose name differs from its layout id.
   */
  @NonNull
  public final ComposeView errorBanner;

  @NonNull
  public final View leftBar;

  @NonNull
  public final MaterialProgressButton openGateButton;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView qrInstructions;

  @NonNull
  public final View rightBar;

  @NonNull
  public final ComposeView scanCodeImageView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleBluetooth;

  @NonNull
  public final TextView titleMonthlyParking;

  @NonNull
  public final TextView titleQR;

  private FragmentFlashMonthlyPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluetoothinstructions, @NonNull EnableBannerView enableBluetoothBanner,
      @NonNull EnableBannerView enableLocationBanner, @NonNull ComposeView errorBanner,
      @NonNull View leftBar, @NonNull MaterialProgressButton openGateButton,
      @NonNull TextView orText, @NonNull TextView qrInstructions, @NonNull View rightBar,
      @NonNull ComposeView scanCodeImageView, @NonNull Space space,
      @NonNull TextView titleBluetooth, @NonNull TextView titleMonthlyParking,
      @NonNull TextView titleQR) {
    this.rootView = rootView;
    this.bluetoothinstructions = bluetoothinstructions;
    this.enableBluetoothBanner = enableBluetoothBanner;
    this.enableLocationBanner = enableLocationBanner;
    this.errorBanner = errorBanner;
    this.leftBar = leftBar;
    this.openGateButton = openGateButton;
    this.orText = orText;
    this.qrInstructions = qrInstructions;
    this.rightBar = rightBar;
    this.scanCodeImageView = scanCodeImageView;
    this.space = space;
    this.titleBluetooth = titleBluetooth;
    this.titleMonthlyParking = titleMonthlyParking;
    this.titleQR = titleQR;
  }

  /**
   * Returns the layout root that was passed to bind; every field is a descendant found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashMonthlyPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated layout gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent can still
    // supply layout params while the attaching is done below by addView; a true attachToParent
    // with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_flash_monthly_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashMonthlyPassBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that when a lookup fails and control breaks out of the
    // labeled block, the error message names exactly that view.
    int id;
    missingId: {
      id = R.id.bluetoothinstructions;
      // findChildViewById searches under the root for the id and returns null when no view
      // matches, which is what each null check below tests.
      TextView bluetoothinstructions = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothinstructions == null) {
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

      id = R.id.error_banner;
      ComposeView errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.leftBar;
      View leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      id = R.id.openGateButton;
      MaterialProgressButton openGateButton = ViewBindings.findChildViewById(rootView, id);
      if (openGateButton == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.qrInstructions;
      TextView qrInstructions = ViewBindings.findChildViewById(rootView, id);
      if (qrInstructions == null) {
        break missingId;
      }

      id = R.id.rightBar;
      View rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }

      id = R.id.scanCodeImageView;
      ComposeView scanCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeImageView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleBluetooth;
      TextView titleBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (titleBluetooth == null) {
        break missingId;
      }

      id = R.id.titleMonthlyParking;
      TextView titleMonthlyParking = ViewBindings.findChildViewById(rootView, id);
      if (titleMonthlyParking == null) {
        break missingId;
      }

      id = R.id.titleQR;
      TextView titleQR = ViewBindings.findChildViewById(rootView, id);
      if (titleQR == null) {
        break missingId;
      }

      // Reached only when all fourteen child views were found; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFlashMonthlyPassBinding((ConstraintLayout) rootView, bluetoothinstructions,
          enableBluetoothBanner, enableLocationBanner, errorBanner, leftBar, openGateButton, orText,
          qrInstructions, rightBar, scanCodeImageView, space, titleBluetooth, titleMonthlyParking,
          titleQR);
    }
    // Only the first missing view is reported; for example, if both orText and titleQR are absent,
    // the message names orText because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
