/*
 * Wraps the fragment_account layout, whose root is a ScrollView, and exposes twenty-one child
 * views. Address, first name, last name, phone and zip code each get a TextInputEditText, a
 * TextInputLayout and a label TextView. There are also an email text view, a title text view, a
 * country spinner, a country label text view and two buttons. The inflate overloads inflate the
 * layout and pass the tree to bind, which resolves each child in alphabetical id order and either
 * builds the binding through the private constructor or throws, naming the first id not found.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;

import com.obtalor.pga.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The view bind received, cast to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of a repeating triple: each of the five input rows is bound as editText, inputLayout and
   * label_textView under ids that share one prefix. All three must be present, or bind throws.
   */
  @NonNull
  public final TextInputEditText accountAddressEditText;

  @NonNull
  public final TextInputLayout accountAddressInputLayout;

  @NonNull
  public final TextView accountAddressLabelTextView;

  /**
   * accountButton and deleteAccountButton are both AppCompatButton and are told apart only by
   * their ids, account_button and delete_account_button.
   */
  @NonNull
  public final AppCompatButton accountButton;

  /**
   * Email is bound as a plain TextView, with no TextInputEditText or TextInputLayout, unlike the
   * five input rows; its id is spelled with a lowercase v in textview.
   */
  @NonNull
  public final TextView accountEmailTextview;

  @NonNull
  public final TextInputEditText accountFirstNameEditText;

  @NonNull
  public final TextInputLayout accountFirstNameInputLayout;

  @NonNull
  public final TextView accountFirstNameLabelTextView;

  @NonNull
  public final TextInputEditText accountLastNameEditText;

  @NonNull
  public final TextInputLayout accountLastNameInputLayout;

  @NonNull
  public final TextView accountLastNameLabelTextView;

  @NonNull
  public final TextInputEditText accountPhoneEditText;

  @NonNull
  public final TextInputLayout accountPhoneInputLayout;

  @NonNull
  public final TextView accountPhoneLabelTextView;

  @NonNull
  public final TextView accountTitleTextView;

  @NonNull
  public final TextInputEditText accountZipCodeEditText;

  @NonNull
  public final TextInputLayout accountZipCodeInputLayout;

  @NonNull
  public final TextView accountZipCodeLabelTextView;

  /**
   * If the view with id country_spinner is not a Spinner or a subclass, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final AppCompatButton deleteAccountButton;

  /**
   * Its id carries a register_ prefix, unlike the account_ prefix of the other labels, and bind
   * looks it up last.
   */
  @NonNull
  public final TextView registerCountryLabelTextView;

  /**
   * Takes the root and twenty-one views in alphabetical id order. Many arguments share a type
   * (five TextInputEditText, five TextInputLayout, eight TextView and two AppCompatButton), so a
   * swapped pair still compiles but binds the wrong views.
   */
  private FragmentAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText accountAddressEditText,
      @NonNull TextInputLayout accountAddressInputLayout,
      @NonNull TextView accountAddressLabelTextView, @NonNull AppCompatButton accountButton,
      @NonNull TextView accountEmailTextview,
      @NonNull TextInputEditText accountFirstNameEditText,
      @NonNull TextInputLayout accountFirstNameInputLayout,
      @NonNull TextView accountFirstNameLabelTextView,
      @NonNull TextInputEditText accountLastNameEditText,
      @NonNull TextInputLayout accountLastNameInputLayout,
      @NonNull TextView accountLastNameLabelTextView,
      @NonNull TextInputEditText accountPhoneEditText,
      @NonNull TextInputLayout accountPhoneInputLayout,
      @NonNull TextView accountPhoneLabelTextView, @NonNull TextView accountTitleTextView,
      @NonNull TextInputEditText accountZipCodeEditText,
      @NonNull TextInputLayout accountZipCodeInputLayout,
      @NonNull TextView accountZipCodeLabelTextView, @NonNull Spinner countrySpinner,
      @NonNull AppCompatButton deleteAccountButton,
      @NonNull TextView registerCountryLabelTextView) {
    this.rootView = rootView;
    this.accountAddressEditText = accountAddressEditText;
    this.accountAddressInputLayout = accountAddressInputLayout;
    this.accountAddressLabelTextView = accountAddressLabelTextView;
    this.accountButton = accountButton;
    this.accountEmailTextview = accountEmailTextview;
    this.accountFirstNameEditText = accountFirstNameEditText;
    this.accountFirstNameInputLayout = accountFirstNameInputLayout;
    this.accountFirstNameLabelTextView = accountFirstNameLabelTextView;
    this.accountLastNameEditText = accountLastNameEditText;
    this.accountLastNameInputLayout = accountLastNameInputLayout;
    this.accountLastNameLabelTextView = accountLastNameLabelTextView;
    this.accountPhoneEditText = accountPhoneEditText;
    this.accountPhoneInputLayout = accountPhoneInputLayout;
    this.accountPhoneLabelTextView = accountPhoneLabelTextView;
    this.accountTitleTextView = accountTitleTextView;
    this.accountZipCodeEditText = accountZipCodeEditText;
    this.accountZipCodeInputLayout = accountZipCodeInputLayout;
    this.accountZipCodeLabelTextView = accountZipCodeLabelTextView;
    this.countrySpinner = countrySpinner;
    this.deleteAccountButton = deleteAccountButton;
    this.registerCountryLabelTextView = registerCountryLabelTextView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the ScrollView comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated ScrollView itself; with true it would
    // return the parent, and bind would receive the wrong root.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it naming the view that failed; the
      // lookups run in the same alphabetical order as the fields.
      id = R.id.account_address_editText;
      TextInputEditText accountAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountAddressEditText == null) {
        break missingId;
      }

      id = R.id.account_address_inputLayout;
      TextInputLayout accountAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.account_address_label_textView;
      TextView accountAddressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountAddressLabelTextView == null) {
        break missingId;
      }

      // Lookups are sequential, so a missing account_button stops bind before any first name, last
      // name, phone or zip code view is searched.
      id = R.id.account_button;
      AppCompatButton accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.account_email_textview;
      TextView accountEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailTextview == null) {
        break missingId;
      }

      id = R.id.account_first_name_editText;
      TextInputEditText accountFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.account_first_name_inputLayout;
      TextInputLayout accountFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.account_first_name_label_textView;
      TextView accountFirstNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.account_last_name_editText;
      TextInputEditText accountLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountLastNameEditText == null) {
        break missingId;
      }

      id = R.id.account_last_name_inputLayout;
      TextInputLayout accountLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.account_last_name_label_textView;
      TextView accountLastNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountLastNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.account_phone_editText;
      TextInputEditText accountPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneEditText == null) {
        break missingId;
      }

      id = R.id.account_phone_inputLayout;
      TextInputLayout accountPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.account_phone_label_textView;
      TextView accountPhoneLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneLabelTextView == null) {
        break missingId;
      }

      // The title is looked up between the phone and zip code triples, following alphabetical id
      // order. The order changes only which id is reported, never the result when all views exist.
      id = R.id.account_title_textView;
      TextView accountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTextView == null) {
        break missingId;
      }

      id = R.id.account_zip_code_editText;
      TextInputEditText accountZipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountZipCodeEditText == null) {
        break missingId;
      }

      id = R.id.account_zip_code_inputLayout;
      TextInputLayout accountZipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountZipCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.account_zip_code_label_textView;
      TextView accountZipCodeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountZipCodeLabelTextView == null) {
        break missingId;
      }

      // From here the ids drop the account_ prefix, so country_spinner, delete_account_button and
      // register_country_label_textView are checked last.
      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      AppCompatButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.register_country_label_textView;
      TextView registerCountryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerCountryLabelTextView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-one lookups succeed, so a root of another
      // type with every child present throws ClassCastException rather than the missing-view
      // exception.
      return new FragmentAccountBinding((ScrollView) rootView, accountAddressEditText,
          accountAddressInputLayout, accountAddressLabelTextView, accountButton,
          accountEmailTextview, accountFirstNameEditText, accountFirstNameInputLayout,
          accountFirstNameLabelTextView, accountLastNameEditText, accountLastNameInputLayout,
          accountLastNameLabelTextView, accountPhoneEditText, accountPhoneInputLayout,
          accountPhoneLabelTextView, accountTitleTextView, accountZipCodeEditText,
          accountZipCodeInputLayout, accountZipCodeLabelTextView, countrySpinner,
          deleteAccountButton, registerCountryLabelTextView);
    }
    // If account_phone_editText and country_spinner are both missing, id still holds
    // account_phone_editText here because its break came first. The message then reads Missing
    // required view with ID: <package>:id/account_phone_editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
