/*
 * Holds direct references to the views of the payment-method step layout, so callers need not look
 * up ids again. An instance comes from inflate, which builds R.layout.step_payment_method and
 * hands its root to bind, or from bind called on a view tree the caller already has. bind looks up
 * sixteen child ids in a fixed order. It either returns an instance with every field filled or
 * throws with the first id it could not find, so all public fields are non-null once an instance
 * exists. The fields are final and set once by the private constructor.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldezo.driverApp.baseapp.ui.MaterialProgressButton;
import com.eldezo.driverApp.frictionfree.R;

/**
 * Implementing ViewBinding lets generic code reach the bound tree through getRoot without knowing
 * the concrete fields.
 */
public final class StepPaymentMethodBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts to ConstraintLayout, so the
   * top-level view of the tree it is given must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below refers to a view found beneath rootView by bind and stays tied to
   * that tree; a new tree needs a new binding.
   */
  @NonNull
  public final FloatingActionButton addFloatingActionButton;

  @NonNull
  public final TextView addPaymentTextView;

  @NonNull
  public final MaterialProgressButton applyButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final MaterialButton enterPromoCodeButton;

  @NonNull
  public final MaterialCardView paymentMethodCardView;

  @NonNull
  public final TextView paymentMethodDescriptionTextView;

  @NonNull
  public final ImageView paymentMethodImageView;

  @NonNull
  public final TextView paymentMethodLabelTextView;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final TextView promoCodeColon;

  /**
   * Declared as EditText, so the view with this id must be an EditText or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final EditText promoCodeEditText;

  @NonNull
  public final TextView promoCodeErrorTextView;

  @NonNull
  public final TextView updatePaymentMethodErrorTextView;

  @NonNull
  public final TextView youMustSignInTextView;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private StepPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addFloatingActionButton,
      @NonNull TextView addPaymentTextView, @NonNull MaterialProgressButton applyButton,
      @NonNull View divider, @NonNull TextView editTextView,
      @NonNull MaterialButton enterPromoCodeButton, @NonNull MaterialCardView paymentMethodCardView,
      @NonNull TextView paymentMethodDescriptionTextView, @NonNull ImageView paymentMethodImageView,
      @NonNull TextView paymentMethodLabelTextView, @NonNull TextView promoCode,
      @NonNull TextView promoCodeColon, @NonNull EditText promoCodeEditText,
      @NonNull TextView promoCodeErrorTextView, @NonNull TextView updatePaymentMethodErrorTextView,
      @NonNull TextView youMustSignInTextView) {
    this.rootView = rootView;
    this.addFloatingActionButton = addFloatingActionButton;
    this.addPaymentTextView = addPaymentTextView;
    this.applyButton = applyButton;
    this.divider = divider;
    this.editTextView = editTextView;
    this.enterPromoCodeButton = enterPromoCodeButton;
    this.paymentMethodCardView = paymentMethodCardView;
    this.paymentMethodDescriptionTextView = paymentMethodDescriptionTextView;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodLabelTextView = paymentMethodLabelTextView;
    this.promoCode = promoCode;
    this.promoCodeColon = promoCodeColon;
    this.promoCodeEditText = promoCodeEditText;
    this.promoCodeErrorTextView = promoCodeErrorTextView;
    this.updatePaymentMethodErrorTextView = updatePaymentMethodErrorTextView;
    this.youMustSignInTextView = youMustSignInTextView;
  }

  /**
   * Returns the view passed to bind. With the inflate variants this is the inflated layout itself,
   * never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the layout's root have no container to be resolved
   * against, and the view is returned unattached.
   */
  @NonNull
  public static StepPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.step_payment_method, parent, false);
    // Attaching by hand keeps the returned root equal to the inflated view. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a fresh instance on each call and caches nothing, so two calls on the same tree give
   * two bindings that share the same views.
   */
  @NonNull
  public static StepPaymentMethodBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a failure can name the missing view.
    int id;
    // Any failed lookup breaks out of this block. That skips the constructor and falls through to
    // the error path with id still holding the failing lookup.
    missingId: {
      // id is set before each lookup. If promoCode is the first view missing, the break leaves id
      // equal to R.id.promoCode, and the message names that id rather than an earlier one.
      id = R.id.addFloatingActionButton;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of giving null.
      FloatingActionButton addFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.addPaymentTextView;
      TextView addPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentTextView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      MaterialProgressButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.enterPromoCodeButton;
      MaterialButton enterPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodCardView;
      MaterialCardView paymentMethodCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCardView == null) {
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

      id = R.id.paymentMethodLabelTextView;
      TextView paymentMethodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.promoCode;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promoCodeColon;
      TextView promoCodeColon = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeColon == null) {
        break missingId;
      }

      id = R.id.promoCodeEditText;
      EditText promoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditText == null) {
        break missingId;
      }

      id = R.id.promoCodeErrorTextView;
      TextView promoCodeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeErrorTextView == null) {
        break missingId;
      }

      id = R.id.updatePaymentMethodErrorTextView;
      TextView updatePaymentMethodErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentMethodErrorTextView == null) {
        break missingId;
      }

      id = R.id.youMustSignInTextView;
      TextView youMustSignInTextView = ViewBindings.findChildViewById(rootView, id);
      if (youMustSignInTextView == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout therefore shows up as a ClassCastException, not the missing-view message.
      return new StepPaymentMethodBinding((ConstraintLayout) rootView, addFloatingActionButton,
          addPaymentTextView, applyButton, divider, editTextView, enterPromoCodeButton,
          paymentMethodCardView, paymentMethodDescriptionTextView, paymentMethodImageView,
          paymentMethodLabelTextView, promoCode, promoCodeColon, promoCodeEditText,
          promoCodeErrorTextView, updatePaymentMethodErrorTextView, youMustSignInTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a readable form such as id/applyButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true. Only the first missing id is reported, even when
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
