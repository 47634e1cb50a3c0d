/*
 * Binds the step_insert_ticket_at_gate layout, exposing its two TextViews and its ConstraintLayout
 * root. inflate creates the tree from the layout, adds it to a parent only when asked, and hands
 * it to bind. bind resolves each child by id and throws with the resource name of the first one
 * missing.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.R;

public final class StepInsertTicketAtGateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView insertTicketAtGateTextView;

  @NonNull
  public final TextView wontBeChargedUntilYouLeaveTextView;

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root stays
   * detached until the caller adds it.
   */
  @NonNull
  public static StepInsertTicketAtGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated without attaching, with parent supplying only layout parameters;
   * attachToParent true then calls addView and needs a non-null parent.
   */
  @NonNull
  public static StepInsertTicketAtGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_insert_ticket_at_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private StepInsertTicketAtGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView insertTicketAtGateTextView,
      @NonNull TextView wontBeChargedUntilYouLeaveTextView) {
    this.rootView = rootView;
    this.insertTicketAtGateTextView = insertTicketAtGateTextView;
    this.wontBeChargedUntilYouLeaveTextView = wontBeChargedUntilYouLeaveTextView;
  }

  @NonNull
  public static StepInsertTicketAtGateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so if both TextViews are missing the message names
    // insertTicketAtGateTextView, the first one checked.
    missingId: {
      id = R.id.insertTicketAtGateTextView;
      TextView insertTicketAtGateTextView = ViewBindings.findChildViewById(rootView, id);
      if (insertTicketAtGateTextView == null) {
        break missingId;
      }

      id = R.id.wontBeChargedUntilYouLeaveTextView;
      TextView wontBeChargedUntilYouLeaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (wontBeChargedUntilYouLeaveTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException instead of
      // producing a binding.
      return new StepInsertTicketAtGateBinding((ConstraintLayout) rootView,
          insertTicketAtGateTextView, wontBeChargedUntilYouLeaveTextView);
    }
    // Converts the numeric id of the missing view into its resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
