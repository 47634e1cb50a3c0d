/*
 * Wraps the loading-error screen, a ConstraintLayout containing a message text, a title text, an
 * image and a button, and exposes those four children as final fields. Both inflate overloads
 * create the tree unattached, optionally add it to the parent, and pass it to bind. bind checks
 * the children in the order message, title, image, button and throws on the first one absent.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.eldezo.driverApp.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.checkout.R;

public final class FragmentLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView generalErrorMessage;

  @NonNull
  public final TextView generalErrorTitle;

  @NonNull
  public final ImageView eldeZoIcon;

  @NonNull
  public final Button tryAgainButton;

  private FragmentLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView generalErrorMessage, @NonNull TextView generalErrorTitle,
      @NonNull ImageView eldeZoIcon, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.generalErrorMessage = generalErrorMessage;
    this.generalErrorTitle = generalErrorTitle;
    this.eldeZoIcon = eldeZoIcon;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated layout itself; when attachToParent is
    // true the view is added to parent afterward.
    View root = inflater.inflate(R.layout.fragment_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the child that failed; if
    // the message and title are present but the image is missing, the exception reports the name
    // of R.id.eldeZoIcon.
    missingId: {
      id = R.id.generalErrorMessage;
      TextView generalErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorMessage == null) {
        break missingId;
      }

      id = R.id.generalErrorTitle;
      TextView generalErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorTitle == null) {
        break missingId;
      }

      id = R.id.eldeZoIcon;
      ImageView eldeZoIcon = ViewBindings.findChildViewById(rootView, id);
      if (eldeZoIcon == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with a ClassCastException.
      return new FragmentLoadingErrorBinding((ConstraintLayout) rootView, generalErrorMessage,
          generalErrorTitle, eldeZoIcon, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
