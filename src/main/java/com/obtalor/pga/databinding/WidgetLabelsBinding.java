/*
 * Holds typed references to the root ConstraintLayout and the two text views of the widget_labels
 * layout. Callers either inflate the layout through inflate, which can attach it to a parent, or
 * wrap an existing view with bind. Both routes end in bind, which looks up each child by ID. It
 * builds the object only when every child is found, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetLabelsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView labelLeftTextView;

  public final TextView labelRightTextView;

  private WidgetLabelsBinding(ConstraintLayout rootView, TextView labelLeftTextView,
      TextView labelRightTextView) {
    this.rootView = rootView;
    this.labelLeftTextView = labelLeftTextView;
    this.labelRightTextView = labelRightTextView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetLabelsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetLabelsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand. If attachToParent is
    // true and parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetLabelsBinding bind(View rootView) {
    int id;
    // The labeled block is left by a break at the first view not found. At that point id still
    // holds that view's ID, which the error message below uses.
    missingId: {
      id = R.id.label_left_textView;
      TextView labelLeftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLeftTextView == null) {
        break missingId;
      }

      id = R.id.label_right_textView;
      TextView labelRightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelRightTextView == null) {
        break missingId;
      }

      return new WidgetLabelsBinding((ConstraintLayout) rootView, labelLeftTextView,
          labelRightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
