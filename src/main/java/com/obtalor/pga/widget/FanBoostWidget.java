package com.obtalor.pga.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obtalor.pga.databinding.WidgetFanBoostBinding;
import com.obtalor.pga.model.capability.CapabilityType;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.widget.model.FanBoost;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows whether the fan boost runs and how long it still runs. The configured capability holds the
 * remaining boost time in seconds: above 0 the boost is on and the time counts down locally
 * between updates, at 0 the label is shown disabled and the time reads no_time.
 */
public final class FanBoostWidget extends BaseWidget {

    private FanBoost widgetConfig;
    private WidgetFanBoostBinding binding;
    private Countdown countdown;

    public FanBoostWidget(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public FanBoostWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default values for the optional arguments.
    public FanBoostWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FanBoostWidget(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final void prepareView() {
        binding.fanBoostStatusLabel.setText(getStringById(widgetConfig.getText()));
        countdown = new Countdown(binding.boostTimerTextView, binding.fanBoostStatusLabel);
        countdown.start(0L);
    }

    @Override
    public void onCreateWidget(@NotNull WidgetConfig widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        super.onCreateWidget(widget);
        widgetConfig = (FanBoost) widget;
        binding = WidgetFanBoostBinding.inflate(getInflater(), this, false);
        addView(binding.getRoot());

        prepareView();
    }

    @Override
    public void updateWidget(@NotNull List<? extends CapabilityValue<?>> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        // Only the first value whose id equals the configured capability is used. With no match,
        // the shown state is left as it is.
        CapabilityValue<?> capabilityValue = null;
        for (CapabilityValue<?> value : values) {
            if (Intrinsics.areEqual(value.getId(), widgetConfig.getCapability())) {
                capabilityValue = value;
                break;
            }
        }
        if (capabilityValue != null) {
            CapabilityType capabilityType = capabilityValue.getCapabilityType();
            // A value that is not a number counts as no boost.
            final long remainingMillis = capabilityType == CapabilityType.NUMBER || capabilityType == CapabilityType.NUMBER_DECIMAL
                    ? ((NumberCapabilityValue) capabilityValue).getAsInt() * 1000L : 0L;
            // The timer is made on the UI thread, so its ticks arrive there too.
            post(() -> countdown.start(remainingMillis));
        }
    }
}
