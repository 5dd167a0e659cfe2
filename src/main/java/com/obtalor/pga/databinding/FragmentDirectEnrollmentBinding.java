/*
 * Holds the views of R.layout.fragment_direct_enrollment: a description text, a settings button, a
 * set-credential button, and password and ssid inputs. Each input is an edit text paired with its
 * TextInputLayout, and the ssid input also has a ConstraintLayout Group. The inflate overloads
 * funnel into bind. bind looks up all eight children in order and either returns a fully populated
 * holder or throws with the first missing id. The references are final, so a holder always points
 * at the views of the single layout instance it was bound to.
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
import androidx.constraintlayout.widget.Group;

import com.obtalor.pga.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentDirectEnrollmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatButton openSettingsButton;

  @NonNull
  public final TextInputEditText passwordEdittext;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatButton setCredentialButton;

  @NonNull
  public final TextInputEditText ssidEdittext;

  /**
   * A constraint Group is a View, so it is found by id like the widgets; it is held separately
   * from the ssid field and layout it sits beside.
   */
  @NonNull
  public final Group ssidGroup;

  @NonNull
  public final TextInputLayout ssidTextInputLayout;

  private FragmentDirectEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull AppCompatButton openSettingsButton,
      @NonNull TextInputEditText passwordEdittext,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull AppCompatButton setCredentialButton, @NonNull TextInputEditText ssidEdittext,
      @NonNull Group ssidGroup, @NonNull TextInputLayout ssidTextInputLayout) {
    this.rootView = rootView;
    this.description = description;
    this.openSettingsButton = openSettingsButton;
    this.passwordEdittext = passwordEdittext;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.setCredentialButton = setCredentialButton;
    this.ssidEdittext = ssidEdittext;
    this.ssidGroup = ssidGroup;
    this.ssidTextInputLayout = ssidTextInputLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attaching happens separately and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_direct_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups: description, settings button, password edit text, password layout,
   * credential button, ssid edit text, ssid group, ssid layout. The edit texts are checked before
   * their enclosing layouts. So if a password input layout lost its inner edit text, the error
   * would name R.id.password_edittext even though the layout itself exists.
   */
  @NonNull
  public static FragmentDirectEnrollmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.open_settings_button;
      AppCompatButton openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      TextInputEditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.set_credential_button;
      AppCompatButton setCredentialButton = ViewBindings.findChildViewById(rootView, id);
      if (setCredentialButton == null) {
        break missingId;
      }

      id = R.id.ssid_edittext;
      TextInputEditText ssidEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ssidEdittext == null) {
        break missingId;
      }

      id = R.id.ssid_group;
      // The local type is Group, so a view with this id that is not a Group would fail with
      // ClassCastException, not with the missing-view error.
      Group ssidGroup = ViewBindings.findChildViewById(rootView, id);
      if (ssidGroup == null) {
        break missingId;
      }

      id = R.id.ssid_text_input_layout;
      TextInputLayout ssidTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssidTextInputLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast requires a ConstraintLayout
      // root.
      return new FragmentDirectEnrollmentBinding((ConstraintLayout) rootView, description,
          openSettingsButton, passwordEdittext, passwordTextInputLayout, setCredentialButton,
          ssidEdittext, ssidGroup, ssidTextInputLayout);
    }
    // Builds a readable package:type/entry name from the failing id; only the one id is reported
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same root as getRoot, typed as View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
