/*
 * Binds the dialog_marketing_offer layout to a message and a title TextView plus yes and no
 * MaterialButtons, with a ConstraintLayout root. inflate loads the layout and delegates to bind.
 * bind resolves the four children in field order and returns a binding in which every field is
 * non-null, or throws naming the first view it could not find.
 */
package com.eldezo.driverApp.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.baseapp.R;

public final class DialogMarketingOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton yesButton;

  private DialogMarketingOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextView, @NonNull MaterialButton noButton,
      @NonNull TextView titleTextView, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.noButton = noButton;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached for the caller to attach or use as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done through addView afterwards, so a true
    // attachToParent with a null parent fails before bind.
    View root = inflater.inflate(R.layout.dialog_marketing_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketingOfferBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failing view's ID is still here after a break.
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Checked last: a layout lacking both buttons reports noButton, because it is looked up
      // earlier.
      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found; a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new DialogMarketingOfferBinding((ConstraintLayout) rootView, messageTextView,
          noButton, titleTextView, yesButton);
    }
    // Reached only through a break. The int ID is turned into its resource name, so the message
    // reads like "Missing required view with ID: " followed by the package:id/name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
