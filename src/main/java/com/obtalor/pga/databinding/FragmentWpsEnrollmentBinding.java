/*
 * Holds the views of R.layout.fragment_wps_enrollment: a ConstraintLayout root, a done button and
 * a description text. Both inflate overloads route through bind. bind looks up the button and then
 * the text, returning the holder when both exist and otherwise throwing with the id of the first
 * one missing.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWpsEnrollmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final TextView wpsDescription;

  private FragmentWpsEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton doneButton, @NonNull TextView wpsDescription) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.wpsDescription = wpsDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWpsEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWpsEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching afterwards needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_wps_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is checked first, so a layout missing both views reports R.id.done_button.
   */
  @NonNull
  public static FragmentWpsEnrollmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.done_button;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.wps_description;
      TextView wpsDescription = ViewBindings.findChildViewById(rootView, id);
      if (wpsDescription == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root or the cast throws ClassCastException.
      return new FragmentWpsEnrollmentBinding((ConstraintLayout) rootView, doneButton,
          wpsDescription);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
