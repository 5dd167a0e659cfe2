/*
 * Lets a user set a new password from a link. The email query parameter of the launching Intent's
 * data URI fills the email field, and the button sends that URI with the new password to the view
 * model's lostPassword. The observed result drives the UI: LOADING shows a progress dialog,
 * SUCCESS shows a confirmation whose callback opens the login screen, and ERROR shows an error
 * dialog. The view model comes lazily from a ViewModelLazy built from the three producer classes.
 */
package com.obtalor.pga.screen.changepassword;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.ChangePasswordActivityBinding;
import com.obtalor.pga.helper.ContextExtensionsKt;
import com.obtalor.pga.helper.StringsExtensionsKt;
import com.obtalor.pga.services.Status;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;

public final class ChangePasswordActivity extends Hilt_ChangePasswordActivity {

	/**
	 * Used only to fill the too-short error message, so changing it alone does not change what
	 * StringsExtensionsKt.validatePassword accepts.
	 */
	public static final int MIN_PASSWORD_LENGTH = 10;
	public static final Companion Companion = new Companion(null);

	private ChangePasswordActivityBinding binding;

	private final Lazy changePasswordVMDelegate;

	public ChangePasswordActivity() {
		changePasswordVMDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class),
			new ChangePasswordActivity$special$$inlined$viewModels$default$2(this),
			new ChangePasswordActivity$special$$inlined$viewModels$default$1(this),
			new ChangePasswordActivity$special$$inlined$viewModels$default$3(null, this));
	}

	/**
	 * The first call resolves the view model through the producers, and the Lazy keeps it for
	 * later calls.
	 */
	private ChangePasswordViewModel getChangePasswordVM() {
		return (ChangePasswordViewModel) changePasswordVMDelegate.getValue();
	}

	/**
	 * Sets the field error and returns the result of StringsExtensionsKt.validatePassword. An
	 * empty field shows the mandatory-field message, a password that fails the check shows the
	 * too-short message with 10 filled in, and a passing one clears the error.
	 */
	private boolean validatePassword() {
		String password = String.valueOf(binding.changePasswordEditText.getText());
		TextInputLayout newPasswordInputLayout = binding.changePasswordInputLayout;
		newPasswordInputLayout.setError(
			password.length() == 0 ? getString(R.string.error_mandatory_field) :
				!StringsExtensionsKt.validatePassword(password) ? getString(R.string.error_password_too_short, MIN_PASSWORD_LENGTH) :
					null
		);
		return StringsExtensionsKt.validatePassword(password);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ChangePasswordActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setSupportActionBar(binding.toolbarLayout.toolbar);
		setTitle(R.string.change_password_title);
		Uri urlData = getIntent().getData();

		binding.emailEditText.setText(urlData != null ? urlData.getQueryParameter("email") : null);
		binding.changePasswordButton.setOnClickListener(
			(v) -> {
				// Without a data URI the button does nothing, since lostPassword needs that URI.
				if (!(urlData == null)) {
					if (!validatePassword()) return;
					getChangePasswordVM().lostPassword(urlData, String.valueOf(binding.changePasswordEditText.getText()));
				}
			}
		);

		// The activity is the lifecycle owner, so results are delivered only while the activity is
		// active.
		getChangePasswordVM().getLostPasswordResult().observe(this, (resource) -> {
				switch (resource.getStatus()) {
					case SUCCESS: {
						dismissProgressDialog();
						ContextExtensionsKt.showDialog(this, getString(R.string.password_changed_successfully),
							new ChangePasswordActivity$onCreate$2$1(this));
						break;
					}
					case ERROR: {
						dismissProgressDialog();
						ContextExtensionsKt.showDialog(this, getString(R.string.password_change_error));
						break;
					}

					case LOADING: {
						showProgressDialog();
						break;
					}
				}
			}
		);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {}
	}
}
