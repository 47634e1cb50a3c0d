/*
 * Binds the two guidelines of the stepper group layout. Unlike the other bindings, that layout is
 * inflated straight into a caller-supplied parent. inflate then hands the parent to bind, so the
 * binding's root is that parent and both lookups search beneath it.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.R;

public final class StepperGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline indicatorGuideline;

  @NonNull
  public final Guideline stepperGuideline;

  /**
   * Only bind calls this, after confirming both guidelines exist.
   */
  private StepperGroupBinding(@NonNull View rootView, @NonNull Guideline indicatorGuideline,
      @NonNull Guideline stepperGuideline) {
    this.rootView = rootView;
    this.indicatorGuideline = indicatorGuideline;
    this.stepperGuideline = stepperGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with a NullPointerException named parent before inflation starts,
    // since the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Its return value is ignored
    // because the binding is built from parent.
    inflater.inflate(R.layout.stepper_group, parent);
    return bind(parent);
  }

  /**
   * rootView must be the container the layout was inflated into, because lookups search beneath
   * it.
   */
  @NonNull
  public static StepperGroupBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.indicatorGuideline;
      Guideline indicatorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGuideline == null) {
        break missingId;
      }

      id = R.id.stepperGuideline;
      Guideline stepperGuideline = ViewBindings.findChildViewById(rootView, id);
      if (stepperGuideline == null) {
        break missingId;
      }

      // No cast is applied, because the root field is a plain View, so a parent of any type is
      // accepted.
      return new StepperGroupBinding(rootView, indicatorGuideline, stepperGuideline);
    }
    // Reached only by a break, with id naming whichever guideline was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
