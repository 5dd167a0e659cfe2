/*
 * Binds a view tree inflated from R.layout.item_manual, whose ConstraintLayout root must contain
 * one TextView with ID manual_textView. inflate builds the tree and bind resolves that child,
 * throwing if it is absent.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class ItemManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView manualTextView;

  private ItemManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView manualTextView) {
    this.rootView = rootView;
    this.manualTextView = manualTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached by the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it if the lookup returns null.
      id = R.id.manual_textView;
      TextView manualTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualTextView == null) {
        break missingId;
      }

      return new ItemManualBinding((ConstraintLayout) rootView, manualTextView);
    }
    // Only reached through the break, so id is always manual_textView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
