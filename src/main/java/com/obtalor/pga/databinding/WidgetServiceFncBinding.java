/*
 * Wraps the root ConstraintLayout of the widget_service_fnc layout. No child views are bound by
 * ID, so the binding exposes only getRoot.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;

public final class WidgetServiceFncBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private WidgetServiceFncBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetServiceFncBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetServiceFncBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_service_fnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetServiceFncBinding bind(View rootView) {
    // There are no child IDs to look up, so a null root is rejected here explicitly. Without this
    // check the cast would pass null through, and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetServiceFncBinding((ConstraintLayout) rootView);
  }
}
