/*
 * Shows one button for each integer value of a number capability, from its minimum to its maximum,
 * and reports a click as that button's value. onCreateWidget inflates the layout and calls
 * prepareView, which reads the capability from the repository, sets startValue and adds the
 * buttons in value order. Both updateWidget and the click listener depend on that order and on
 * startValue. An incoming list selects the button that matches the configured capability's value
 * and deselects the rest, with each change posted to the UI thread. A click builds a
 * NumberCapabilityValue and passes it to the capability change listener, if one is set.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.WidgetControlButtonsBinding;
import com.obtalor.pga.helper.NumberConverterHelperKt;
import com.obtalor.pga.model.Device;
import com.obtalor.pga.model.capability.Capability;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.NumberCapability;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.widget.model.ControlButtons;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.Iterator;
import java.util.List;

public final class ControlButtonsWidget extends BaseWidget {

    public static final Companion Companion = new Companion(null);

    private static final int MIN_IMAGE_DP_SIZE = 12;
    private static final int MAX_IMAGE_DP_SIZE = 28;

    private WidgetControlButtonsBinding binding;
    private ControlButtons widgetConfig;
    /**
     * The capability minimum, which the first button shows; each button's value is this plus its
     * position in the container.
     */
    private int startValue;
    private final View.OnClickListener buttonClickListener;

    public ControlButtonsWidget(Context context) {
        // The mask 6 sets bits 2 and 4, so attributeSet defaults to null and defStyleAttr defaults
        // to 0.
        this(context, null, 0, 6, null);
    }

    public ControlButtonsWidget(Context context, AttributeSet attributeSet) {
        // The mask 4 sets only bit 4, so attributeSet is kept and defStyleAttr defaults to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Default-arguments constructor: set bits in the mask select the default for that argument
    public ControlButtonsWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ControlButtonsWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Every button shares this one listener, which finds the clicked button by comparing it
        // with the container's children.
        buttonClickListener = view -> buttonClickListener$lambda$4(this, view);
    }

    private final void prepareView() {
        Device device = getRepository().getDeviceById(getDeviceId());
        // A device id with no device in the repository makes this throw a NullPointerException.
        Intrinsics.checkNotNull(device);
        Capability capability = device.getCapabilityById(widgetConfig.getCapability());
        // When the device lacks the capability, no buttons are added and startValue stays 0, so
        // updates and clicks find no children.
        if (capability != null) {
            // The capability must be a NumberCapability or this cast throws a ClassCastException.
            // The int cast truncates toward zero, so a minimum of 1.9 gives startValue 1.
            startValue = (int) ((NumberCapability) capability).getMinValue().doubleValue();
            int endValue = (int) ((NumberCapability) capability).getMaxValue().doubleValue();
            // A minimum above the maximum adds no buttons.
            if (startValue <= endValue) {
                int i = startValue;
                // The loop breaks on endValue before i++, so i never steps past endValue, even
                // when endValue is Integer.MAX_VALUE.
                while (true) {
                    // Each child is inflated without being attached and is added below once its
                    // listener, label and icon are set. The label reads OFF for value 0 and shows
                    // the number otherwise.
                    View child = getInflater().inflate(R.layout.widget_fan_button, binding.buttonContainer, false);
                    child.setOnClickListener(buttonClickListener);
                    ((TextView) child.findViewById(R.id.fun_button_textView)).setText(i == 0 ? "OFF" : String.valueOf(i));
                    ImageView imageView = (ImageView) child.findViewById(R.id.fan_button_imageView);
                    // The first button gets the off icon and is sized as if it held endValue. With
                    // min 0 and max 5 it is 12 + 16 * 5 / 5 = 28 dp, the same as the button for 5.
                    if (i == startValue) {
                        imageView.setImageDrawable(getDrawableById(widgetConfig.getOffButtonIcon()));
                        imageView.setLayoutParams(getLayoutParamByIndex(endValue, startValue, endValue));
                    } else {
                        // Every later button gets the on icon and grows with its value.
                        imageView.setImageDrawable(getDrawableById(widgetConfig.getOnButtonIcon()));
                        imageView.setLayoutParams(getLayoutParamByIndex(i, startValue, endValue));
                    }
                    // Children are appended in value order, so the child at position i stands for
                    // startValue + i.
                    binding.buttonContainer.addView(child);
                    if (i == endValue) {
                        break;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * The change is posted so that the view is changed on the UI thread, whichever thread calls
     * this.
     */
    private final void updateWidget(final View child, final boolean isSelected) {
        post(new Runnable() {
            @Override
            public final void run() {
                updateWidget$lambda$3$lambda$2(child, ControlButtonsWidget.this, isSelected);
            }
        });
    }

    // Icon size grows with the index from MIN_IMAGE_DP_SIZE, reaching MAX_IMAGE_DP_SIZE at endValue
    private final LinearLayout.LayoutParams getLayoutParamByIndex(int index, int startValue, int endValue) {
        // With min 0 and max 5, index 3 gives 12 + 16 * 3 / 5 = 12 + 9 = 21 dp by integer division,
        // before dpToPx. A single-value range gives its one button MIN_IMAGE_DP_SIZE.
        int size = NumberConverterHelperKt.dpToPx(MIN_IMAGE_DP_SIZE + (MAX_IMAGE_DP_SIZE - MIN_IMAGE_DP_SIZE) * (index - startValue) / Math.max(endValue - startValue, 1));
        return new LinearLayout.LayoutParams(size, size);
    }

    @Override // com.obtalor.pga.widget.BaseWidget
    public void onCreateWidget(WidgetConfig widget) {
        // binding and widgetConfig must both be set before prepareView runs, because it reads each
        // of them.
        super.onCreateWidget(widget);
        // Any config other than ControlButtons throws a ClassCastException here.
        widgetConfig = (ControlButtons) widget;
        binding = WidgetControlButtonsBinding.inflate(getInflater(), this, false);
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
        // When no value matches, the buttons keep their current state.
        if (capabilityValue != null) {
            int childCount = binding.buttonContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // With startValue 1 and a received value of 3, only child 2 is selected and every
                // other child is deselected. A value that is not a NumberCapabilityValue fails the
                // cast.
                View child = binding.buttonContainer.getChildAt(i);
                // A button is highlighted when the value it shows, startValue plus its position,
                // equals the received value.
                updateWidget(child, startValue + i == ((NumberCapabilityValue) capabilityValue).getAsInt());
            }
        }
    }

    private static final void buttonClickListener$lambda$4(ControlButtonsWidget this$0, View it) {
        // Children are compared by identity. A view that is not in the container sends nothing.
        // With startValue 0, clicking the third child sends 2.
        int childCount = this$0.binding.buttonContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The value sent is the one the clicked child shows: startValue plus its position.
            if (Intrinsics.areEqual(this$0.binding.buttonContainer.getChildAt(i), it)) {
                NumberCapabilityValue createNumberCapabilityValue = NumberCapabilityValue.Companion.createNumberCapabilityValue(this$0.getDeviceId(), this$0.widgetConfig.getCapability(), this$0.startValue + i);
                CapabilityChangeListener capabilityChangeListener = this$0.getCapabilityChangeListener();
                // When no listener is set, the click is dropped.
                if (capabilityChangeListener != null) {
                    capabilityChangeListener.onCapabilityValueChange(createNumberCapabilityValue);
                }
            }
        }
    }

    /**
     * When selected, the icon is tinted colorAccent, and otherwise light_gray; SRC_IN replaces the
     * icon's own colors. The view is also marked selected.
     */
    private static final void updateWidget$lambda$3$lambda$2(View view, ControlButtonsWidget this$0, boolean isSelected) {
        ((ImageView) view.findViewById(R.id.fan_button_imageView)).setColorFilter(ContextCompat.getColor(this$0.getContext(), isSelected ? R.color.colorAccent : R.color.light_gray), PorterDuff.Mode.SRC_IN);
        view.setSelected(isSelected);
    }

    /**
     * This companion has no members. Its marker constructor lets the static field create it with
     * null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
