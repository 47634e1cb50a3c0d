/*
 * Inflates or wraps the google_login_button layout, exposing a progress bar and two FrameLayouts
 * named buttonContent and buttonContainer under a LinearLayout root. The inflate overloads differ
 * only in whether a parent supplies layout parameters and receives the view. Both hand the
 * inflated root to bind.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldezo.driverApp.R;

/**
 * View binding of layout google_login_button.xml.
 */
public final class GoogleLoginButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout buttonContent;

  @NonNull
  public final FrameLayout buttonContainer;

  private GoogleLoginButtonBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull FrameLayout buttonContent, @NonNull FrameLayout buttonContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.buttonContent = buttonContent;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach false, giving a root with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.google_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleLoginButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each search, so after a break it identifies the first missing
    // child. With progressBar present and buttonContent absent, the message names buttonContent
    // and buttonContainer is never checked.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.buttonContent;
      FrameLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The cast runs after the three lookups, so rootView must be a LinearLayout. Any other type
      // throws ClassCastException here.
      return new GoogleLoginButtonBinding((LinearLayout) rootView, progressBar, buttonContent, buttonContainer);
    }
    // Builds the exception text from the resource name of the id left by the break, for example
    // one ending in id/buttonContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
