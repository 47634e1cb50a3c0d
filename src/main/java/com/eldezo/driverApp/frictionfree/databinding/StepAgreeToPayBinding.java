/*
 * Gives typed access to the step_agree_to_pay layout's agree button and its text, with the
 * ConstraintLayout root returned by getRoot. inflate builds the tree, optionally adds it to a
 * parent and passes it to bind. bind looks up both children and throws a NullPointerException
 * naming the first one it cannot find.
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

import com.eldezo.driverApp.baseapp.ui.MaterialProgressButton;
import com.eldezo.driverApp.frictionfree.R;

public final class StepAgreeToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialProgressButton agreeButton;

  @NonNull
  public final TextView agreeToPayTextView;

  @NonNull
  public static StepAgreeToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; attaching happens afterwards
   * through addView, so attachToParent true with a null parent throws.
   */
  @NonNull
  public static StepAgreeToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_agree_to_pay, parent, false);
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

  private StepAgreeToPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialProgressButton agreeButton, @NonNull TextView agreeToPayTextView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreeToPayTextView = agreeToPayTextView;
  }

  @NonNull
  public static StepAgreeToPayBinding bind(@NonNull View rootView) {
    int id;
    // agreeButton is searched first, so if neither view exists the exception names agreeButton.
    missingId: {
      id = R.id.agreeButton;
      MaterialProgressButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.agreeToPayTextView;
      TextView agreeToPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeToPayTextView == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new StepAgreeToPayBinding((ConstraintLayout) rootView, agreeButton, agreeToPayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
