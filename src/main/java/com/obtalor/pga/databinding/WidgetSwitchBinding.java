/*
 * Binds the widget_switch layout: a LinearLayout root with a plain View field named line, an
 * ImageView, a SwitchCompat and a TextView. The inflate overloads create the view from
 * R.layout.widget_switch and pass it to bind. bind resolves the four children in declared order
 * and stops at the first one not found, throwing a NullPointerException that names it. On success
 * every public field refers to a view inside the returned root.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View line;

  public final ImageView switchWidgetImage;

  public final SwitchCompat switchWidgetSwitch;

  public final TextView switchWidgetText;

  private WidgetSwitchBinding(LinearLayout rootView, View line, ImageView switchWidgetImage,
      SwitchCompat switchWidgetSwitch, TextView switchWidgetText) {
    this.rootView = rootView;
    this.line = line;
    this.switchWidgetImage = switchWidgetImage;
    this.switchWidgetSwitch = switchWidgetSwitch;
    this.switchWidgetText = switchWidgetText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetSwitchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // No cast is applied to line, so any view type with this ID is accepted. The three typed
      // lookups below throw ClassCastException on a type mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switch_widget_image;
      ImageView switchWidgetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchWidgetImage == null) {
        break missingId;
      }

      id = R.id.switch_widget_switch;
      SwitchCompat switchWidgetSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchWidgetSwitch == null) {
        break missingId;
      }

      id = R.id.switch_widget_text;
      TextView switchWidgetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchWidgetText == null) {
        break missingId;
      }

      return new WidgetSwitchBinding((LinearLayout) rootView, line, switchWidgetImage,
          switchWidgetSwitch, switchWidgetText);
    }
    // getResourceName resolves the ID saved at the break point into a package:type/entry string.
    // For example, it yields the name for R.id.switch_widget_image when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
