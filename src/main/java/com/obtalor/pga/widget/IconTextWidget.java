/*
 * Shows one capability value as text, optionally beside an icon. onCreateWidget stores the
 * InfoValue config, inflates the layout into this view and shows a placeholder of "0" in the unit
 * format. updateWidget later picks the value whose id matches the configured capability, turns it
 * into a string by its type and posts the formatted text to the UI thread. Both methods rely on
 * widgetConfig and binding, so onCreateWidget must run before any update.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obtalor.pga.databinding.IconTextWidgetBinding;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.EnumCapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.model.capability.StringCapabilityValue;
import com.obtalor.pga.widget.model.InfoValue;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IconTextWidget extends BaseWidget {

    private InfoValue widgetConfig;
    private IconTextWidgetBinding binding;

    public IconTextWidget(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public IconTextWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default values for the optional arguments.
    public IconTextWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: the one-argument constructor passes mask 6, so both bits apply and attrs
        // becomes null and defStyleAttr 0. The two-argument constructor passes 4, which keeps
        // attrs and zeroes only defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public IconTextWidget(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final void prepareView() {
        String str = widgetConfig.getIcon();
        if (str != null) {
            binding.icon.setImageDrawable(getDrawableById(str));
        }
        TextView textView = binding.text;
        // The unit string is a format resource, so a format such as "%s W" makes the placeholder
        // read "0 W". When the config names no icon, the icon is left untouched.
        String format = String.format(getStringById(widgetConfig.getUom()), Arrays.copyOf(new Object[]{"0"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
    }

    @Override
    public void onCreateWidget(@NotNull WidgetConfig widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        super.onCreateWidget(widget);
        widgetConfig = (InfoValue) widget;
        binding = IconTextWidgetBinding.inflate(getInflater(), this, false);
        addView(binding.getRoot());

        prepareView();
    }

    @Override
    public void updateWidget(@NotNull List<? extends CapabilityValue<?>> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        // Only the first value with a matching id is used; with no match the text keeps its
        // previous value.
        CapabilityValue capabilityValue = values.stream().filter(capabilityValue1 -> Intrinsics.areEqual(capabilityValue1.getId(), widgetConfig.getCapability())).findFirst().orElse(null);
        if (capabilityValue != null) {
            // NUMBER and NUMBER_DECIMAL both go through getAsInt. A null or unlisted type yields
            // an empty string, which still replaces the text.
            final String value = capabilityValue.getCapabilityType() != null ? switch (capabilityValue.getCapabilityType()) {
                case ENUM -> ((EnumCapabilityValue) capabilityValue).toString();
                case NUMBER_DECIMAL,
                     NUMBER -> String.valueOf(((NumberCapabilityValue) capabilityValue).getAsInt());
                case STRING -> ((StringCapabilityValue) capabilityValue).getValue();
                default -> "";
            } : "";
            // The string is computed here and captured, and the text change is queued on the
            // view's UI thread, so updateWidget may be called off that thread.
            this.post(() -> {
                TextView textView = binding.text;
                String format = String.format(getStringById(widgetConfig.getUom()), Arrays.copyOf(new Object[]{value}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView.setText(format);
            });
        }
    }
}
