/*
 * Gives typed access to the five child views of the account_signed_out layout. Inflation goes
 * through bind, which finds each child by id in declaration order and stops at the first one
 * missing, throwing with its resource name. Only a fully found set of views reaches the private
 * constructor.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.eldezo.driverApp.R;

public final class AccountSignedOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emailSignInButton;

  @NonNull
  public final MaterialButton emailSignUpButton;

  @NonNull
  public final MaterialButton googleSignInButton;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View googleSignInDivider;

  @NonNull
  public final ProgressBar googleSignInProgressBar;

  private AccountSignedOutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton emailSignInButton, @NonNull MaterialButton emailSignUpButton, @NonNull MaterialButton googleSignInButton, @NonNull View googleSignInDivider, @NonNull ProgressBar googleSignInProgressBar) {
    this.rootView = rootView;
    this.emailSignInButton = emailSignInButton;
    this.emailSignUpButton = emailSignUpButton;
    this.googleSignInButton = googleSignInButton;
    this.googleSignInDivider = googleSignInDivider;
    this.googleSignInProgressBar = googleSignInProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSignedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSignedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.account_signed_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSignedOutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error after the block reports the right view.
    int id;
    missingId: {
      id = R.id.emailSignInButton;
      MaterialButton emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.emailSignUpButton;
      MaterialButton emailSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignUpButton == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      MaterialButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.googleSignInDivider;
      View googleSignInDivider = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInDivider == null) {
        break missingId;
      }

      id = R.id.googleSignInProgressBar;
      // This is the last lookup, so reaching the return below means all five views were found.
      ProgressBar googleSignInProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInProgressBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new AccountSignedOutBinding((LinearLayout) rootView, emailSignInButton, emailSignUpButton, googleSignInButton, googleSignInDivider, googleSignInProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
