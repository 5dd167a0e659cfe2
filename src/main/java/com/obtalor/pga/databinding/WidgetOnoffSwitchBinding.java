/*
 * Binds the widget_onoff_switch layout, a LinearLayout root holding a SwitchCompat and a TextView.
 * Both inflate overloads inflate the layout and hand the view to bind. bind finds the switch first
 * and then the text. It either returns a binding with all three references or throws a
 * NullPointerException carrying the resource name of the first child not found.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetOnoffSwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchCompat onoffWidgetSwitch;

  public final TextView onoffWidgetText;

  private WidgetOnoffSwitchBinding(LinearLayout rootView, SwitchCompat onoffWidgetSwitch,
      TextView onoffWidgetText) {
    this.rootView = rootView;
    this.onoffWidgetSwitch = onoffWidgetSwitch;
    this.onoffWidgetText = onoffWidgetText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetOnoffSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetOnoffSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing a non-null parent with attachToRoot false still lets the inflater build layout
    // params from the parent. The one-argument overload passes null, so no parent params apply.
    View root = inflater.inflate(R.layout.widget_onoff_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetOnoffSwitchBinding bind(View rootView) {
    int id;
    // The check order decides which ID is reported: if both children are absent, the switch's ID
    // is named.
    missingId: {
      id = R.id.onoff_widget_switch;
      SwitchCompat onoffWidgetSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (onoffWidgetSwitch == null) {
        break missingId;
      }

      id = R.id.onoff_widget_text;
      TextView onoffWidgetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onoffWidgetText == null) {
        break missingId;
      }

      return new WidgetOnoffSwitchBinding((LinearLayout) rootView, onoffWidgetSwitch,
          onoffWidgetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
