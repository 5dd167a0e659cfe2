/*
 * Binds an on/off switch to one device capability in both directions. Toggling the switch sends a
 * BooleanCapabilityValue of 1 or 0 for the configured capability to the capability change
 * listener, if one is set. updateWidget reads the matching incoming value and sets the switch to
 * it on the UI thread. onCreateWidget must run first, because it stores the OnOffSwitch config and
 * inflates the binding that both paths use.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.obtalor.pga.databinding.WidgetOnoffSwitchBinding;
import com.obtalor.pga.model.capability.BooleanCapabilityValue;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.widget.model.OnOffSwitch;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnOffSwitchWidget extends BaseWidget {

    private OnOffSwitch widgetConfig;
    private WidgetOnoffSwitchBinding binding;

    /**
     * widgetConfig is read each time the switch changes, not when the field is initialised, so the
     * lambda can exist before onCreateWidget runs. With no listener set, the change is dropped.
     */
    private final CompoundButton.OnCheckedChangeListener switchChangeListener = (button, isChecked) -> {
        CapabilityValue capabilityValue = new BooleanCapabilityValue(getDeviceId(), widgetConfig.getCapability(), isChecked ? 1 : 0);
        CapabilityChangeListener listener = getCapabilityChangeListener();
        if (listener != null) {
            listener.onCapabilityValueChange(capabilityValue);
        }
    };

    public OnOffSwitchWidget(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public OnOffSwitchWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default values for the optional arguments.
    public OnOffSwitchWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OnOffSwitchWidget(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final void prepareView() {
        String str = widgetConfig.getText();
        if (str != null) {
            binding.onoffWidgetText.setText(getStringById(str));
        }
        binding.onoffWidgetSwitch.setOnCheckedChangeListener(switchChangeListener);
    }

    @Override
    public void onCreateWidget(@NotNull WidgetConfig widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        super.onCreateWidget(widget);
        widgetConfig = (OnOffSwitch) widget;
        binding = WidgetOnoffSwitchBinding.inflate(getInflater(), this, false);
        addView(binding.getRoot());

        prepareView();
    }

    @Override
    public void updateWidget(@NotNull List<? extends CapabilityValue<?>> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        // Finds the first value whose id equals the configured capability. The result is null when
        // none matches, and then the switch is left as it is.
        final CapabilityValue capabilityValue = (CapabilityValue) SequencesKt.firstOrNull(SequencesKt.filter(CollectionsKt.asSequence(values), new Function1() {
            // Untyped invoke required by Function1; it casts its argument and delegates to the
            // typed version below.
            @Override
            public Object invoke(Object p1) {
                return invoke((CapabilityValue) p1);
            }

            public final Boolean invoke(CapabilityValue capabilityValue) {
                Intrinsics.checkNotNullParameter(capabilityValue, "c");

                return Intrinsics.areEqual(capabilityValue.getId(), widgetConfig.getCapability());
            }
        }));
        if (capabilityValue != null) {

            // A numeric value counts as on when non-zero, so 2 turns the switch on and 0 turns it
            // off. BOOL uses getAsBoolean, and a null or other type forces the switch off.
            boolean isChecked = capabilityValue.getCapabilityType() != null ? switch (capabilityValue.getCapabilityType()) {
                case NUMBER_DECIMAL,
                     NUMBER -> ((NumberCapabilityValue) capabilityValue).getAsInt() != 0;
                case BOOL -> ((BooleanCapabilityValue) capabilityValue).getAsBoolean();
                default -> false;
            } : false;

            this.post(() -> {
                // The listener is removed while the state is set, so this update does not fire
                // switchChangeListener and send the same value back to the device. It is restored
                // afterwards.
                binding.onoffWidgetSwitch.setOnCheckedChangeListener(null);
                binding.onoffWidgetSwitch.setChecked(isChecked);
                binding.onoffWidgetSwitch.setOnCheckedChangeListener(switchChangeListener);

            });
        }
    }
}
