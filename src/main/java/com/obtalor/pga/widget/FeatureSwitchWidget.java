/*
 * Shows one device capability as a toggle row, with an optional reading beside it and an icon that
 * can open the air quality screen. onCreateWidget must run first: it stores the FeatureSwitch
 * config, inflates the binding and calls prepareView, and every later method reads both fields.
 * When the user flips the switch, switchChangeListener calls onSwitchChanged, which wraps the new
 * state in a BooleanCapabilityValue for the capability change listener. When values arrive,
 * updateWidget detaches that listener and posts applySwitchState. That method sets the switch and
 * then reattaches the listener, so a pushed value is not echoed back as a user change.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.WidgetFeatureSwitchBinding;
import com.obtalor.pga.model.capability.BooleanCapabilityValue;
import com.obtalor.pga.model.capability.CapabilityType;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.EnumCapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.model.capability.StringCapabilityValue;
import com.obtalor.pga.screen.qualityair.QualityAirActivity;
import com.obtalor.pga.widget.model.FeatureSwitch;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row widget: the base class supplies the device id, inflater, resource lookups and the
 * capability change listener that this class reads.
 */
public final class FeatureSwitchWidget extends BaseWidget implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Joins the reading and its label with one space, e.g. "21.0" and a resolved label "ppm" give
     * "21.0 ppm".
     */
    public static final String FEATURE_FORMATTER = "%s %s";
    private WidgetFeatureSwitchBinding binding;
    /**
     * Assigned only in onCreateWidget, and almost every method dereferences it without a check, so
     * calling them earlier throws NullPointerException.
     */
    private FeatureSwitch widgetConfig;
    /**
     * Kept as one instance so it can be detached during programmatic updates and reattached
     * afterwards.
     */
    private final CompoundButton.OnCheckedChangeListener switchChangeListener;

    /**
     * Maps the switch state to 1 or 0 for the configured capability, e.g. turning it on sends 1.
     * The change is dropped without notice when no capability change listener is set.
     */
    private static final void onSwitchChanged(FeatureSwitchWidget featureSwitchWidget, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(featureSwitchWidget, "this$0");
        BooleanCapabilityValue booleanCapabilityValue = new BooleanCapabilityValue(featureSwitchWidget.getDeviceId(), featureSwitchWidget.widgetConfig.getCapability(), checked ? 1 : 0);
        CapabilityChangeListener capabilityChangeListener = featureSwitchWidget.getCapabilityChangeListener();
        if (capabilityChangeListener != null) {
            capabilityChangeListener.onCapabilityValueChange(booleanCapabilityValue);
        }
    }

    public FeatureSwitchWidget(Context context) {
        // Mask 6 is 2|4, so both attributeSet and defStyleAttr take their defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public FeatureSwitchWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attributeSet is kept and defStyleAttr defaults to
        // 0.
        this(context, attributeSet, 0, 4, null);
    }

    public FeatureSwitchWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Created after super returns, because it captures this instance.
        this.switchChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                FeatureSwitchWidget.onSwitchChanged(FeatureSwitchWidget.this, compoundButton, checked);
            }
        };
    }

    public /* synthetic */ FeatureSwitchWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. Any other
        // bits leave the passed values as they are.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Makes three independent passes over the values: the reading text, the switch state and
     * whether the icon is clickable. An empty list changes nothing but makes the icon not
     * clickable.
     */
    @Override // com.obtalor.pga.widget.BaseWidget
    public void updateWidget(List<? extends CapabilityValue<?>> list) {
        Intrinsics.checkNotNullParameter(list, "values");
        boolean isClickable = false;
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding = null;
        CapabilityValue<?> featureValue = null;
        // Only the first value whose id equals the configured feature is used. Later duplicates
        // are ignored.
        for (CapabilityValue<?> capabilityValue : list) {
            if (Intrinsics.areEqual(capabilityValue.getId(), this.widgetConfig.getFeature())) {
                featureValue = capabilityValue;
                break;
            }
        }
        if (featureValue != null) {
            // Stays empty for any other type, such as BOOL, or for a null type, so only the label
            // is shown.
            String text = "";
            CapabilityType featureType = featureValue.getCapabilityType();
            if (featureType != null) {
                switch (featureType) {
                    case NUMBER:
                    case NUMBER_DECIMAL:
                        // Always printed as a double, e.g. an integer 21 becomes "21.0".
                        text = String.valueOf(((NumberCapabilityValue) featureValue).getValue().doubleValue());
                        break;
                    case ENUM:
                        // The enum value is read as a Number and printed as its integer, e.g. 3
                        // gives "3".
                        text = String.valueOf(((Number) ((EnumCapabilityValue) featureValue).getValue()).intValue());
                        break;
                    case STRING:
                        text = ((StringCapabilityValue) featureValue).getValue();
                        break;
                }
            }
            final String featureText = text;
            // The text is copied into a final local for the lambda. post defers the text change to
            // the view's UI queue.
            post(() -> FeatureSwitchWidget.showFeatureValue(FeatureSwitchWidget.this, featureText));
        }
        CapabilityValue<?> switchValue = null;
        Iterator<? extends CapabilityValue<?>> it = list.iterator();
        while (it.hasNext()) {
            CapabilityValue<?> capabilityValue = it.next();
            if (Intrinsics.areEqual(capabilityValue.getId(), this.widgetConfig.getCapability())) {
                switchValue = capabilityValue;
                break;
            }
        }
        if (switchValue != null) {
            WidgetFeatureSwitchBinding widgetFeatureSwitchBinding2 = this.binding;
            if (widgetFeatureSwitchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                widgetFeatureSwitchBinding2 = null;
            }
            // Detach the listener so the programmatic update is not reported back as a user change
            widgetFeatureSwitchBinding2.featureSwitch.setOnCheckedChangeListener(null);
            CapabilityType switchType = switchValue.getCapabilityType();
            // For number types, any non-zero value means on, e.g. 2 gives true and 0 gives false.
            // BOOL uses getAsBoolean, and every other type gives false.
            final boolean checked = switchType == CapabilityType.NUMBER || switchType == CapabilityType.NUMBER_DECIMAL ? ((NumberCapabilityValue) switchValue).getAsInt() != 0 : switchType == CapabilityType.BOOL && ((BooleanCapabilityValue) switchValue).getAsBoolean();
            // The listener stays detached until this posted runnable runs. When no switch value is
            // present, the listener is left as it was.
            post(() -> FeatureSwitchWidget.applySwitchState(FeatureSwitchWidget.this, checked));
        }
        // A missing clickable list counts as empty, so the icon ends up not clickable.
        List<String> clickable = this.widgetConfig.getClickable();
        if (clickable == null) {
            clickable = CollectionsKt.emptyList();
        }
        // Clickability depends only on the current update. A later update that contains no listed
        // id turns clicking off again.
        if (!list.isEmpty()) {
            for (CapabilityValue<?> capabilityValue : list) {
                if (clickable.contains(capabilityValue.getId())) {
                    isClickable = true;
                    break;
                }
            }
        }
        if (isClickable) {
            WidgetFeatureSwitchBinding widgetFeatureSwitchBinding3 = this.binding;
            if (widgetFeatureSwitchBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                widgetFeatureSwitchBinding3 = null;
            }
            // A ripple background and this as click listener make the icon open the screen in
            // onClick.
            widgetFeatureSwitchBinding3.featureSwitchImage.setClickable(true);
            WidgetFeatureSwitchBinding widgetFeatureSwitchBinding4 = this.binding;
            if (widgetFeatureSwitchBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                widgetFeatureSwitchBinding4 = null;
            }
            widgetFeatureSwitchBinding4.featureSwitchImage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.feature_backgroud_ripple));
            WidgetFeatureSwitchBinding widgetFeatureSwitchBinding5 = this.binding;
            if (widgetFeatureSwitchBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                widgetFeatureSwitchBinding = widgetFeatureSwitchBinding5;
            }
            widgetFeatureSwitchBinding.featureSwitchImage.setOnClickListener(this);
            // Returning here skips the reset below, which otherwise undoes the clickable state,
            // the background and the listener.
            return;
        }
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding6 = this.binding;
        if (widgetFeatureSwitchBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureSwitchBinding6 = null;
        }
        // Reset path: the plain background and a null listener match the state used when nothing
        // is clickable.
        widgetFeatureSwitchBinding6.featureSwitchImage.setClickable(false);
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding7 = this.binding;
        if (widgetFeatureSwitchBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureSwitchBinding7 = null;
        }
        widgetFeatureSwitchBinding7.featureSwitchImage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.feature_backgroud));
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding8 = this.binding;
        if (widgetFeatureSwitchBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            widgetFeatureSwitchBinding = widgetFeatureSwitchBinding8;
        }
        widgetFeatureSwitchBinding.featureSwitchImage.setOnClickListener(null);
    }

    /**
     * Runs on the UI queue via post. The label is looked up from the config's feature type on each
     * call and formatted after the value.
     */
    private static final void showFeatureValue(FeatureSwitchWidget featureSwitchWidget, String value) {
        Intrinsics.checkNotNullParameter(featureSwitchWidget, "this$0");
        Intrinsics.checkNotNullParameter(value, "$value");
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding = featureSwitchWidget.binding;
        if (widgetFeatureSwitchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureSwitchBinding = null;
        }
        TextView textView = widgetFeatureSwitchBinding.featureSwitchFeatureTextview;
        String format = String.format(FEATURE_FORMATTER, Arrays.copyOf(new Object[]{value, featureSwitchWidget.getStringById(featureSwitchWidget.widgetConfig.getFeatureType())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
    }

    /**
     * setChecked runs before the listener is reattached. The reverse order would fire
     * onSwitchChanged and send the pushed value back as a change.
     */
    private static final void applySwitchState(FeatureSwitchWidget featureSwitchWidget, boolean checked) {
        Intrinsics.checkNotNullParameter(featureSwitchWidget, "this$0");
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding2 = featureSwitchWidget.binding;
        if (widgetFeatureSwitchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureSwitchBinding2 = null;
        }
        widgetFeatureSwitchBinding2.featureSwitch.setChecked(checked);
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding3 = featureSwitchWidget.binding;
        if (widgetFeatureSwitchBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureSwitchBinding3 = null;
        }
        widgetFeatureSwitchBinding3.featureSwitch.setOnCheckedChangeListener(featureSwitchWidget.switchChangeListener);
    }

    /**
     * The cast to FeatureSwitch throws ClassCastException for any other config type. The layout is
     * inflated without attaching and then added to this view explicitly.
     */
    @Override // com.obtalor.pga.widget.BaseWidget
    public void onCreateWidget(WidgetConfig widgetConfig) {
        Intrinsics.checkNotNullParameter(widgetConfig, "widget");
        super.onCreateWidget(widgetConfig);
        this.widgetConfig = (FeatureSwitch) widgetConfig;
        WidgetFeatureSwitchBinding inflate = WidgetFeatureSwitchBinding.inflate(getInflater(), this, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(getInflater(), this, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        addView(inflate.getRoot());
        // Must follow the binding assignment, since prepareView reads both the binding and
        // widgetConfig.
        prepareView();
    }

    /**
     * Applies the static config once: icon and description only when they are set, the reading's
     * visibility, and the first switch listener.
     */
    private final void prepareView() {
        String icon = this.widgetConfig.getIcon();
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding = null;
        if (icon != null) {
            WidgetFeatureSwitchBinding widgetFeatureSwitchBinding2 = this.binding;
            if (widgetFeatureSwitchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                widgetFeatureSwitchBinding2 = null;
            }
            widgetFeatureSwitchBinding2.featureSwitchImage.setImageDrawable(getDrawableById(icon));
        }
        String text = this.widgetConfig.getText();
        if (text != null) {
            WidgetFeatureSwitchBinding widgetFeatureSwitchBinding3 = this.binding;
            if (widgetFeatureSwitchBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                widgetFeatureSwitchBinding3 = null;
            }
            widgetFeatureSwitchBinding3.featureSwitchDescription.setText(getStringById(text));
        }
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding4 = this.binding;
        if (widgetFeatureSwitchBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureSwitchBinding4 = null;
        }
        // INVISIBLE hides the text but keeps its layout space, so the row does not shift when no
        // feature is configured.
        widgetFeatureSwitchBinding4.featureSwitchFeatureTextview.setVisibility(this.widgetConfig.getFeature() != null ? VISIBLE : INVISIBLE);
        WidgetFeatureSwitchBinding widgetFeatureSwitchBinding5 = this.binding;
        if (widgetFeatureSwitchBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            widgetFeatureSwitchBinding = widgetFeatureSwitchBinding5;
        }
        // Attached here so user toggles are reported even before the first updateWidget call.
        widgetFeatureSwitchBinding.featureSwitch.setOnCheckedChangeListener(this.switchChangeListener);
    }

    /**
     * Reached only while the icon is clickable. It always opens the air quality screen, whichever
     * listed id enabled clicking.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        getContext().startActivity(new Intent(getContext(), QualityAirActivity.class));
    }

    /**
     * Holds no members. It only backs the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
