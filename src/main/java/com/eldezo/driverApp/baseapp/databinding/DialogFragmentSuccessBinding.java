/*
 * Binds the dialog_fragment_success layout to a Lottie animation view and title and description
 * TextViews. The ConstraintLayout root is also exposed as dialogSuccess. inflate loads the layout
 * and delegates to bind, which resolves the children in field order and throws with the name of
 * the first one that is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.eldezo.driverApp.baseapp.R;

public final class DialogFragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Refers to the root view itself, not to a child found by lookup.
   */
  @NonNull
  public final ConstraintLayout dialogSuccess;

  @NonNull
  public final TextView titleTextView;

  private DialogFragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout dialogSuccess, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.descriptionTextView = descriptionTextView;
    this.dialogSuccess = dialogSuccess;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add getRoot to a parent, or show it as
    // dialog content, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView does it, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so the error message after a break can name exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Cast from the root without any lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException, even though animationView and descriptionTextView were already
      // found.
      ConstraintLayout dialogSuccess = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All four views exist at this point, and the root is cast again for the private
      // constructor.
      return new DialogFragmentSuccessBinding((ConstraintLayout) rootView, animationView,
          descriptionTextView, dialogSuccess, titleTextView);
    }
    // Reached only through a break. For example, if titleTextView is missing, id holds
    // R.id.titleTextView and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
