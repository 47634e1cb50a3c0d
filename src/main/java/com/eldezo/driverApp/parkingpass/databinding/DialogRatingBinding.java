/*
 * Inflates the dialog_rating layout and keeps typed references to its ConstraintLayout root and
 * seven children. These are a message text, a no-thanks MaterialButton, a ConstraintLayout
 * Placeholder, a positive MaterialButton, a RatingBar, a title text and a second text view. The
 * inflate overloads inflate the layout detached, attach it to a parent only when asked, and pass
 * the root to bind. bind looks up every child in alphabetical order of their ids' names. All seven
 * are required: the first one missing stops the lookup and is named in a NullPointerException.
 */
package com.eldezo.driverApp.parkingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.parkingpass.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton noThanksButton;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView wedLoveToKnowTextView;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextView, @NonNull MaterialButton noThanksButton,
      @NonNull Placeholder placeholder, @NonNull MaterialButton positiveButton,
      @NonNull RatingBar ratingBar, @NonNull TextView titleTextView,
      @NonNull TextView wedLoveToKnowTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.noThanksButton = noThanksButton;
    this.placeholder = placeholder;
    this.positiveButton = positiveButton;
    this.ratingBar = ratingBar;
    this.titleTextView = titleTextView;
    this.wedLoveToKnowTextView = wedLoveToKnowTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the dialog's own root, which bind
    // then searches and casts.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first gap. If ratingBar and titleTextView are both missing, id is left
    // at R.id.ratingBar, and only that id appears in the message.
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      MaterialButton noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      // The Placeholder is required like the other views; a layout without it cannot be bound,
      // even though it holds no visible content of its own.
      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This is the last required child; passing this check leads straight to the constructor with
      // all seven references non-null.
      id = R.id.wedLoveToKnowTextView;
      TextView wedLoveToKnowTextView = ViewBindings.findChildViewById(rootView, id);
      if (wedLoveToKnowTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogRatingBinding((ConstraintLayout) rootView, messageTextView, noThanksButton,
          placeholder, positiveButton, ratingBar, titleTextView, wedLoveToKnowTextView);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
