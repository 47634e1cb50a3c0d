/*
 * Binds the views of the view_timer layout, which is inflated straight into a caller-supplied
 * parent that then serves as the binding's root. For days, hours, minutes and seconds the fields
 * hold a value view and a label view. There are colon views after days, hours and minutes but none
 * after seconds, and a Group for the days section. bind resolves twelve IDs in a fixed order and
 * throws on the first one it cannot find, so a returned binding has every field non-null.
 */
package com.eldezo.driverApp.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.baseapp.R;

public final class ViewTimerBinding implements ViewBinding {
  /**
   * Plain View, not a layout class: it is the container passed to inflate or bind, used as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView daysColonTextView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, and which
   * views those are is set in the layout file.
   */
  @NonNull
  public final Group daysGroup;

  @NonNull
  public final TextView daysLabelTextView;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final TextView hoursColonTextView;

  @NonNull
  public final TextView hoursLabelTextView;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final TextView minutesColonTextView;

  @NonNull
  public final TextView minutesLabelTextView;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView secondsLabelTextView;

  @NonNull
  public final TextView secondsTextView;

  private ViewTimerBinding(@NonNull View rootView, @NonNull TextView daysColonTextView,
      @NonNull Group daysGroup, @NonNull TextView daysLabelTextView,
      @NonNull TextView daysTextView, @NonNull TextView hoursColonTextView,
      @NonNull TextView hoursLabelTextView, @NonNull TextView hoursTextView,
      @NonNull TextView minutesColonTextView, @NonNull TextView minutesLabelTextView,
      @NonNull TextView minutesTextView, @NonNull TextView secondsLabelTextView,
      @NonNull TextView secondsTextView) {
    this.rootView = rootView;
    this.daysColonTextView = daysColonTextView;
    this.daysGroup = daysGroup;
    this.daysLabelTextView = daysLabelTextView;
    this.daysTextView = daysTextView;
    this.hoursColonTextView = hoursColonTextView;
    this.hoursLabelTextView = hoursLabelTextView;
    this.hoursTextView = hoursTextView;
    this.minutesColonTextView = minutesColonTextView;
    this.minutesLabelTextView = minutesLabelTextView;
    this.minutesTextView = minutesTextView;
    this.secondsLabelTextView = secondsLabelTextView;
    this.secondsTextView = secondsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attachToParent flag and has no parent-less overload, because this layout's content is
   * always placed into the given parent.
   */
  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, with the message "parent", even though the parameter
    // is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the timer content to parent; its return
    // value is dropped because parent becomes the binding root.
    inflater.inflate(R.layout.view_timer, parent);
    // Looks up every child under parent, so parent must now contain all twelve timer views.
    return bind(parent);
  }

  @NonNull
  public static ViewTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go through days, hours, minutes, then seconds, with colon, label and value views in
    // the order written. For example, a tree that has all the days views but lacks
    // hoursColonTextView throws naming hoursColonTextView, and hoursLabelTextView and every later
    // ID are never searched.
    missingId: {
      id = R.id.daysColonTextView;
      TextView daysColonTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysColonTextView == null) {
        break missingId;
      }

      id = R.id.daysGroup;
      Group daysGroup = ViewBindings.findChildViewById(rootView, id);
      if (daysGroup == null) {
        break missingId;
      }

      id = R.id.daysLabelTextView;
      TextView daysLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysLabelTextView == null) {
        break missingId;
      }

      id = R.id.daysTextView;
      TextView daysTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.hoursColonTextView;
      TextView hoursColonTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursColonTextView == null) {
        break missingId;
      }

      id = R.id.hoursLabelTextView;
      TextView hoursLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabelTextView == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.minutesColonTextView;
      TextView minutesColonTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesColonTextView == null) {
        break missingId;
      }

      id = R.id.minutesLabelTextView;
      TextView minutesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabelTextView == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      TextView minutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.secondsLabelTextView;
      TextView secondsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabelTextView == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      TextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View works as the root as long as all
      // twelve IDs were found under it.
      return new ViewTimerBinding(rootView, daysColonTextView, daysGroup, daysLabelTextView,
          daysTextView, hoursColonTextView, hoursLabelTextView, hoursTextView, minutesColonTextView,
          minutesLabelTextView, minutesTextView, secondsLabelTextView, secondsTextView);
    }
    // Reached only by a break; id still holds the ID that failed, and getResourceName gives its
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
