/*
 * Binds the active-session card layout R.layout.view_active_session_card, whose root is a
 * MaterialCardView, to typed fields. inflate builds the card and sends its root to bind. bind
 * looks up seven children in order and returns a binding only when all are found; otherwise it
 * throws with the first missing id. Fields are final, so a binding always describes the one card
 * tree it was built from.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.eldezo.driverApp.baseapp.ui.TimerView;
import com.eldezo.driverApp.frictionfree.R;

public final class ViewActiveSessionCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card itself and bind casts the given root to
   * that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout countdownCardConstraintLayout;

  @NonNull
  public final TextView currentDurationTextView;

  @NonNull
  public final MaterialButton estimateTotalButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Declared as a ComposeView, so the view with id scan_code_image_view must be one; the field
   * name differs from the id spelling, and renaming means editing the id.
   */
  @NonNull
  public final ComposeView scanCodeImageView;

  /**
   * TimerView comes from the baseapp module, so the layout must declare that class or a subclass
   * under this id.
   */
  @NonNull
  public final TimerView timerView;

  /**
   * Private; only bind creates instances, with every view already checked for null.
   */
  private ViewActiveSessionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout countdownCardConstraintLayout,
      @NonNull TextView currentDurationTextView, @NonNull MaterialButton estimateTotalButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ComposeView scanCodeImageView, @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.countdownCardConstraintLayout = countdownCardConstraintLayout;
    this.currentDurationTextView = currentDurationTextView;
    this.estimateTotalButton = estimateTotalButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.scanCodeImageView = scanCodeImageView;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveSessionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card comes back unattached and its root layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to produce fitting LayoutParams; attaching happens below,
    // so the value returned is always the card.
    View root = inflater.inflate(R.layout.view_active_session_card, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view, so later views are not searched once one is missing.
   */
  @NonNull
  public static ViewActiveSessionCardBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a failure can name the missing view.
    int id;
    missingId: {
      // id is updated before each lookup. If timerView alone were missing, id would still equal
      // R.id.timerView when the break runs.
      id = R.id.countdownCardConstraintLayout;
      ConstraintLayout countdownCardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownCardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.currentDurationTextView;
      TextView currentDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentDurationTextView == null) {
        break missingId;
      }

      id = R.id.estimateTotalButton;
      MaterialButton estimateTotalButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateTotalButton == null) {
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

      // This id uses underscores while the neighbouring ids are camel case; the lookup must match
      // the layout's id exactly.
      id = R.id.scan_code_image_view;
      ComposeView scanCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeImageView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs after all seven lookups. A root of another type fails
      // here with ClassCastException, not the missing-view message.
      return new ViewActiveSessionCardBinding((MaterialCardView) rootView,
          countdownCardConstraintLayout, currentDurationTextView, estimateTotalButton, guidelineEnd,
          guidelineStart, scanCodeImageView, timerView);
    }
    // Resolves the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
