/*
 * Gives typed access to the views of the ticket-scan and ticket-details step built from
 * R.layout.step_scan_and_ticket_details. inflate creates the layout and passes its root to bind.
 * bind then looks up eleven children in field order and either fills every field or stops at the
 * first absent id and throws. The result is a fixed set of final references with a
 * ConstraintLayout root and no other state.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldezo.driverApp.frictionfree.R;

/**
 * Each instance is immutable once built; new views need a new binding.
 */
public final class StepScanAndTicketDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind requires the tree's root to be a ConstraintLayout, because
   * it casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final MaterialButton estimateTotalButton;

  /**
   * A Guideline only positions other views, yet it is a required lookup like the rest, so taking
   * it out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final FloatingActionButton scanFloatingActionButton;

  @NonNull
  public final MaterialCardView scanTicketCardView;

  @NonNull
  public final TextView scanYourTicketTextView;

  @NonNull
  public final TextView ticketNumberTextView;

  @NonNull
  public final TextView ticketNumberTitle;

  @NonNull
  public final TextView timeOfEntryTextView;

  @NonNull
  public final TextView timeOfEntryTitle;

  /**
   * Reachable only from bind, which passes non-null views.
   */
  private StepScanAndTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull MaterialButton estimateTotalButton,
      @NonNull Guideline guideline, @NonNull TextView nameTextView,
      @NonNull FloatingActionButton scanFloatingActionButton,
      @NonNull MaterialCardView scanTicketCardView, @NonNull TextView scanYourTicketTextView,
      @NonNull TextView ticketNumberTextView, @NonNull TextView ticketNumberTitle,
      @NonNull TextView timeOfEntryTextView, @NonNull TextView timeOfEntryTitle) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.estimateTotalButton = estimateTotalButton;
    this.guideline = guideline;
    this.nameTextView = nameTextView;
    this.scanFloatingActionButton = scanFloatingActionButton;
    this.scanTicketCardView = scanTicketCardView;
    this.scanYourTicketTextView = scanYourTicketTextView;
    this.ticketNumberTextView = ticketNumberTextView;
    this.ticketNumberTitle = ticketNumberTitle;
    this.timeOfEntryTextView = timeOfEntryTextView;
    this.timeOfEntryTitle = timeOfEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepScanAndTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the layout's own layout_ attributes on its root are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepScanAndTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching LayoutParams; attachToRoot stays
    // false, so the method returned here is always the layout's root.
    View root = inflater.inflate(R.layout.step_scan_and_ticket_details, parent, false);
    // Callers asking to attach must supply a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the fields. When a lookup fails, the later views are
   * never searched.
   */
  @NonNull
  public static StepScanAndTicketDetailsBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a failure can name the missing view.
    int id;
    // Leaving this block by break means a view was missing; reaching its end means the return
    // below already ran.
    missingId: {
      // Setting id ahead of each lookup is what lets the error path report it. If nameTextView is
      // absent, id holds R.id.nameTextView when the break happens.
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.estimateTotalButton;
      MaterialButton estimateTotalButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateTotalButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.scanFloatingActionButton;
      // The declared type is enforced by a cast on assignment, so a view with this id that is not
      // a FloatingActionButton throws ClassCastException.
      FloatingActionButton scanFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (scanFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.scanTicketCardView;
      MaterialCardView scanTicketCardView = ViewBindings.findChildViewById(rootView, id);
      if (scanTicketCardView == null) {
        break missingId;
      }

      id = R.id.scanYourTicketTextView;
      TextView scanYourTicketTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanYourTicketTextView == null) {
        break missingId;
      }

      id = R.id.ticketNumberTextView;
      TextView ticketNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberTextView == null) {
        break missingId;
      }

      id = R.id.ticketNumberTitle;
      TextView ticketNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberTitle == null) {
        break missingId;
      }

      id = R.id.timeOfEntryTextView;
      TextView timeOfEntryTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeOfEntryTextView == null) {
        break missingId;
      }

      id = R.id.timeOfEntryTitle;
      TextView timeOfEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeOfEntryTitle == null) {
        break missingId;
      }

      // The cast is checked only after all eleven views are found, so a root of the wrong type
      // fails here with ClassCastException.
      return new StepScanAndTicketDetailsBinding((ConstraintLayout) rootView, addressTextView,
          estimateTotalButton, guideline, nameTextView, scanFloatingActionButton,
          scanTicketCardView, scanYourTicketTextView, ticketNumberTextView, ticketNumberTitle,
          timeOfEntryTextView, timeOfEntryTitle);
    }
    // Converts the saved numeric id into its resource name, so the message names the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
