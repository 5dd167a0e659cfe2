/*
 * Connects a seekbar to a number capability in both directions. onCreateWidget inflates the layout
 * and calls prepareView, which stores the capability's minimum and maximum in bounds, labels both
 * ends and picks the continuous or discrete seekbar. The bounds and seekBar fields are then shared
 * by the update path and the report path. Incoming values are mapped from bounds onto the
 * seekbar's progress and applied on the UI thread. At the same time, the seekbar is enabled or
 * disabled through hasSatisfyDependencies. When the thumb is released, the progress is mapped back
 * onto bounds and sent to the capability change listener.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.databinding.ControlSliderWidgetBinding;
import com.obtalor.pga.model.Device;
import com.obtalor.pga.model.capability.Capability;
import com.obtalor.pga.model.capability.CapabilityType;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.NumberCapability;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.widget.model.ControlSlider;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * A slider for a number capability. Values go between the capability range and the seekbar's
 * progress range: 0 to 100, or with ticks one step for each value of the capability.
 */
public final class ControlSliderWidget extends BaseWidget {

    private ControlSliderWidgetBinding binding;
    /**
     * bounds holds the capability's minimum and maximum. It stays null when prepareView finds no
     * capability, and then notifyValueChanged and updateWidget do nothing.
     */
    private Pair<Double, Double> bounds;
    /**
     * seekBar is the seekbar in use: the continuous one, or the discrete one when ticks are on.
     * Every read and write of progress goes through it.
     */
    private SeekBar seekBar;
    private ControlSlider widgetConfig;
    /**
     * Only the end of a drag reports, so one value is sent for each drag rather than one for each
     * progress step.
     */
    private final SeekBar.OnSeekBarChangeListener seekbarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
            ControlSliderWidget.this.notifyValueChanged();
        }
    };

    public ControlSliderWidget(Context context) {
        // The mask 6 sets bits 2 and 4, so attributeSet defaults to null and defStyleAttr defaults
        // to 0.
        this(context, null, 0, 6, null);
    }

    public ControlSliderWidget(Context context, AttributeSet attributeSet) {
        // The mask 4 sets only bit 4, so attributeSet is kept and defStyleAttr defaults to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Default-arguments constructor: set bits in the mask select the default for that argument
    public ControlSliderWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ControlSliderWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private final void notifyValueChanged() {
        Pair<Double, Double> bounds = this.bounds;
        // Without bounds, the capability was not found and nothing is sent.
        if (bounds != null) {
            // Slider progress runs from 0 to the seekbar's max and is mapped back onto the
            // capability range
            int value = mapValue(this.seekBar.getProgress(), 0L, (long) this.seekBar.getMax(), (long) bounds.getFirst().doubleValue(), (long) bounds.getSecond().doubleValue());
            // Both bounds are truncated to long before mapping, so a range of 0.5 to 10.5 is
            // treated as 0 to 10. The result is always sent as a decimal number value.
            NumberCapabilityValue createNumberDecimalCapabilityValue = NumberCapabilityValue.Companion.createNumberDecimalCapabilityValue(getDeviceId(), widgetConfig.getCapability(), value);
            CapabilityChangeListener capabilityChangeListener = getCapabilityChangeListener();
            // When no listener is set, the value is dropped.
            if (capabilityChangeListener != null) {
                capabilityChangeListener.onCapabilityValueChange(createNumberDecimalCapabilityValue);
            }
        }
    }

    private final void prepareView() {
        // The continuous seekbar is the default and is replaced below when ticks are on.
        this.seekBar = binding.controlSliderSeekbar;
        Device device = getRepository().getDeviceById(getDeviceId());
        // A missing device is tolerated: capability stays null, bounds stay null and neither label
        // is set.
        Capability capability = null;
        if (device != null) {
            capability = device.getCapabilityById(widgetConfig.getCapability());
        }
        if (capability != null) {
            switch (capability.getCapabilityType()) {
                case NUMBER:
                case NUMBER_DECIMAL:
                    NumberCapability numberCapability = (NumberCapability) capability;
                    this.bounds = new Pair<>(Double.valueOf(numberCapability.getMinValue().doubleValue()), Double.valueOf(numberCapability.getMaxValue().doubleValue()));
                    break;
                // Capability types other than the two number types get bounds of 0 to 0.
                default:
                    this.bounds = new Pair<>(Double.valueOf(0.0d), Double.valueOf(0.0d));
                    break;
            }
            Pair<Double, Double> currentBounds = this.bounds;
            TextView textView = binding.controlSliderMinLabel;
            Object[] objArr = new Object[2];
            objArr[0] = currentBounds.getFirst();
            objArr[1] = getStringById(widgetConfig.getUom());
            // Each label shows its bound rounded to no decimals, followed by the unit string. For
            // example, a minimum of 16.0 with the unit "°C" gives " 16 °C". The formatting uses
            // the default locale.
            String format = String.format(" %.0f %s", Arrays.copyOf(objArr, 2));
            textView.setText(format);
            TextView textView2 = binding.controlSliderMaxLabel;
            Object[] objArr2 = new Object[2];
            objArr2[0] = currentBounds.getSecond();
            objArr2[1] = getStringById(widgetConfig.getUom());
            String format2 = String.format(" %.0f %s", Arrays.copyOf(objArr2, 2));
            textView2.setText(format2);
        }
        // With ticks, the continuous seekbar is hidden and the discrete one shown, which then
        // takes over as seekBar.
        if (widgetConfig.getTicks()) {
            binding.controlSliderSeekbar.setVisibility(GONE);
            binding.controlSliderDiscreteSeekbar.setVisibility(VISIBLE);
            this.seekBar = binding.controlSliderDiscreteSeekbar;
            // With bounds of 10 to 30, the discrete seekbar gets a max of 20, one step for each
            // unit. With ticks on and no bounds, the max is 0.
            Pair<Double, Double> currentBounds = this.bounds;
            // The discrete seekbar's max is the capability range, maximum minus minimum, truncated
            // to int, or 0 when there are no bounds.
            seekBar.setMax(currentBounds != null ? (int) (currentBounds.getSecond().doubleValue() - currentBounds.getFirst().doubleValue()) : 0);
        }
        // The listener is attached to whichever seekbar ends up in use.
        seekBar.setOnSeekBarChangeListener(this.seekbarListener);
    }

    @Override // com.obtalor.pga.widget.BaseWidget
    public void onCreateWidget(WidgetConfig widget) {
        super.onCreateWidget(widget);
        // Any config other than ControlSlider throws a ClassCastException here.
        this.widgetConfig = (ControlSlider) widget;
        this.binding = ControlSliderWidgetBinding.inflate(getInflater(), this, false);
        addView(binding.getRoot());
        prepareView();
    }

    @Override // com.obtalor.pga.widget.BaseWidget
    public void updateWidget(List<? extends CapabilityValue<?>> values) {
        CapabilityValue<?> capabilityValue;
        // The first value whose id equals the configured capability id is used.
        // Intrinsics.areEqual treats two nulls as equal.
        Iterator<? extends CapabilityValue<?>> it = values.iterator();
        while (true) {
            if (!it.hasNext()) {
                capabilityValue = null;
                break;
            }
            CapabilityValue<?> next = it.next();
            if (Intrinsics.areEqual(next.getId(), widgetConfig.getCapability())) {
                capabilityValue = next;
                break;
            }
        }
        if (capabilityValue != null) {
            CapabilityType capabilityType = capabilityValue.getCapabilityType();
            double d;
            // Values of any other type are treated as 0, which maps to the progress for the lower
            // bound.
            if (capabilityType == CapabilityType.NUMBER || capabilityType == CapabilityType.NUMBER_DECIMAL) {
                d = ((Number) ((NumberCapabilityValue) capabilityValue).getValue()).doubleValue();
            } else {
                d = 0.0d;
            }
            Pair<Double, Double> currentBounds = this.bounds;
            // Without bounds, incoming values leave the seekbar untouched.
            if (currentBounds != null) {
                // The value is truncated to int and then mapped from the capability range onto 0
                // to the seekbar's max.
                final int mappedProgress = mapValue((int) d, (long) currentBounds.getFirst().doubleValue(), (long) currentBounds.getSecond().doubleValue(), 0L, (long) seekBar.getMax());
                // The progress is computed here, and posting applies it on the UI thread along
                // with the same list of values.
                post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        ControlSliderWidget.updateWidget$lambda$5$lambda$4$lambda$3(ControlSliderWidget.this, mappedProgress, values);
                    }
                });
            }
        }
    }

    // The listener is detached while the progress is set, so no change is reported back
    private static final void updateWidget$lambda$5$lambda$4$lambda$3(ControlSliderWidget this$0, int progress, List values) {
        SeekBar seekBar = this$0.seekBar;
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setProgress(progress);
        // Enabling is recomputed on every update, from the same list of values that set the
        // progress.
        seekBar.setEnabled(this$0.hasSatisfyDependencies(this$0.widgetConfig.getDependency(), values));
        seekBar.setOnSeekBarChangeListener(this$0.seekbarListener);
    }
}
