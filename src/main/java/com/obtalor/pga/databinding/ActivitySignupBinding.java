/*
 * Binds the signup screen's inflated layout to typed fields, so callers reach each view without
 * doing their own lookups. Callers get an instance from one of the inflate methods, which inflate
 * R.layout.activity_signup and hand the root to bind. They can also call bind directly on a root
 * they already hold. bind resolves every required child id in a fixed order, wraps the included
 * toolbar in its own ToolbarBinding, and passes all of the views to the private constructor. If
 * any id cannot be found, no binding is built and bind throws a NullPointerException naming that
 * id.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only the view references fixed at construction. Because the constructor is private, bind
 * is the sole way to create an instance, so every instance has passed all of the lookups.
 */
public final class ActivitySignupBinding implements ViewBinding {
    /**
     * The layout root, typed as ConstraintLayout because bind casts the view it receives to that
     * type. It is the same object that was passed to bind, and it is exposed through getRoot
     * rather than as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field refers to a view that bind found under rootView by its id. bind throws
     * before calling the constructor whenever a lookup returns null, so no field of a built
     * binding is ever null.
     */
    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final TextView passwordInfoTextView;

    /**
     * The address, email, password, phone, surname, username and zip code entries each come as
     * three separate views: an edit text, the TextInputLayout around it and a label TextView. Each
     * view is looked up on its own id, so the layout must keep all three ids for every one of
     * these entries.
     */
    @NonNull
    public final TextInputEditText registerAddressEditText;

    @NonNull
    public final TextInputLayout registerAddressInputLayout;

    @NonNull
    public final TextView registerAddressLabelTextView;

    @NonNull
    public final TextView registerAlreadyRegisteredTextView;

    @NonNull
    public final AppCompatButton registerButton;

    @NonNull
    public final TextView registerCountryLabelTextView;

    @NonNull
    public final TextInputEditText registerEmailEditText;

    @NonNull
    public final TextInputLayout registerEmailInputLayout;

    @NonNull
    public final TextView registerEmailLabelTextView;

    @NonNull
    public final TextInputEditText registerPasswordEditText;

    @NonNull
    public final TextInputLayout registerPasswordInputLayout;

    @NonNull
    public final TextView registerPasswordLabelTextView;

    @NonNull
    public final TextInputEditText registerPhoneEditText;

    @NonNull
    public final TextInputLayout registerPhoneInputLayout;

    @NonNull
    public final TextView registerPhoneLabelTextView;

    @NonNull
    public final TextInputEditText registerSurnameEditText;

    @NonNull
    public final TextInputLayout registerSurnameInputLayout;

    @NonNull
    public final TextView registerSurnameLabelTextView;

    @NonNull
    public final TextInputEditText registerUsernameEditText;

    @NonNull
    public final TextInputLayout registerUsernameInputLayout;

    @NonNull
    public final TextView registerUsernameLabelTextView;

    @NonNull
    public final TextView registerWindowTitleTextView;

    @NonNull
    public final TextInputEditText registerZipCodeEditText;

    @NonNull
    public final TextInputLayout registerZipCodeInputLayout;

    @NonNull
    public final TextView registerZipCodeLabelTextView;

    @NonNull
    public final FrameLayout signupTermsContainer;

    /**
     * This is not a View but a ToolbarBinding, created in bind by ToolbarBinding.bind from the
     * view with id signup_toolbar. The toolbar's inner views are therefore resolved by that class
     * rather than here.
     */
    @NonNull
    public final ToolbarBinding signupToolbar;

