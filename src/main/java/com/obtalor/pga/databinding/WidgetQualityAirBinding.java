/*
 * Binds the widget_quality_air layout to typed fields: a LinearLayout root, one ImageView and the
 * three TextViews qualityAirLabel, qualityAirUom and qualityAirValue. Inflation and binding an
 * existing view both end in bind, which looks up the four children in a fixed order. The object is
 * built only if every lookup succeeds. A missing child makes bind throw a NullPointerException
 * whose message ends with that child's resource name.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetQualityAirBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView qualityAirIcon;

  public final TextView qualityAirLabel;

  public final TextView qualityAirUom;

  public final TextView qualityAirValue;

  private WidgetQualityAirBinding(LinearLayout rootView, ImageView qualityAirIcon,
      TextView qualityAirLabel, TextView qualityAirUom, TextView qualityAirValue) {
    this.rootView = rootView;
    this.qualityAirIcon = qualityAirIcon;
    this.qualityAirLabel = qualityAirLabel;
    this.qualityAirUom = qualityAirUom;
    this.qualityAirValue = qualityAirValue;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetQualityAirBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetQualityAirBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_quality_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetQualityAirBinding bind(View rootView) {
    int id;
    // Lookups run icon, label, uom, value. For example, if only the uom view is absent, the icon
    // and label are found, the break happens with id equal to R.id.quality_air_uom, and that name
    // is reported.
    missingId: {
      id = R.id.quality_air_icon;
      ImageView qualityAirIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAirIcon == null) {
        break missingId;
      }

      id = R.id.quality_air_label;
      TextView qualityAirLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAirLabel == null) {
        break missingId;
      }

      id = R.id.quality_air_uom;
      TextView qualityAirUom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAirUom == null) {
        break missingId;
      }

      id = R.id.quality_air_value;
      TextView qualityAirValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAirValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new WidgetQualityAirBinding((LinearLayout) rootView, qualityAirIcon, qualityAirLabel,
          qualityAirUom, qualityAirValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
