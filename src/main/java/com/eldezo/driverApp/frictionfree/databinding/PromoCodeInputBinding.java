/*
 * Binds the promo_code_input views onto a parent supplied by the caller, exposing the apply
 * button, title text, error placeholder, error text and promo code input as typed fields. Unlike
 * the other bindings, inflate adds the layout's content straight into parent and then binds parent
 * itself, so getRoot returns the caller's ViewGroup rather than a newly created view. bind can
 * also be called directly on a view that already holds these children.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.baseapp.ui.MaterialProgressButton;
import com.eldezo.driverApp.frictionfree.R;

public final class PromoCodeInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialProgressButton applyButton;

  @NonNull
  public final TextView enterPromoCodeTextView;

  @NonNull
  public final Placeholder errorPlaceholderView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText promoCodeEditText;

  private PromoCodeInputBinding(@NonNull View rootView,
      @NonNull MaterialProgressButton applyButton, @NonNull TextView enterPromoCodeTextView,
      @NonNull Placeholder errorPlaceholderView, @NonNull TextView errorTextView,
      @NonNull EditText promoCodeEditText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.enterPromoCodeTextView = enterPromoCodeTextView;
    this.errorPlaceholderView = errorPlaceholderView;
    this.errorTextView = errorTextView;
    this.promoCodeEditText = promoCodeEditText;
  }

  @NonNull
  public static PromoCodeInputBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, and id is updated before each search, so when several
    // views are absent the exception names the first one; with both errorTextView and
    // promoCodeEditText missing it reports errorTextView.
    missingId: {
      id = R.id.applyButton;
      MaterialProgressButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.enterPromoCodeTextView;
      TextView enterPromoCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeTextView == null) {
        break missingId;
      }

      id = R.id.errorPlaceholderView;
      Placeholder errorPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.promoCodeEditText;
      EditText promoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditText == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so bind places no requirement on the root's
      // type.
      return new PromoCodeInputBinding(rootView, applyButton, enterPromoCodeTextView,
          errorPlaceholderView, errorTextView, promoCodeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A parent is required because the layout's content is attached to it during inflation; there is
   * no overload without one.
   */
  @NonNull
  public static PromoCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an immediate exception labelled parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, which is why bind(parent) can then find the required views beneath it.
    inflater.inflate(R.layout.promo_code_input, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
