/*
 * Hosts the add-device flow as a stack of fragments under a toolbar with an up arrow. onCreate
 * inflates the layout, registers the fragment container and shows the enrollment-choice fragment
 * first. onBackPressed then walks back through the fragment stack and closes the activity once
 * only one entry remains or the container is empty.
 */
package com.obtalor.pga.screen.adddevice;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.ActivityAddDeviceBinding;

import kotlin.Unit;

public final class AddDeviceActivity extends Hilt_AddDeviceActivity {
    private ActivityAddDeviceBinding binding;

    @Override
    public void onBackPressed() {
        // With zero or one back-stack entry, popping would leave an empty screen, so the activity
        // finishes instead. For example, with two entries the top fragment is popped and one
        // remains.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
            return;
        }

        Unit unit;
        // Unit acts as a marker: it is set only when a fragment sits in the container and was
        // popped. If it stays null, the activity finishes.
        if (null != getSupportFragmentManager().findFragmentById(R.id.fragment_container)) {
            getSupportFragmentManager().popBackStack();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (null == unit) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddDeviceBinding binding = ActivityAddDeviceBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(layoutInflater)");
        this.binding = binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setContentView(binding.getRoot());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setSupportActionBar(binding.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // onBackPressed looks up this same container id. It is registered before the first
        // fragment is shown.
        setFragmentContainerId(R.id.fragment_container);
        SelectEnrollmentFragment fragment = SelectEnrollmentFragment.Companion.getInstance();
        showContentFragment(fragment, true);
    }

}
