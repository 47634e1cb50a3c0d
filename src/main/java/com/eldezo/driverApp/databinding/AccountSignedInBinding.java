/*
 * Holds typed references to the views of the account_signed_in layout. Either inflate overload
 * inflates the layout and hands the root to bind, which looks up every required child by id and
 * throws if one is absent. A built instance therefore always has all six views present and
 * non-null.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.eldezo.driverApp.R;

public final class AccountSignedInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton businessProfileButton;

  @NonNull
  public final FrameLayout businessProfileSection;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final MaterialButton homeButton;

  @NonNull
  public final MaterialButton myProfileButton;

  @NonNull
  public final MaterialButton paymentMethodsButton;

  /**
   * Private, so that instances come only from bind after every view has been found.
   */
  private AccountSignedInBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton businessProfileButton, @NonNull FrameLayout businessProfileSection, @NonNull TextView emailText, @NonNull MaterialButton homeButton, @NonNull MaterialButton myProfileButton, @NonNull MaterialButton paymentMethodsButton) {
    this.rootView = rootView;
    this.businessProfileButton = businessProfileButton;
    this.businessProfileSection = businessProfileSection;
    this.emailText = emailText;
    this.homeButton = homeButton;
    this.myProfileButton = myProfileButton;
    this.paymentMethodsButton = paymentMethodsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSignedInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets parent supply layout
    // params, while bind still receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.account_signed_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSignedInBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so on failure it names the first view that was missing.
    int id;
    // Any break from this labeled block skips the constructor and falls through to the throw
    // below.
    missingId: {
      id = R.id.businessProfileButton;
      MaterialButton businessProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (businessProfileButton == null) {
        break missingId;
      }

      id = R.id.businessProfileSection;
      FrameLayout businessProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (businessProfileSection == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.homeButton;
      MaterialButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.myProfileButton;
      MaterialButton myProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (myProfileButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodsButton;
      MaterialButton paymentMethodsButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountSignedInBinding((LinearLayout) rootView, businessProfileButton, businessProfileSection, emailText, homeButton, myProfileButton, paymentMethodsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without emailText fails here with a message ending in id/emailText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
