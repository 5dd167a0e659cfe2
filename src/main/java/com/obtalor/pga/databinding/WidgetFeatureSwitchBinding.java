/*
 * Binds the widget_feature_switch layout, whose RelativeLayout root holds four views: a
 * SwitchCompat, two TextViews and an ImageView. inflate builds the tree and hands the root to
 * bind. bind looks the four children up by ID in a fixed order, casts each to its widget type, and
 * throws a NullPointerException naming the first one that is absent. Callers then read the switch
 * and its labels through the public fields. getRoot returns the RelativeLayout so it can be added
 * to a container.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetFeatureSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat featureSwitch;

  @NonNull
  public final TextView featureSwitchDescription;

  @NonNull
  public final TextView featureSwitchFeatureTextview;

  @NonNull
  public final ImageView featureSwitchImage;

  /**
   * Private, so each field is guaranteed to be a resolved view: bind only reaches this constructor
   * after all four lookups succeed.
   */
  private WidgetFeatureSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat featureSwitch, @NonNull TextView featureSwitchDescription,
      @NonNull TextView featureSwitchFeatureTextview, @NonNull ImageView featureSwitchImage) {
    this.rootView = rootView;
    this.featureSwitch = featureSwitch;
    this.featureSwitchDescription = featureSwitchDescription;
    this.featureSwitchFeatureTextview = featureSwitchFeatureTextview;
    this.featureSwitchImage = featureSwitchImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFeatureSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFeatureSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_feature_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFeatureSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order, and the first null breaks out with id still set to
    // that view's ID.
    missingId: {
      id = R.id.feature_switch;
      // The cast needs the view with ID feature_switch to be an appcompat SwitchCompat. Any other
      // type throws ClassCastException.
      SwitchCompat featureSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (featureSwitch == null) {
        break missingId;
      }

      id = R.id.feature_switch_description;
      TextView featureSwitchDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchDescription == null) {
        break missingId;
      }

      // This ID and feature_switch_description are separate TextViews. Both must be present, or
      // the binding fails.
      id = R.id.feature_switch_feature_textview;
      TextView featureSwitchFeatureTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchFeatureTextview == null) {
        break missingId;
      }

      id = R.id.feature_switch_image;
      ImageView featureSwitchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (featureSwitchImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's outer element must be one.
      return new WidgetFeatureSwitchBinding((RelativeLayout) rootView, featureSwitch,
          featureSwitchDescription, featureSwitchFeatureTextview, featureSwitchImage);
    }
    // getResourceName converts the failing int ID into its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
