/*
 * Screen that moves one of two device filters and clears its worn flag. Holding the open or close
 * button sends OPEN or CLOSE as "device.serviceFunctionCmd", and releasing it sends STOP. Each
 * command goes through ServiceFncViewModel.modifyDeviceStatus. The resolve button sends the worn
 * capability of the filter picked by the intent extra. Observers on the view model's LiveData
 * close the screen on disconnect and drive a progress dialog and error toasts from each request
 * result.
 */
package com.obtalor.pga.screen.servicefnc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.obtalor.pga.client.ConnectionStatus;
import com.obtalor.pga.databinding.ActivityServiceFncBinding;
import com.obtalor.pga.model.capability.BooleanCapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.services.Resource;
import com.obtalor.pga.services.Status;

import kotlin.collections.CollectionsKt;

public final class ServiceFncActivity extends Hilt_ServiceFncActivity {
    /**
     * OPEN, CLOSE and STOP are the values sent as "device.serviceFunctionCmd".
     */
    public static final int CLOSE = 2;
    public static final String EXTRA_FILTER_KEY = "extra_filter_config";
    public static final int FIRST_FILTER = 0;
    public static final int OPEN = 1;
    public static final int SECOND_FILTER = 1;
    public static final int STOP = 0;
    private ActivityServiceFncBinding binding;
    /**
     * Filter index read from EXTRA_FILTER_KEY in onCreate, with FIRST_FILTER (0) when the extra is
     * absent. resolve() only tests for FIRST_FILTER, so any other value, such as 1 or 7, selects
     * filter 2.
     */
    private int filter;

