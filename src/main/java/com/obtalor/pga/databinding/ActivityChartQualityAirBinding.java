/*
 * Gives typed access to the activity_chart_quality_air layout: its LinearLayout root, a TabLayout
 * for the chart range, an ImageView icon and the included toolbar through ToolbarBinding.
 * Instances come only from bind, reached directly or through either inflate overload. bind checks
 * the three children in the order tab layout, icon, toolbar and fails on the first one missing.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityChartQualityAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout chartRangeTabLayout;

  @NonNull
  public final ImageView qualityAirIcon;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityChartQualityAirBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout chartRangeTabLayout, @NonNull ImageView qualityAirIcon,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.chartRangeTabLayout = chartRangeTabLayout;
    this.qualityAirIcon = qualityAirIcon;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartQualityAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartQualityAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chart_quality_air, parent, false);
    if (attachToParent) {
      // If the inflater attached the view itself, inflate would return the parent instead of this
      // layout, and bind would then search and cast the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartQualityAirBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chart_range_tab_layout;
      // The cast assumes the view under this id is a TabLayout; a view of another type fails with
      // ClassCastException rather than the missing-view error.
      TabLayout chartRangeTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartRangeTabLayout == null) {
        break missingId;
      }

      id = R.id.quality_air_icon;
      ImageView qualityAirIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qualityAirIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast only here, so a layout whose top view is not a LinearLayout fails after
      // all children were found.
      return new ActivityChartQualityAirBinding((LinearLayout) rootView, chartRangeTabLayout,
          qualityAirIcon, binding_toolbarLayout);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.obtalor.pga:id/quality_air_icon". That text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
