/*
 * Inflates the dialog_open_gate layout and keeps typed references to its LinearLayout root and
 * four children: a message text, a not-now MaterialButton, a title text and a yes-open-gate
 * MaterialButton. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and hand the root to bind. bind resolves the children in alphabetical order of their
 * ids' names and fails fast on the first one it cannot find.
 */
package com.eldezo.driverApp.parkingpass.databinding;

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
import com.eldezo.driverApp.parkingpass.R;

public final class DialogOpenGateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton notNowButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton yesOpenGateButton;

  private DialogOpenGateBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTextView,
      @NonNull MaterialButton notNowButton, @NonNull TextView titleTextView,
      @NonNull MaterialButton yesOpenGateButton) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.notNowButton = notNowButton;
    this.titleTextView = titleTextView;
    this.yesOpenGateButton = yesOpenGateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller decides where the view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the dialog's own root, so bind
    // can search it and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_open_gate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenGateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. If
    // notNowButton is absent, messageTextView has already been found, and the error reports
    // R.id.notNowButton.
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      MaterialButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // yesOpenGateButton is the last lookup; reaching the constructor means all four children
      // were found.
      id = R.id.yesOpenGateButton;
      MaterialButton yesOpenGateButton = ViewBindings.findChildViewById(rootView, id);
      if (yesOpenGateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogOpenGateBinding((LinearLayout) rootView, messageTextView, notNowButton,
          titleTextView, yesOpenGateButton);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception text
    // identifies which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
