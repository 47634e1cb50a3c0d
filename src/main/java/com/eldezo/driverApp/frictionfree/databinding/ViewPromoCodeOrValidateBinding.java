/*
 * Binds the promo-code layout into a parent supplied by the caller, giving typed access to four
 * text views and a visibility group. inflate adds the layout's views to that parent, then calls
 * bind on the parent. bind resolves each view by id in turn and returns the binding once all five
 * are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.eldezo.driverApp.frictionfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.frictionfree.R;

/**
 * getRoot returns the parent passed to inflate, because that container, not a separate view, holds
 * these children.
 */
public final class ViewPromoCodeOrValidateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView enterPromoCodeTextView;

  @NonNull
  public final TextView promoCodeTitleTextView;

  @NonNull
  public final TextView promoCodeValueTextView;

  /**
   * Changing this Group's visibility applies to every view it references, so a set of views can be
   * shown or hidden together.
   */
  @NonNull
  public final Group validPromoCodeGroup;

  private ViewPromoCodeOrValidateBinding(@NonNull View rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView enterPromoCodeTextView,
      @NonNull TextView promoCodeTitleTextView, @NonNull TextView promoCodeValueTextView,
      @NonNull Group validPromoCodeGroup) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.enterPromoCodeTextView = enterPromoCodeTextView;
    this.promoCodeTitleTextView = promoCodeTitleTextView;
    this.promoCodeValueTextView = promoCodeValueTextView;
    this.validPromoCodeGroup = validPromoCodeGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoCodeOrValidateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before the inflater runs, with a message naming the argument, since the parent is both
    // the attach target and the root to be bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views into parent, which is why bind receives parent rather than the
    // inflater's return value.
    inflater.inflate(R.layout.view_promo_code_or_validate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromoCodeOrValidateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id still holds the
    // value of that lookup.
    missingId: {
      id = R.id.descriptionTextView;
      // Returns null rather than throwing when no child has the id, which is what the break just
      // below depends on.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.enterPromoCodeTextView;
      TextView enterPromoCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeTextView == null) {
        break missingId;
      }

      id = R.id.promoCodeTitleTextView;
      TextView promoCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoCodeValueTextView;
      TextView promoCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeValueTextView == null) {
        break missingId;
      }

      id = R.id.validPromoCodeGroup;
      Group validPromoCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (validPromoCodeGroup == null) {
        break missingId;
      }

      return new ViewPromoCodeOrValidateBinding(rootView, descriptionTextView, enterPromoCodeTextView,
          promoCodeTitleTextView, promoCodeValueTextView, validPromoCodeGroup);
    }
    // Turns the numeric id into a readable resource name. For example, if only validPromoCodeGroup
    // is absent, the message names that id once the four text views have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
