package com.obtalor.pga.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.obtalor.pga.databinding.WidgetFeatureTimerSwitchBinding;
import com.obtalor.pga.model.capability.BooleanCapabilityValue;
import com.obtalor.pga.model.capability.CapabilityType;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.widget.model.FeatureSwitch;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Timer variant of the feature switch: the switch sets the configured capability, and the feature
 * capability holds the remaining time in seconds, shown as a countdown next to it.
 */
public final class FeatureSwitchTimerWidget extends BaseWidget {

    private FeatureSwitch widgetConfig;
    private WidgetFeatureTimerSwitchBinding binding;
    private Countdown countdown;

    /**
     * Each toggle sends a BooleanCapabilityValue for this device and capability, 1 for on and 0
     * for off. Nothing is sent while no listener is registered.
     */
    private final CompoundButton.OnCheckedChangeListener switchChangeListener = (button, isChecked) -> {
        CapabilityValue<?> capabilityValue = new BooleanCapabilityValue(getDeviceId(), widgetConfig.getCapability(), isChecked ? 1 : 0);
        CapabilityChangeListener listener = getCapabilityChangeListener();
        if (listener != null) {
            listener.onCapabilityValueChange(capabilityValue);
        }
    };

    public FeatureSwitchTimerWidget(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public FeatureSwitchTimerWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default values for the optional arguments.
    public FeatureSwitchTimerWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FeatureSwitchTimerWidget(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final void prepareView() {
        String icon = widgetConfig.getIcon();
        if (icon != null) {
            binding.featureSwitchImage.setImageDrawable(getDrawableById(icon));
        }
        String text = widgetConfig.getText();
        if (text != null) {
            binding.featureSwitchDescription.setText(getStringById(text));
        }
        // INVISIBLE keeps the row from shifting when no timer capability is configured.
        binding.featureSwitchFeatureTextview.setVisibility(widgetConfig.getFeature() != null ? VISIBLE : INVISIBLE);
        countdown = new Countdown(binding.featureSwitchFeatureTextview, null);
        countdown.start(0L);
        binding.featureSwitch.setOnCheckedChangeListener(switchChangeListener);
    }

    @Override
    public void onCreateWidget(@NotNull WidgetConfig widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        super.onCreateWidget(widget);
        widgetConfig = (FeatureSwitch) widget;
        binding = WidgetFeatureTimerSwitchBinding.inflate(getInflater(), this, false);
        addView(binding.getRoot());

        prepareView();
    }

    @Override
    public void updateWidget(@NotNull List<? extends CapabilityValue<?>> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        // For each of the two ids only the first matching value is used; an id missing from the
        // list leaves its view as it is.
        CapabilityValue<?> switchValue = null;
        CapabilityValue<?> timerValue = null;
        for (CapabilityValue<?> value : values) {
            if (switchValue == null && Intrinsics.areEqual(value.getId(), widgetConfig.getCapability())) {
                switchValue = value;
            } else if (timerValue == null && Intrinsics.areEqual(value.getId(), widgetConfig.getFeature())) {
                timerValue = value;
            }
        }
        if (switchValue != null) {
            CapabilityType switchType = switchValue.getCapabilityType();
            // Numbers mean on when non-zero; BOOL uses its own value; other types turn it off.
            final boolean isChecked = switchType == CapabilityType.NUMBER || switchType == CapabilityType.NUMBER_DECIMAL
                    ? ((NumberCapabilityValue) switchValue).getAsInt() != 0
                    : switchType == CapabilityType.BOOL && ((BooleanCapabilityValue) switchValue).getAsBoolean();
            post(() -> {
                // Detached around setChecked so a device value is not sent back as a user change.
                binding.featureSwitch.setOnCheckedChangeListener(null);
                binding.featureSwitch.setChecked(isChecked);
                binding.featureSwitch.setOnCheckedChangeListener(switchChangeListener);
            });
        }
        if (timerValue != null) {
            CapabilityType timerType = timerValue.getCapabilityType();
            // A value that is not a number counts as no time left.
            final long remainingMillis = timerType == CapabilityType.NUMBER || timerType == CapabilityType.NUMBER_DECIMAL
                    ? ((NumberCapabilityValue) timerValue).getAsInt() * 1000L : 0L;
            post(() -> countdown.start(remainingMillis));
        }
    }
}