    /**
     * ViewModelLazy creates the view model on the first getServiceFncVM() call and keeps it in
     * this activity's ViewModelStore, so later calls return the same instance.
     */
    private final kotlin.Lazy serviceFncVMDelegate;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public ServiceFncActivity() {
        // A null extras producer makes ServiceFncActivityCreationExtrasProducer fall back to the
        // activity's default creation extras.
        this.serviceFncVMDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServiceFncViewModel.class), new ServiceFncActivityViewModelStoreProducer(this), new ServiceFncActivityDefaultFactoryProducer(this), new ServiceFncActivityCreationExtrasProducer(null, this));
    }

    private final void changeFilter(boolean open) {
        // Commands are sent only while the view model reports the service function as enabled;
        // otherwise the press has no effect.
        if (getServiceFncVM().isServiceFncEnabled()) {
            NumberCapabilityValue command = NumberCapabilityValue.Companion.createNumberCapabilityValue(getServiceFncVM().getRequiredDevice().getUid(), "device.serviceFunctionCmd", open ? OPEN : CLOSE);
            getServiceFncVM().modifyDeviceStatus(CollectionsKt.listOf(command));
        }
    }

    private final ServiceFncViewModel getServiceFncVM() {
        return (ServiceFncViewModel) this.serviceFncVMDelegate.getValue();
    }

    private final void resolve() {
        // Unlike changeFilter and stop, this path has no isServiceFncEnabled check, so the request
        // is sent every time. Example: filter 0 gives "device.filter1.worn", and filter 1 gives
        // "device.filter2.worn", each sent with value 0.
        String wornCapabilityId = this.filter == FIRST_FILTER ? "device.filter1.worn" : "device.filter2.worn";
        getServiceFncVM().modifyDeviceStatus(CollectionsKt.listOf(new BooleanCapabilityValue(getServiceFncVM().getRequiredDevice().getUid(), wornCapabilityId, 0)));
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void setupListeners() {
        ActivityServiceFncBinding activityServiceFncBinding = this.binding;
        ActivityServiceFncBinding activityServiceFncBinding2 = null;
        // binding is assigned in onCreate, so setupListeners must run after that assignment;
        // otherwise this check throws.
        if (activityServiceFncBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityServiceFncBinding = null;
        }
        activityServiceFncBinding.changeFilterOpenAction.setOnTouchListener((view, motionEvent) -> setupListeners$lambda$1(this, view, motionEvent));
        ActivityServiceFncBinding activityServiceFncBinding3 = this.binding;
        if (activityServiceFncBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityServiceFncBinding3 = null;
        }
        activityServiceFncBinding3.changeFilterCloseAction.setOnTouchListener((view, motionEvent) -> setupListeners$lambda$2(this, view, motionEvent));
        ActivityServiceFncBinding activityServiceFncBinding4 = this.binding;
        if (activityServiceFncBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityServiceFncBinding2 = activityServiceFncBinding4;
        }
        activityServiceFncBinding2.changeFilterResolveAction.setOnClickListener(view -> setupListeners$lambda$3(this, view));
    }

    // Pressing the button starts moving the filter, releasing it stops the movement.
    private static final boolean setupListeners$lambda$1(ServiceFncActivity serviceFncActivity, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(serviceFncActivity, "this$0");
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // ACTION_CANCEL ends the gesture as a release does. Every other action, such as move,
        // sends nothing.
        if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
            serviceFncActivity.changeFilter(true);
        } else if (action != null && (action.intValue() == MotionEvent.ACTION_UP || action.intValue() == MotionEvent.ACTION_CANCEL)) {
            serviceFncActivity.stop();
        }
        // Returning false leaves the event unconsumed, so the view still processes the touch
        // itself, for example its pressed state.
        return false;
    }

    /**
     * Same press and release handling as the open button, but ACTION_DOWN sends CLOSE (2) instead
     * of OPEN (1).
     */
    private static final boolean setupListeners$lambda$2(ServiceFncActivity serviceFncActivity, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(serviceFncActivity, "this$0");
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
            serviceFncActivity.changeFilter(false);
        } else if (action != null && (action.intValue() == MotionEvent.ACTION_UP || action.intValue() == MotionEvent.ACTION_CANCEL)) {
            serviceFncActivity.stop();
        }
        return false;
    }

    private static final void setupListeners$lambda$3(ServiceFncActivity serviceFncActivity, View view) {
        Intrinsics.checkNotNullParameter(serviceFncActivity, "this$0");
        serviceFncActivity.resolve();
    }

    private final void showToast(String str) {
        // Posting through runOnUiThread lets a toast be requested from any thread; on the main
        // thread it runs at once.
        runOnUiThread(() -> showToast$lambda$6(this, str));
    }

    private static final void showToast$lambda$6(ServiceFncActivity serviceFncActivity, String str) {
        Intrinsics.checkNotNullParameter(serviceFncActivity, "this$0");
        Toast.makeText(serviceFncActivity, str, Toast.LENGTH_SHORT).show();
    }

    private final void stop() {
        // Guarded by the same enabled check as changeFilter, so a release sends STOP only when the
        // matching press could have sent a command.
        if (getServiceFncVM().isServiceFncEnabled()) {
            NumberCapabilityValue command = NumberCapabilityValue.Companion.createNumberCapabilityValue(getServiceFncVM().getRequiredDevice().getUid(), "device.serviceFunctionCmd", STOP);
            getServiceFncVM().modifyDeviceStatus(CollectionsKt.listOf(command));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityServiceFncBinding inflate = ActivityServiceFncBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        ActivityServiceFncBinding activityServiceFncBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        ActivityServiceFncBinding activityServiceFncBinding2 = this.binding;
        if (activityServiceFncBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityServiceFncBinding2 = null;
        }
        // The toolbar becomes the action bar, and the up arrow is shown only if an action bar is
        // then present.
        setSupportActionBar(activityServiceFncBinding2.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.filter = getIntent().getIntExtra(EXTRA_FILTER_KEY, FIRST_FILTER);
        // Runs after binding is set, as setupListeners requires.
        setupListeners();
        // Both observers are tied to this activity's lifecycle, so they receive updates only while
        // it is started and are removed when it is destroyed.
        getServiceFncVM().getConnectionStatus().observe(this, connectionStatus -> onCreate$lambda$4(this, connectionStatus));
        getServiceFncVM().getDeviceRequestResult().observe(this, resource -> onCreate$lambda$5(this, resource));
    }

    private static final void onCreate$lambda$4(ServiceFncActivity serviceFncActivity, ConnectionStatus connectionStatus) {
        Intrinsics.checkNotNullParameter(serviceFncActivity, "this$0");
        // Only ConnectionStatus.Disconnected closes the screen; any other status is ignored.
        if (Intrinsics.areEqual(connectionStatus, ConnectionStatus.Disconnected.INSTANCE)) {
            serviceFncActivity.finish();
        }
    }

    private static final void onCreate$lambda$5(ServiceFncActivity serviceFncActivity, Resource resource) {
        Intrinsics.checkNotNullParameter(serviceFncActivity, "this$0");
        Status status = resource.getStatus();
        // LOADING shows the progress dialog. SUCCESS and ERROR both dismiss it, and ERROR also
        // shows a toast, but only when the message is non-null. Any other status changes nothing.
        switch (status) {
            case LOADING:
                serviceFncActivity.showProgressDialog();
                return;
            case SUCCESS:
                serviceFncActivity.dismissProgressDialog();
                return;
            case ERROR:
                serviceFncActivity.dismissProgressDialog();
                String message = resource.getMessage();
                if (message != null) {
                    serviceFncActivity.showToast(message);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
