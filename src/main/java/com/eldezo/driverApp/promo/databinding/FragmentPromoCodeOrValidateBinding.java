/*
 * Wraps the promo-code screen's layout, in which a code is entered or scanning is chosen, in an
 * object with one typed, final field per required child view. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * object only when every lookup succeeds. Otherwise it throws on the first missing id. Because
 * every field is set once in the private constructor, a caller that holds an instance can read any
 * view without a null check.
 */
package com.eldezo.driverApp.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.eldezo.driverApp.baseapp.ui.FilledBoxTextInputLayout;
import com.eldezo.driverApp.baseapp.ui.MaterialProgressButton;
import com.eldezo.driverApp.promo.R;

public final class FragmentPromoCodeOrValidateBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the inflated root to ScrollView, so
   * the layout's root element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialProgressButton applyPromoCodeButton;

  @NonNull
  public final TextView applyPromoCodeTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton continueToScanButton;

  @NonNull
  public final TextView enterCodeAction;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextInputEditText promoCodeEditTextInput;

  @NonNull
  public final FilledBoxTextInputLayout promoCodeInput;

  @NonNull
  public final TextView scanCodeMessage;

  @NonNull
  public final TextView scanCodeTitle;

  @NonNull
  public final ConstraintLayout separatorLayout;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after all eleven
   * lookups returned non-null views.
   */
  private FragmentPromoCodeOrValidateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialProgressButton applyPromoCodeButton,
      @NonNull TextView applyPromoCodeTitle, @NonNull ImageButton closeButton,
      @NonNull MaterialButton continueToScanButton, @NonNull TextView enterCodeAction,
      @NonNull TextView or, @NonNull TextInputEditText promoCodeEditTextInput,
      @NonNull FilledBoxTextInputLayout promoCodeInput, @NonNull TextView scanCodeMessage,
      @NonNull TextView scanCodeTitle, @NonNull ConstraintLayout separatorLayout) {
    this.rootView = rootView;
    this.applyPromoCodeButton = applyPromoCodeButton;
    this.applyPromoCodeTitle = applyPromoCodeTitle;
    this.closeButton = closeButton;
    this.continueToScanButton = continueToScanButton;
    this.enterCodeAction = enterCodeAction;
    this.or = or;
    this.promoCodeEditTextInput = promoCodeEditTextInput;
    this.promoCodeInput = promoCodeInput;
    this.scanCodeMessage = scanCodeMessage;
    this.scanCodeTitle = scanCodeTitle;
    this.separatorLayout = separatorLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentPromoCodeOrValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodeOrValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the returned
    // root is the layout's own root and not the parent, which LayoutInflater would return if
    // attaching were done here.
    View root = inflater.inflate(R.layout.fragment_promo_code_or_validate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout (or a view containing these ids); a root of another
   * type passes the lookups but fails at the ScrollView cast.
   */
  @NonNull
  public static FragmentPromoCodeOrValidateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path with
    // id still holding the lookup that failed; if several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.applyPromoCodeButton;
      // findChildViewById searches rootView's descendants and returns its result as the declared
      // type, so a view with the right id but an incompatible class fails here with a
      // ClassCastException rather than at the break.
      MaterialProgressButton applyPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.applyPromoCodeTitle;
      TextView applyPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueToScanButton;
      MaterialButton continueToScanButton = ViewBindings.findChildViewById(rootView, id);
      if (continueToScanButton == null) {
        break missingId;
      }

      id = R.id.enterCodeAction;
      TextView enterCodeAction = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeAction == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.promoCodeEditTextInput;
      TextInputEditText promoCodeEditTextInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditTextInput == null) {
        break missingId;
      }

      id = R.id.promoCodeInput;
      FilledBoxTextInputLayout promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.scanCodeMessage;
      TextView scanCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeMessage == null) {
        break missingId;
      }

      id = R.id.scanCodeTitle;
      TextView scanCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeTitle == null) {
        break missingId;
      }

      id = R.id.separatorLayout;
      ConstraintLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentPromoCodeOrValidateBinding((ScrollView) rootView, applyPromoCodeButton,
          applyPromoCodeTitle, closeButton, continueToScanButton, enterCodeAction, or,
          promoCodeEditTextInput, promoCodeInput, scanCodeMessage, scanCodeTitle, separatorLayout);
    }
    // Converts the numeric id into its resource name, so a missing closeButton is reported by that
    // entry name rather than a bare integer; an id with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception here, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
