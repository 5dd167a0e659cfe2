/*
 * Screen where the user enters an email address to request password recovery. onCreate inflates
 * the view binding, sets up the toolbar, wires the click listeners, and observes the view model's
 * recovery result. A click on the button validates the trimmed email and, if it is non-empty,
 * calls recoverPassword. Result states then show or dismiss a progress dialog and present a
 * message. Only the success dialog finishes the activity.
 */
package com.obtalor.pga.screen.recoverpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.ActivityRecoverPasswordBinding;
import com.obtalor.pga.helper.ContextExtensionsKt;
import com.obtalor.pga.helper.StringsExtensionsKt;
import com.obtalor.pga.services.Resource;

import kotlin.Lazy;

public final class RecoverPasswordActivity extends Hilt_RecoverPasswordActivity {

    private final Lazy recoveryPasswordVMDelegate;

    private ActivityRecoverPasswordBinding binding;

    public RecoverPasswordActivity() {
        // The view model is not built here. ViewModelLazy creates or fetches it on the first
        // getValue(), using the store, factory and extras lambdas, so the activity can be attached
        // before any of them run.
        recoveryPasswordVMDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RecoveryPasswordViewModel.class),
                new RecoverPasswordActivity$special$$inlined$viewModels$default$2(this),
                new RecoverPasswordActivity$special$$inlined$viewModels$default$1(this),
                new RecoverPasswordActivity$special$$inlined$viewModels$default$3(null, this));
    }
    private RecoveryPasswordViewModel getRecoveryPasswordVM() {
        return (RecoveryPasswordViewModel) recoveryPasswordVMDelegate.getValue();
    }

    private void initUi() {
        setUpListeners();
        String completeText = getString(R.string.recover_password_missing_email);
        StringsExtensionsKt.linkifyTextToTextView(completeText, binding.recoverPasswordMissingEmailTextView);
    }

    private void setUpListeners() {
        // Recover password button handler
        binding.recoverPasswordButton.setOnClickListener(view -> {
            // Trimming makes whitespace-only input count as empty: "   " becomes "", which shows
            // the mandatory-field error and skips the request.
            String email = String.valueOf(binding.recoverPasswordEmailEditText.getText()).trim();

            // validate email
            binding.recoverPasswordEmailInputLayout.setError(
                    TextUtils.isEmpty(email) ? getString(R.string.error_mandatory_field) : null
            );

            if (!TextUtils.isEmpty(email)) {
                getRecoveryPasswordVM().recoverPassword(email);
            }
        });

        // Missing email handler
        binding.recoverPasswordMissingEmailTextView.setOnClickListener(
                view -> {
                    Toast.makeText(this, "TODO:// ", Toast.LENGTH_SHORT).show();
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initUi(), since the listeners it sets up dereference it.
        binding = ActivityRecoverPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.recover_password_window_title);

        initUi();

        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // the screen is active.
        getRecoveryPasswordVM().getRecoverPasswordResult().observe(this, resource -> {

            switch (resource.getStatus()) {
                case SUCCESS: {
                    String message = getString(R.string.password_recovered_successfully);
                    dismissProgressDialog();
                    // The dialog receives an action that finishes this activity, so leaving the
                    // success dialog closes the screen.
                    ContextExtensionsKt.showDialog(this, message, new RecoverPasswordFinishAction(this));
                    break;
                }
                case ERROR: {
                    String message = resource.getMessage();
                    dismissProgressDialog();
                    // A null error message is shown as an empty string in the dialog.
                    ContextExtensionsKt.showDialog(this, (message == null ? "" : message));
                    break;
                }
                // LOADING opens the progress dialog that the SUCCESS and ERROR branches dismiss.
                case LOADING: {
                    showProgressDialog();
                    break;
                }
            }
        });
    }
}
