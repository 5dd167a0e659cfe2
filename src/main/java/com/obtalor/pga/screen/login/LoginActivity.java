package com.obtalor.pga.screen.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.ActivityLoginBinding;
import com.obtalor.pga.helper.ContextExtensionsKt;
import com.obtalor.pga.services.Status;

/**
 * Hosts the login screens in fragment_container. It confirms an account from a VIEW intent's data
 * URI, both at launch and when an intent arrives later.
 */
public final class LoginActivity extends Hilt_LoginActivity {

    /**
     * Backed by this activity's view model store, its default factory and its default creation
     * extras. The extras producer is passed as null.
     */
    private final kotlin.Lazy loginVMDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
        new LoginActivity$special$$inlined$viewModels$default$2(this),
        new LoginActivity$special$$inlined$viewModels$default$1(this),
        new LoginActivity$special$$inlined$viewModels$default$3(null, this));

    private final LoginViewModel getLoginVM() {
        return (LoginViewModel) loginVMDelegate.getValue();
    }

    private ActivityLoginBinding binding;

    @Override
    public void onBackPressed() {
        // Pops through the fragment manager only when more than one entry is on the back stack.
        // Otherwise the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A link that launched the activity is confirmed before the default fragment is shown, once:
        // a recreated activity has its result in the view model already.
        if (intent != null && savedInstanceState == null) {
            checkIntentForValidationInfo(intent);
        }
        // By default when activity is opened the LoginFragment will be open.
        switchFragment(new LoginFragment(), null);

        // LOADING shows the progress dialog. SUCCESS and ERROR dismiss it, then show a message.
        // ERROR falls back to network_error when the message is null.
        getLoginVM().getConfirmAccountResult().observe(this, resource -> {
            Status status = resource.getStatus();
            switch (status) {
                case LOADING:
                    showProgressDialog();
                    break;
                case SUCCESS:
                    dismissProgressDialog();
                    ContextExtensionsKt.showDialog(this, getString(R.string.user_successfully_verified));
                    break;
                case ERROR:
                    dismissProgressDialog();
                    String message = resource.getMessage();
                    ContextExtensionsKt.showDialog(this, message != null ? message : getString(R.string.network_error));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A link delivered to the running activity is confirmed the same way as at launch.
        if (intent != null) {
            checkIntentForValidationInfo(intent);
        }
    }

    private void checkIntentForValidationInfo(Intent intent) {
        // Only ACTION_VIEW intents with a data URI start confirmation. Any other intent, or a VIEW
        // intent without data, is ignored.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                getLoginVM().confirmAccount(data);
            }
        }
    }

    /**
     * This function is used to switch the Fragment which is set in activity main container.
     *
     * @param fragment  - This is the target fragment which we want to switch.
     * @param arguments - This is the data which we want to send in the new fragment, it can be null.
     */
    public final void switchFragment(Fragment fragment, Bundle arguments) {
        if (arguments != null) fragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The simple class name is both the tag and the back stack name, so two fragments of one
        // class get the same name.
        transaction.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }
}
