/*
 * Holds typed references to the scan-code viewer layout's views: a ConstraintLayout root and a
 * ComposeView. inflate builds the view tree and passes it to bind. bind looks up the ComposeView
 * by id and throws if it is absent.
 */
package com.eldezo.driverApp.scancodeviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldezo.driverApp.scancodeviewer.R;

public final class FragmentScanCodeViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView imageView;

  @NonNull
  public static FragmentScanCodeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCodeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, and the root is added by hand afterwards.
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_scan_code_viewer, parent, false);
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

  private FragmentScanCodeViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentScanCodeViewerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup fall through to a single error path. For example, a
    // layout without imageView fails with a message naming that id's resource.
    missingId: {
      id = R.id.imageView;
      ComposeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new FragmentScanCodeViewerBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
