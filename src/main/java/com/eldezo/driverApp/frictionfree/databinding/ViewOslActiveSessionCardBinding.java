/*
 * Holds typed references to the views of the active-session card layout, so callers can reach each
 * child without doing their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds every required child by id and stops at the first one that is
 * absent. If all are present, it passes them, with the root cast to a card view, to the private
 * constructor. A tree lacking any of the twenty ids fails with an exception naming that id. The
 * object keeps nothing but these final references, so bind alone can wrap a tree that is already
 * inflated.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eldezo.driverApp.baseapp.ui.TimerView;
import com.eldezo.driverApp.frictionfree.R;

/**
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * there and never changes afterwards.
 */
public final class ViewOslActiveSessionCardBinding implements ViewBinding {
  /**
   * Typed as the card class so getRoot returns it without a cast by callers. bind casts the root
   * to this type, which throws ClassCastException if the layout's root is some other view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout countdownCardConstraintLayout;

  @NonNull
  public final ImageView endNowIconImageView;

  @NonNull
  public final TextView endNowTextView;

  @NonNull
  public final ConstraintLayout endNowView;

  @NonNull
  public final View endTicketDivider;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final View extendDivider;

  @NonNull
  public final ImageView extendIconImageView;

  @NonNull
  public final TextView extendTimeTextView;

  @NonNull
  public final ConstraintLayout extendView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View paymentProcessingOverlay;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so the
   * processing overlay's parts can be shown or hidden with one call.
   */
  @NonNull
  public final Group paymentProcessingOverlayGroup;

  @NonNull
  public final TextView paymentProcessingTextView;

  /**
   * A Barrier takes its position from the outermost edge of the views it references, so anything
   * constrained to it shifts as the start and end time texts change width.
   */
  @NonNull
  public final Barrier startEndTimeBarrier;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView timeRemainingTitleTextView;

  @NonNull
  public final TimerView timerView;

  /**
   * Parameters follow the order in which bind finds the views. Adding a view means adding a field,
   * a parameter here, and a lookup in bind, with the arguments passed in this order.
   */
  private ViewOslActiveSessionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowImageView, @NonNull ConstraintLayout countdownCardConstraintLayout,
      @NonNull ImageView endNowIconImageView, @NonNull TextView endNowTextView,
      @NonNull ConstraintLayout endNowView, @NonNull View endTicketDivider,
      @NonNull TextView endTimeTextView, @NonNull View extendDivider,
      @NonNull ImageView extendIconImageView, @NonNull TextView extendTimeTextView,
      @NonNull ConstraintLayout extendView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View paymentProcessingOverlay,
      @NonNull Group paymentProcessingOverlayGroup, @NonNull TextView paymentProcessingTextView,
      @NonNull Barrier startEndTimeBarrier, @NonNull TextView startTimeTextView,
      @NonNull TextView timeRemainingTitleTextView, @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.countdownCardConstraintLayout = countdownCardConstraintLayout;
    this.endNowIconImageView = endNowIconImageView;
    this.endNowTextView = endNowTextView;
    this.endNowView = endNowView;
    this.endTicketDivider = endTicketDivider;
    this.endTimeTextView = endTimeTextView;
    this.extendDivider = extendDivider;
    this.extendIconImageView = extendIconImageView;
    this.extendTimeTextView = extendTimeTextView;
    this.extendView = extendView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.paymentProcessingOverlay = paymentProcessingOverlay;
    this.paymentProcessingOverlayGroup = paymentProcessingOverlayGroup;
    this.paymentProcessingTextView = paymentProcessingTextView;
    this.startEndTimeBarrier = startEndTimeBarrier;
    this.startTimeTextView = startTimeTextView;
    this.timeRemainingTitleTextView = timeRemainingTitleTextView;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewOslActiveSessionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOslActiveSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater take layout params from parent
    // without attaching yet. Attaching is done afterwards with addView, so root stays the card
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.view_osl_active_session_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOslActiveSessionCardBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // below. Reaching the return means all twenty lookups found a view.
    missingId: {
      // Lookups run in field order, so when several views are missing the first one is reported.
      // For example, a tree lacking both arrowImageView and timerView reports arrowImageView.
      id = R.id.arrowImageView;
      // findChildViewById searches below rootView and returns null when no child carries the id.
      // The result is assigned straight to the declared type, so a view of another class with this
      // id fails with ClassCastException instead.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.countdownCardConstraintLayout;
      ConstraintLayout countdownCardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownCardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.endNowIconImageView;
      ImageView endNowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (endNowIconImageView == null) {
        break missingId;
      }

      id = R.id.endNowTextView;
      TextView endNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (endNowTextView == null) {
        break missingId;
      }

      id = R.id.endNowView;
      ConstraintLayout endNowView = ViewBindings.findChildViewById(rootView, id);
      if (endNowView == null) {
        break missingId;
      }

      id = R.id.endTicketDivider;
      View endTicketDivider = ViewBindings.findChildViewById(rootView, id);
      if (endTicketDivider == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.extendDivider;
      View extendDivider = ViewBindings.findChildViewById(rootView, id);
      if (extendDivider == null) {
        break missingId;
      }

      id = R.id.extendIconImageView;
      ImageView extendIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (extendIconImageView == null) {
        break missingId;
      }

      id = R.id.extendTimeTextView;
      TextView extendTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (extendTimeTextView == null) {
        break missingId;
      }

      id = R.id.extendView;
      ConstraintLayout extendView = ViewBindings.findChildViewById(rootView, id);
      if (extendView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.paymentProcessingOverlay;
      View paymentProcessingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessingOverlay == null) {
        break missingId;
      }

      id = R.id.paymentProcessingOverlayGroup;
      Group paymentProcessingOverlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessingOverlayGroup == null) {
        break missingId;
      }

      id = R.id.paymentProcessingTextView;
      TextView paymentProcessingTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessingTextView == null) {
        break missingId;
      }

      id = R.id.startEndTimeBarrier;
      Barrier startEndTimeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startEndTimeBarrier == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeRemainingTitleTextView;
      TextView timeRemainingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingTitleTextView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type.
      return new ViewOslActiveSessionCardBinding((MaterialCardView) rootView, arrowImageView,
          countdownCardConstraintLayout, endNowIconImageView, endNowTextView, endNowView,
          endTicketDivider, endTimeTextView, extendDivider, extendIconImageView, extendTimeTextView,
          extendView, guidelineEnd, guidelineStart, paymentProcessingOverlay,
          paymentProcessingOverlayGroup, paymentProcessingTextView, startEndTimeBarrier,
          startTimeTextView, timeRemainingTitleTextView, timerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, e.g. id/timerView when only the timer is absent,
    // after the nineteen earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
