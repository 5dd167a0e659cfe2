/*
 * Binds activity_recover_password, a LinearLayout root holding a button, an email edit text and
 * its TextInputLayout, three TextViews and an included toolbar wrapped in ToolbarBinding. bind
 * resolves the seven children by id in declaration order, button first and toolbar last. It
 * returns a binding only when all are present; the first null lookup ends the search, and its id
 * goes into the exception message. Both inflate overloads feed their freshly built tree into bind.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;

import com.obtalor.pga.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton recoverPasswordButton;

  /**
   * Held separately from recoverPasswordEmailInputLayout; each is looked up under its own id.
   */
  @NonNull
  public final TextInputEditText recoverPasswordEmailEditText;

  @NonNull
  public final TextInputLayout recoverPasswordEmailInputLayout;

  @NonNull
  public final TextView recoverPasswordEmailLabelTextView;

  @NonNull
  public final TextView recoverPasswordInfoTextView;

  @NonNull
  public final TextView recoverPasswordMissingEmailTextView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private and given every view already resolved; only bind calls it, so no field is ever null.
   */
  private ActivityRecoverPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton recoverPasswordButton,
      @NonNull TextInputEditText recoverPasswordEmailEditText,
      @NonNull TextInputLayout recoverPasswordEmailInputLayout,
      @NonNull TextView recoverPasswordEmailLabelTextView,
      @NonNull TextView recoverPasswordInfoTextView,
      @NonNull TextView recoverPasswordMissingEmailTextView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recoverPasswordButton = recoverPasswordButton;
    this.recoverPasswordEmailEditText = recoverPasswordEmailEditText;
    this.recoverPasswordEmailInputLayout = recoverPasswordEmailInputLayout;
    this.recoverPasswordEmailLabelTextView = recoverPasswordEmailLabelTextView;
    this.recoverPasswordInfoTextView = recoverPasswordInfoTextView;
    this.recoverPasswordMissingEmailTextView = recoverPasswordMissingEmailTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's own LinearLayout, which both the addView step and
    // bind rely on.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.recover_password_button;
      // The view under this id must be an AppCompatButton; the cast fails with ClassCastException
      // for any other type.
      AppCompatButton recoverPasswordButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordButton == null) {
        break missingId;
      }

      id = R.id.recover_password_email_editText;
      // Cast to the Material TextInputEditText type, so a plain EditText under this id would fail
      // here.
      TextInputEditText recoverPasswordEmailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordEmailEditText == null) {
        break missingId;
      }

      id = R.id.recover_password_email_inputLayout;
      TextInputLayout recoverPasswordEmailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.recover_password_email_label_textView;
      TextView recoverPasswordEmailLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordEmailLabelTextView == null) {
        break missingId;
      }

      id = R.id.recover_password_info_textView;
      TextView recoverPasswordInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordInfoTextView == null) {
        break missingId;
      }

      // Each of the three TextViews is looked up separately, so the error names which one is
      // absent.
      id = R.id.recover_password_missing_email_textView;
      TextView recoverPasswordMissingEmailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordMissingEmailTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar view is handed to ToolbarBinding.bind, and the binding it returns is
      // what the field stores.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Arguments follow the constructor's parameter order; swapping two TextViews would still
      // compile but bind the wrong views.
      return new ActivityRecoverPasswordBinding((LinearLayout) rootView, recoverPasswordButton,
          recoverPasswordEmailEditText, recoverPasswordEmailInputLayout,
          recoverPasswordEmailLabelTextView, recoverPasswordInfoTextView,
          recoverPasswordMissingEmailTextView, binding_toolbarLayout);
    }
    // getResourceName turns the int id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.obtalor.pga:id/recover_password_button".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
