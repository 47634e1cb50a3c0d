/*
 * Holds typed references to the fragment_dashboard layout: a ScrollView root, four step views, a
 * StepperGroup, a help button and a LinearLayout. inflate creates the view tree and hands it to
 * bind, which looks up each child by id and builds the instance through the private constructor.
 * If any lookup returns null, bind throws a NullPointerException naming that id.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldezo.driverApp.frictionfree.R;
import com.eldezo.driverApp.frictionfree.spg.ui.AgreeAndPayStep;
import com.eldezo.driverApp.frictionfree.spg.ui.InsertTicketAtGateStep;
import com.eldezo.driverApp.frictionfree.spg.ui.PaymentMethodStep;
import com.eldezo.driverApp.frictionfree.spg.ui.ScanAndTicketDetailsStep;
import com.eldezo.driverApp.frictionfree.spg.ui.StepperGroup;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The ScrollView root that getRoot returns. bind casts the given view to this type only when
   * building the instance, after all lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AgreeAndPayStep agreeAndPayStep;

  @NonNull
  public final InsertTicketAtGateStep insertTicketAtGateStep;

  @NonNull
  public final MaterialButton needHelpButton;

  /**
   * Found by the resource id outermost_layout; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout outermostLayout;

  @NonNull
  public final PaymentMethodStep paymentMethodStep;

  @NonNull
  public final ScanAndTicketDetailsStep scanAndTicketDetailsStep;

  @NonNull
  public final StepperGroup stepperGroup;

  private FragmentDashboardBinding(@NonNull ScrollView rootView,
      @NonNull AgreeAndPayStep agreeAndPayStep,
      @NonNull InsertTicketAtGateStep insertTicketAtGateStep,
      @NonNull MaterialButton needHelpButton, @NonNull LinearLayout outermostLayout,
      @NonNull PaymentMethodStep paymentMethodStep,
      @NonNull ScanAndTicketDetailsStep scanAndTicketDetailsStep,
      @NonNull StepperGroup stepperGroup) {
    this.rootView = rootView;
    this.agreeAndPayStep = agreeAndPayStep;
    this.insertTicketAtGateStep = insertTicketAtGateStep;
    this.needHelpButton = needHelpButton;
    this.outermostLayout = outermostLayout;
    this.paymentMethodStep = paymentMethodStep;
    this.scanAndTicketDetailsStep = scanAndTicketDetailsStep;
    this.stepperGroup = stepperGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, then adds the root by hand, so root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null stops the pass, and later views are not checked.
    missingId: {
      id = R.id.agreeAndPayStep;
      AgreeAndPayStep agreeAndPayStep = ViewBindings.findChildViewById(rootView, id);
      if (agreeAndPayStep == null) {
        break missingId;
      }

      id = R.id.insertTicketAtGateStep;
      InsertTicketAtGateStep insertTicketAtGateStep = ViewBindings.findChildViewById(rootView, id);
      if (insertTicketAtGateStep == null) {
        break missingId;
      }

      id = R.id.needHelpButton;
      MaterialButton needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.outermost_layout;
      LinearLayout outermostLayout = ViewBindings.findChildViewById(rootView, id);
      if (outermostLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodStep;
      PaymentMethodStep paymentMethodStep = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodStep == null) {
        break missingId;
      }

      id = R.id.scanAndTicketDetailsStep;
      ScanAndTicketDetailsStep scanAndTicketDetailsStep = ViewBindings.findChildViewById(rootView, id);
      if (scanAndTicketDetailsStep == null) {
        break missingId;
      }

      id = R.id.stepperGroup;
      StepperGroup stepperGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepperGroup == null) {
        break missingId;
      }

      // The ScrollView cast sits here, so a root of another type passes every lookup and only then
      // throws ClassCastException.
      return new FragmentDashboardBinding((ScrollView) rootView, agreeAndPayStep,
          insertTicketAtGateStep, needHelpButton, outermostLayout, paymentMethodStep,
          scanAndTicketDetailsStep, stepperGroup);
    }
    // Reached only by a break, with id still holding the lookup that failed. getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
