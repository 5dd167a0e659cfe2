/*
 * Binds the widget_fan_button layout, whose LinearLayout root holds an ImageView with ID
 * fan_button_imageView and a TextView with ID fun_button_textView. inflate builds the tree and
 * passes its root to bind. bind resolves the two children in that order and throws a
 * NullPointerException naming the first ID it cannot find.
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

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetFanButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fanButtonImageView;

  @NonNull
  public final TextView funButtonTextView;

  private WidgetFanButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fanButtonImageView, @NonNull TextView funButtonTextView) {
    this.rootView = rootView;
    this.fanButtonImageView = fanButtonImageView;
    this.funButtonTextView = funButtonTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.widget_fan_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFanButtonBinding bind(@NonNull View rootView) {
    int id;
    // Both views must resolve before the constructor is called. A break from either lookup jumps
    // to the error path.
    missingId: {
      id = R.id.fan_button_imageView;
      ImageView fanButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fanButtonImageView == null) {
        break missingId;
      }

      // The field and ID keep the spelling fun_button, so code that uses this binding must refer
      // to funButtonTextView.
      id = R.id.fun_button_textView;
      TextView funButtonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (funButtonTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's outer
      // element has another type.
      return new WidgetFanButtonBinding((LinearLayout) rootView, fanButtonImageView,
          funButtonTextView);
    }
    // id still names whichever lookup broke out, so the message points at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
