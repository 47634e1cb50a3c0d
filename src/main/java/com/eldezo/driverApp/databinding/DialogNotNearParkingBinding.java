/*
 * Binds the dialog_not_near_parking layout, whose root is a LinearLayout, to typed fields for its
 * message text and its start button. inflate builds the views and passes the root to bind. bind
 * looks up both children by id and throws, naming the first one absent.
 */
package com.eldezo.driverApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.R;

public final class DialogNotNearParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton startAnywaysButton;

  private DialogNotNearParkingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextView, @NonNull MaterialButton startAnywaysButton) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.startAnywaysButton = startAnywaysButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotNearParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only supplies layout params, then adds the root itself when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static DialogNotNearParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_near_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * messageTextView is checked before startAnywaysButton, so when both ids are missing the error
   * names messageTextView.
   */
  @NonNull
  public static DialogNotNearParkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.startAnywaysButton;
      MaterialButton startAnywaysButton = ViewBindings.findChildViewById(rootView, id);
      if (startAnywaysButton == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after both lookups succeed.
      return new DialogNotNearParkingBinding((LinearLayout) rootView, messageTextView,
          startAnywaysButton);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
