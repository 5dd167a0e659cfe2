/*
 * Holds the views of R.layout.fragment_select_enrollment under a ScrollView root. These are two
 * buttons, manual and wps, a description text for each path, and an already-connected text. Both
 * inflate overloads end in bind. bind checks the five children in order and returns a holder only
 * when all exist, otherwise throwing with the first missing id.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectEnrollmentBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alreadyConnectedTextView;

  @NonNull
  public final TextView directDescription;

  @NonNull
  public final AppCompatButton manualButton;

  @NonNull
  public final AppCompatButton wpsButton;

  @NonNull
  public final TextView wpsDescription;

  private FragmentSelectEnrollmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView alreadyConnectedTextView, @NonNull TextView directDescription,
      @NonNull AppCompatButton manualButton, @NonNull AppCompatButton wpsButton,
      @NonNull TextView wpsDescription) {
    this.rootView = rootView;
    this.alreadyConnectedTextView = alreadyConnectedTextView;
    this.directDescription = directDescription;
    this.manualButton = manualButton;
    this.wpsButton = wpsButton;
    this.wpsDescription = wpsDescription;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true then adds the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run already-connected text, direct description, manual button, wps button, then wps
   * description. Only the first absent one is named. If both buttons were missing, the message
   * would cite R.id.manual_button.
   */
  @NonNull
  public static FragmentSelectEnrollmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.already_connected_textView;
      TextView alreadyConnectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyConnectedTextView == null) {
        break missingId;
      }

      id = R.id.direct_description;
      TextView directDescription = ViewBindings.findChildViewById(rootView, id);
      if (directDescription == null) {
        break missingId;
      }

      id = R.id.manual_button;
      AppCompatButton manualButton = ViewBindings.findChildViewById(rootView, id);
      if (manualButton == null) {
        break missingId;
      }

      id = R.id.wps_button;
      AppCompatButton wpsButton = ViewBindings.findChildViewById(rootView, id);
      if (wpsButton == null) {
        break missingId;
      }

      id = R.id.wps_description;
      TextView wpsDescription = ViewBindings.findChildViewById(rootView, id);
      if (wpsDescription == null) {
        break missingId;
      }

      // Requires a ScrollView root; any other root type throws ClassCastException.
      return new FragmentSelectEnrollmentBinding((ScrollView) rootView, alreadyConnectedTextView,
          directDescription, manualButton, wpsButton, wpsDescription);
    }
    // Turns the id left at the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same root as getRoot, widened to View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
