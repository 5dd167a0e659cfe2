/*
 * Binds the widgetcard_container layout, whose LinearLayout root holds one nested LinearLayout
 * exposed as widgetContainer. Inflation routes through bind, which looks up that inner layout. If
 * it is absent, bind throws a NullPointerException with its resource name.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetcardContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is distinct from rootView: it is the child with ID widget_container, so views added to it
   * sit one level below getRoot.
   */
  public final LinearLayout widgetContainer;

  private WidgetcardContainerBinding(LinearLayout rootView, LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.widgetContainer = widgetContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetcardContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetcardContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widgetcard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetcardContainerBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single required child, the labeled block only serves to share the error path below.
      id = R.id.widget_container;
      LinearLayout widgetContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      return new WidgetcardContainerBinding((LinearLayout) rootView, widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
