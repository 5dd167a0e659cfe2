/*
 * Binds the widget_info layout, whose ConstraintLayout root holds three views: an ImageView with
 * ID info_icon, a TextView with ID info_text and a LinearLayout with ID info_values_container.
 * inflate builds the tree and hands its root to bind. bind resolves the three children in that
 * order and throws a NullPointerException naming the first one absent. Callers use the public
 * fields to set the icon and text and to reach the container view.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout infoValuesContainer;

  /**
   * Private, so bind is the only way to create an instance, and it only does so after all three
   * lookups return views.
   */
  private WidgetInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon,
      @NonNull TextView infoText, @NonNull LinearLayout infoValuesContainer) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.infoValuesContainer = infoValuesContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, parent must be
    // non-null for the explicit addView.
    View root = inflater.inflate(R.layout.widget_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, and a null result breaks out with id still naming the view
    // that failed.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_values_container;
      // The cast throws ClassCastException if the view with ID info_values_container is not a
      // LinearLayout.
      LinearLayout infoValuesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoValuesContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's outer element must be one.
      return new WidgetInfoBinding((ConstraintLayout) rootView, infoIcon, infoText,
          infoValuesContainer);
    }
    // Converts the failing int ID into its resource name, so the exception text names info_icon,
    // info_text or info_values_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