    /**
     * Only bind calls this constructor, passing the views in the same order as the parameters.
     * Many parameters share a type, so swapping two TextViews or two TextInputEditTexts in that
     * call still compiles but cross-wires the fields. Keep the call at the end of bind in step
     * with this parameter list.
     */
    private ActivitySignupBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner countrySpinner,
            @NonNull TextView passwordInfoTextView, @NonNull TextInputEditText registerAddressEditText,
            @NonNull TextInputLayout registerAddressInputLayout,
            @NonNull TextView registerAddressLabelTextView,
            @NonNull TextView registerAlreadyRegisteredTextView,
            @NonNull AppCompatButton registerButton,
            @NonNull TextView registerCountryLabelTextView,
            @NonNull TextInputEditText registerEmailEditText,
            @NonNull TextInputLayout registerEmailInputLayout,
            @NonNull TextView registerEmailLabelTextView,
            @NonNull TextInputEditText registerPasswordEditText,
            @NonNull TextInputLayout registerPasswordInputLayout,
            @NonNull TextView registerPasswordLabelTextView,
            @NonNull TextInputEditText registerPhoneEditText,
            @NonNull TextInputLayout registerPhoneInputLayout,
            @NonNull TextView registerPhoneLabelTextView,
            @NonNull TextInputEditText registerSurnameEditText,
            @NonNull TextInputLayout registerSurnameInputLayout,
            @NonNull TextView registerSurnameLabelTextView,
            @NonNull TextInputEditText registerUsernameEditText,
            @NonNull TextInputLayout registerUsernameInputLayout,
            @NonNull TextView registerUsernameLabelTextView,
            @NonNull TextView registerWindowTitleTextView,
            @NonNull TextInputEditText registerZipCodeEditText,
            @NonNull TextInputLayout registerZipCodeInputLayout,
            @NonNull TextView registerZipCodeLabelTextView,
            @NonNull FrameLayout signupTermsContainer, @NonNull ToolbarBinding signupToolbar) {
        this.rootView = rootView;
        this.countrySpinner = countrySpinner;
        this.passwordInfoTextView = passwordInfoTextView;
        this.registerAddressEditText = registerAddressEditText;
        this.registerAddressInputLayout = registerAddressInputLayout;
        this.registerAddressLabelTextView = registerAddressLabelTextView;
        this.registerAlreadyRegisteredTextView = registerAlreadyRegisteredTextView;
        this.registerButton = registerButton;
        this.registerCountryLabelTextView = registerCountryLabelTextView;
        this.registerEmailEditText = registerEmailEditText;
        this.registerEmailInputLayout = registerEmailInputLayout;
        this.registerEmailLabelTextView = registerEmailLabelTextView;
        this.registerPasswordEditText = registerPasswordEditText;
        this.registerPasswordInputLayout = registerPasswordInputLayout;
        this.registerPasswordLabelTextView = registerPasswordLabelTextView;
        this.registerPhoneEditText = registerPhoneEditText;
        this.registerPhoneInputLayout = registerPhoneInputLayout;
        this.registerPhoneLabelTextView = registerPhoneLabelTextView;
        this.registerSurnameEditText = registerSurnameEditText;
        this.registerSurnameInputLayout = registerSurnameInputLayout;
        this.registerSurnameLabelTextView = registerSurnameLabelTextView;
        this.registerUsernameEditText = registerUsernameEditText;
        this.registerUsernameInputLayout = registerUsernameInputLayout;
        this.registerUsernameLabelTextView = registerUsernameLabelTextView;
        this.registerWindowTitleTextView = registerWindowTitleTextView;
        this.registerZipCodeEditText = registerZipCodeEditText;
        this.registerZipCodeInputLayout = registerZipCodeInputLayout;
        this.registerZipCodeLabelTextView = registerZipCodeLabelTextView;
        this.signupTermsContainer = signupTermsContainer;
        this.signupToolbar = signupToolbar;
    }

    /**
     * Returns the root with its ConstraintLayout type, which is narrower than the View the
     * ViewBinding interface declares, so callers can use it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater does not build LayoutParams from the root element's layout
     * attributes. The returned root therefore carries none until it is added to a container.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only
     * when attachToParent is false; with true and a null parent, the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. The parent is used only to build
        // the root's LayoutParams, and inflate then returns the new root itself, which bind needs.
        // With true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If a required id is missing, the exception is
            // thrown with the root already sitting in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required id under rootView in the order written and stops at the first one
     * that comes back null. The earliest missing id is the one reported, so if both
     * country_spinner and register_button are absent, the message names country_spinner.
     * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
     * returns null when rootView is not a ViewGroup; in that case the very first lookup fails.
     */
    @NonNull
    public static ActivitySignupBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Every break must follow an assignment to id. The code after the block reads id, and the
        // compiler accepts that only because each path out of the block assigns it first.
        missingId: {
            id = R.id.country_spinner;
            // If a view with this id exists but is not a Spinner, this cast throws
            // ClassCastException rather than the missing-view error below. The same holds for
            // every typed lookup in this method.
            Spinner countrySpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = R.id.password_info_textView;
            TextView passwordInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordInfoTextView == null) {
                break missingId;
            }

            id = R.id.register_address_editText;
            TextInputEditText registerAddressEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (registerAddressEditText == null) {
                break missingId;
            }

            id = R.id.register_address_inputLayout;
            TextInputLayout registerAddressInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerAddressInputLayout == null) {
                break missingId;
            }

            id = R.id.register_address_label_textView;
            TextView registerAddressLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerAddressLabelTextView == null) {
                break missingId;
            }

            id = R.id.register_already_registered_textView;
            TextView registerAlreadyRegisteredTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerAlreadyRegisteredTextView == null) {
                break missingId;
            }

            id = R.id.register_button;
            AppCompatButton registerButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.register_country_label_textView;
            TextView registerCountryLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerCountryLabelTextView == null) {
                break missingId;
            }

            id = R.id.register_email_editText;
            TextInputEditText registerEmailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (registerEmailEditText == null) {
                break missingId;
            }

            id = R.id.register_email_inputLayout;
            TextInputLayout registerEmailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerEmailInputLayout == null) {
                break missingId;
            }

            id = R.id.register_email_label_textView;
            TextView registerEmailLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerEmailLabelTextView == null) {
                break missingId;
            }

            id = R.id.register_password_editText;
            TextInputEditText registerPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordEditText == null) {
                break missingId;
            }

            id = R.id.register_password_inputLayout;
            TextInputLayout registerPasswordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.register_password_label_textView;
            TextView registerPasswordLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordLabelTextView == null) {
                break missingId;
            }

            id = R.id.register_phone_editText;
            TextInputEditText registerPhoneEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneEditText == null) {
                break missingId;
            }

            id = R.id.register_phone_inputLayout;
            TextInputLayout registerPhoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneInputLayout == null) {
                break missingId;
            }

            id = R.id.register_phone_label_textView;
            TextView registerPhoneLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneLabelTextView == null) {
                break missingId;
            }

            id = R.id.register_surname_editText;
            TextInputEditText registerSurnameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (registerSurnameEditText == null) {
                break missingId;
            }

            id = R.id.register_surname_inputLayout;
            TextInputLayout registerSurnameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerSurnameInputLayout == null) {
                break missingId;
            }

            id = R.id.register_surname_label_textView;
            TextView registerSurnameLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerSurnameLabelTextView == null) {
                break missingId;
            }

            id = R.id.register_username_editText;
            TextInputEditText registerUsernameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (registerUsernameEditText == null) {
                break missingId;
            }

            id = R.id.register_username_inputLayout;
            TextInputLayout registerUsernameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerUsernameInputLayout == null) {
                break missingId;
            }

            id = R.id.register_username_label_textView;
            TextView registerUsernameLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerUsernameLabelTextView == null) {
                break missingId;
            }

            id = R.id.register_window_title_textView;
            TextView registerWindowTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerWindowTitleTextView == null) {
                break missingId;
            }

            id = R.id.register_zip_code_editText;
            TextInputEditText registerZipCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (registerZipCodeEditText == null) {
                break missingId;
            }

            id = R.id.register_zip_code_inputLayout;
            TextInputLayout registerZipCodeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerZipCodeInputLayout == null) {
                break missingId;
            }

            id = R.id.register_zip_code_label_textView;
            TextView registerZipCodeLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerZipCodeLabelTextView == null) {
                break missingId;
            }

            id = R.id.signup_terms_container;
            FrameLayout signupTermsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (signupTermsContainer == null) {
                break missingId;
            }

            id = R.id.signup_toolbar;
            // Kept as a plain View because only its existence is checked here. The typed wrapping
            // happens on the next line.
            View signupToolbar = ViewBindings.findChildViewById(rootView, id);
            if (signupToolbar == null) {
                break missingId;
            }
            // Runs only after every other id has been found. Whatever ToolbarBinding.bind requires
            // of the toolbar view is checked there, not in this block.
            ToolbarBinding binding_signupToolbar = ToolbarBinding.bind(signupToolbar);

            // The cast to ConstraintLayout happens only at this point. A root of another type that
            // contains all the views passes every lookup and then fails here with
            // ClassCastException.
            return new ActivitySignupBinding((ConstraintLayout) rootView, countrySpinner,
                    passwordInfoTextView, registerAddressEditText, registerAddressInputLayout,
                    registerAddressLabelTextView, registerAlreadyRegisteredTextView, registerButton,
                    registerCountryLabelTextView, registerEmailEditText, registerEmailInputLayout,
                    registerEmailLabelTextView, registerPasswordEditText,
                    registerPasswordInputLayout, registerPasswordLabelTextView, registerPhoneEditText,
                    registerPhoneInputLayout, registerPhoneLabelTextView, registerSurnameEditText,
                    registerSurnameInputLayout, registerSurnameLabelTextView,
                    registerUsernameEditText, registerUsernameInputLayout,
                    registerUsernameLabelTextView, registerWindowTitleTextView,
                    registerZipCodeEditText, registerZipCodeInputLayout,
                    registerZipCodeLabelTextView, signupTermsContainer, binding_signupToolbar);
        }
        // getResourceName returns the full "package:type/entry" form. For example, if
        // register_button is absent, the message reads "Missing required view with ID:
        // com.obtalor.pga:id/register_button".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id holds the lookup that failed. Nothing is returned on
        // this path; the caller receives an unchecked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
