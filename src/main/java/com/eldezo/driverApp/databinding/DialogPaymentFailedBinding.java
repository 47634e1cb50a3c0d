/*
 * Binds the dialog_payment_failed layout, rooted at a ScrollView, to its title, its message and
 * its goToMyParkingButton. inflate creates the views and passes the root to bind. bind finds the
 * three children by id and, if any is missing, throws an exception that names the first absent id.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.R;

public final class DialogPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton goToMyParkingButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  private DialogPaymentFailedBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton goToMyParkingButton, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.goToMyParkingButton = goToMyParkingButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only supplies layout params, adding the root when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * goToMyParkingButton is checked first, then messageTextView, then titleTextView, which decides
   * which id the error names when several are missing.
   */
  @NonNull
  public static DialogPaymentFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goToMyParkingButton;
      MaterialButton goToMyParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyParkingButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ScrollView cast is applied to the root only after all three lookups succeed.
      return new DialogPaymentFailedBinding((ScrollView) rootView, goToMyParkingButton,
          messageTextView, titleTextView);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
