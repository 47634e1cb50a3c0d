/*
 * Binds the dialog_osl_start_location_not_available layout, rooted at a ConstraintLayout, to an
 * image, a title, a message and two answer buttons. inflate builds the views and hands the root to
 * bind. bind looks up each child by id and either constructs the binding or throws, naming the
 * first missing id.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.R;

public final class DialogOslStartLocationNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton notYetButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton yesImHereButton;

  private DialogOslStartLocationNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView messageTextView,
      @NonNull MaterialButton notYetButton, @NonNull TextView title,
      @NonNull MaterialButton yesImHereButton) {
    this.rootView = rootView;
    this.image = image;
    this.messageTextView = messageTextView;
    this.notYetButton = notYetButton;
    this.title = title;
    this.yesImHereButton = yesImHereButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOslStartLocationNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout params apply, then adds the root to parent
   * when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogOslStartLocationNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_osl_start_location_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order image, messageTextView, notYetButton, title, yesImHereButton. For
   * example, if title and yesImHereButton are both absent, id is R.id.title when the block breaks,
   * so only title is reported.
   */
  @NonNull
  public static DialogOslStartLocationNotAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.notYetButton;
      MaterialButton notYetButton = ViewBindings.findChildViewById(rootView, id);
      if (notYetButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesImHereButton;
      MaterialButton yesImHereButton = ViewBindings.findChildViewById(rootView, id);
      if (yesImHereButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root's cast to ConstraintLayout also
      // happens here.
      return new DialogOslStartLocationNotAvailableBinding((ConstraintLayout) rootView, image,
          messageTextView, notYetButton, title, yesImHereButton);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
