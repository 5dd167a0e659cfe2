/*
 * Binds the change_password_activity layout, rooted at a LinearLayout, to typed fields. These are
 * a button, two input groups each made of an edit text, a TextInputLayout and a label, an info
 * TextView, and an included toolbar wrapped in its own ToolbarBinding. inflate inflates the layout
 * and calls bind, which looks up each required id in order, builds the nested toolbar binding last
 * and hands everything to the private constructor. A missing id aborts with a NullPointerException
 * naming it, so a built instance has no null fields.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ChangePasswordActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton changePasswordButton;

    @NonNull
    public final TextInputEditText changePasswordEditText;

    @NonNull
    public final TextInputLayout changePasswordInputLayout;

    @NonNull
    public final TextView changePasswordLabelTextView;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextView emailLabelTextView;

    @NonNull
    public final TextView passwordInfoTextView;

    /**
     * A nested binding rather than a View. bind finds the view with id toolbar_layout and passes
     * it to ToolbarBinding.bind, so the toolbar's inner views are resolved in that class.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Called only from bind. Parameters of the same type, such as the three TextViews, can be
     * swapped in the call at the end of bind without a compile error. Keep that call in the same
     * order as this parameter list.
     */
    private ChangePasswordActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton changePasswordButton,
            @NonNull TextInputEditText changePasswordEditText,
            @NonNull TextInputLayout changePasswordInputLayout,
            @NonNull TextView changePasswordLabelTextView,
            @NonNull TextInputEditText emailEditText,
            @NonNull TextInputLayout emailInputLayout,
            @NonNull TextView emailLabelTextView, @NonNull TextView passwordInfoTextView,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.changePasswordButton = changePasswordButton;
        this.changePasswordEditText = changePasswordEditText;
        this.changePasswordInputLayout = changePasswordInputLayout;
        this.changePasswordLabelTextView = changePasswordLabelTextView;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.emailLabelTextView = emailLabelTextView;
        this.passwordInfoTextView = passwordInfoTextView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, since parent.addView would otherwise
     * throw. The root is attached before binding, so a missing-view failure leaves it in parent.
     */
    @NonNull
    public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated LinearLayout root, not
        // parent, to bind.
        View root = inflater.inflate(R.layout.change_password_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported. If change_password_button and email_editText
     * are both absent, the message names change_password_button. The LinearLayout cast happens
     * only at construction, after all the lookups.
     */
    @NonNull
    public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.change_password_button;
            AppCompatButton changePasswordButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordButton == null) {
                break missingId;
            }

            id = R.id.change_password_editText;
            TextInputEditText changePasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordEditText == null) {
                break missingId;
            }

            id = R.id.change_password_inputLayout;
            TextInputLayout changePasswordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.change_password_label_textView;
            TextView changePasswordLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordLabelTextView == null) {
                break missingId;
            }

            id = R.id.email_editText;
            TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.email_inputLayout;
            TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.email_label_textView;
            TextView emailLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emailLabelTextView == null) {
                break missingId;
            }

            // password_info_textView is also an id in the signup layout. R.id values are shared
            // across the app, but the search is confined to this rootView, so only this layout's
            // view is found.
            id = R.id.password_info_textView;
            TextView passwordInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordInfoTextView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Only existence is checked here. The view is held as a plain View until
            // ToolbarBinding.bind wraps it.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            return new ChangePasswordActivityBinding((LinearLayout) rootView, changePasswordButton,
                    changePasswordEditText, changePasswordInputLayout, changePasswordLabelTextView,
                    emailEditText, emailInputLayout, emailLabelTextView, passwordInfoTextView,
                    binding_toolbarLayout);
        }
        // The message carries the full resource name. For example, a missing email_editText is
        // reported as "com.obtalor.pga:id/email_editText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
