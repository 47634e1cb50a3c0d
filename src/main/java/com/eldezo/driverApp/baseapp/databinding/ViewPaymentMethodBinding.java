/*
 * Binds the views of the view_payment_method layout, whose content is always inflated straight
 * into a parent supplied by the caller. That parent then becomes the binding's root. There is no
 * parent-less inflate overload, so getRoot returns the caller's container rather than a node
 * created by this layout. bind searches under whatever root it is given, checks six IDs in a fixed
 * order, and throws on the first missing one. Two of the fields are ConstraintLayout Barrier
 * helpers, kept next to the text and image views.
 */
package com.eldezo.driverApp.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.baseapp.R;

public final class ViewPaymentMethodBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever container the content was inflated into or passed
   * to bind; no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final Barrier paymentMethodBarrier;

  @NonNull
  public final TextView paymentMethodDescriptionTextView;

  @NonNull
  public final ImageView paymentMethodImageView;

  @NonNull
  public final TextView paymentMethodTextView;

  private ViewPaymentMethodBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView editTextView, @NonNull Barrier paymentMethodBarrier,
      @NonNull TextView paymentMethodDescriptionTextView, @NonNull ImageView paymentMethodImageView,
      @NonNull TextView paymentMethodTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editTextView = editTextView;
    this.paymentMethodBarrier = paymentMethodBarrier;
    this.paymentMethodDescriptionTextView = paymentMethodDescriptionTextView;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodTextView = paymentMethodTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with the message "parent", before anything is inflated,
    // since without a container there is nowhere to put the content.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null; the
    // returned view is not kept, since binding uses parent itself.
    inflater.inflate(R.layout.view_payment_method, parent);
    // Binding against parent makes the container the root, so the lookups below search everything
    // inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Order is barrier, editTextView, paymentMethodBarrier, description, image, then text. For
    // example, a tree lacking editTextView throws naming it, and the four later IDs are never
    // searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodBarrier;
      Barrier paymentMethodBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBarrier == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescriptionTextView;
      TextView paymentMethodDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodImageView;
      ImageView paymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      return new ViewPaymentMethodBinding(rootView, barrier, editTextView, paymentMethodBarrier,
          paymentMethodDescriptionTextView, paymentMethodImageView, paymentMethodTextView);
    }
    // Only reached by a break, with id still holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
