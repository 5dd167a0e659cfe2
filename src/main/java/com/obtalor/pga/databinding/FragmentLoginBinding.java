/*
 * Holds the views of R.layout.fragment_login under a ScrollView root. These are two images, a
 * login button, several clickable-looking texts for forgot password, register, server settings and
 * version, and username and password inputs with their TextInputLayouts. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves all eleven children in one fixed
 * sequence, returning a populated holder or throwing with the first missing id. Every field is
 * final and non-null once construction finishes, so code using the holder needs no null checks on
 * these views.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.obtalor.pga.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding {
  /**
   * Private root; exposed as ScrollView by getRoot and as View by getRootView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView brandIconImageView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextView loginForgotPasswordTextView;

  @NonNull
  public final ImageView loginImageView;

  @NonNull
  public final TextView loginRegisterTextView;

  /**
   * The raw text field; its TextInputLayout wrapper is held separately in passwordTextInputLayout,
   * so error or hint handling that lives on the layout must go through that other field.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView serverSettingsTextView;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  @NonNull
  public final TextView versionTextView;

  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull ImageView brandIconImageView, @NonNull AppCompatButton loginButton,
      @NonNull TextView loginForgotPasswordTextView, @NonNull ImageView loginImageView,
      @NonNull TextView loginRegisterTextView, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull TextView serverSettingsTextView,
      @NonNull TextInputEditText usernameEditText,
      @NonNull TextInputLayout usernameTextInputLayout, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.brandIconImageView = brandIconImageView;
    this.loginButton = loginButton;
    this.loginForgotPasswordTextView = loginForgotPasswordTextView;
    this.loginImageView = loginImageView;
    this.loginRegisterTextView = loginRegisterTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.serverSettingsTextView = serverSettingsTextView;
    this.usernameEditText = usernameEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
    this.versionTextView = versionTextView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; addView then attaches when asked, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order: brand icon, login button, forgot-password text, login image,
   * register text, password edit text, password layout, server settings text, username edit text,
   * username layout, version text. The first null ends the block with id still set to that view's
   * id. For example, a layout lacking only the version text passes ten checks and then reports
   * R.id.version_textView.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.brand_icon_imageView;
      ImageView brandIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandIconImageView == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_textView;
      TextView loginForgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.login_imageView;
      ImageView loginImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginImageView == null) {
        break missingId;
      }

      id = R.id.login_register_textView;
      TextView loginRegisterTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTextView == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.server_settings_textView;
      TextView serverSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverSettingsTextView == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.version_textView;
      // A view with this id of a type other than TextView throws ClassCastException here rather
      // than the missing-view error.
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Eleven successful lookups lead here; the cast needs the layout root to be a ScrollView.
      return new FragmentLoginBinding((ScrollView) rootView, brandIconImageView, loginButton,
          loginForgotPasswordTextView, loginImageView, loginRegisterTextView, passwordEditText,
          passwordTextInputLayout, serverSettingsTextView, usernameEditText, usernameTextInputLayout,
          versionTextView);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
