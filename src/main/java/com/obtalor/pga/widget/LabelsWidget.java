/*
 * Shows two fixed text labels, left and right, whose texts come from string resources named in the
 * Labels config. onCreateWidget stores the config, inflates the layout, adds it to this view and
 * fills the labels. A side whose LabelValue is null keeps the layout's own text. Capability
 * updates change nothing, since the labels do not depend on device values.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obtalor.pga.databinding.WidgetLabelsBinding;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.widget.model.LabelValue;
import com.obtalor.pga.widget.model.Labels;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LabelsWidget extends BaseWidget {

    private Labels widgetConfig;
    private WidgetLabelsBinding binding;

    public LabelsWidget(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public LabelsWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default values for the optional arguments.
    public LabelsWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Same mask scheme as the other widgets: mask 6 drops both attrs and defStyleAttr, and
        // mask 4 drops only defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LabelsWidget(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private final void prepareView() {
        LabelValue leftValue = widgetConfig.getLeft();
        if (leftValue != null) {
            binding.labelLeftTextView.setText(getStringById(leftValue.getValue()));
        }
        LabelValue rightValue = widgetConfig.getRight();
        if (rightValue != null) {
            binding.labelRightTextView.setText(getStringById(rightValue.getValue()));
        }
    }

    @Override
    public void onCreateWidget(@NotNull WidgetConfig widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        super.onCreateWidget(widget);
        // The cast throws ClassCastException if the config is not a Labels, and binding must exist
        // before prepareView runs.
        widgetConfig = (Labels) widget;
        binding = WidgetLabelsBinding.inflate(getInflater(), this, false);
        addView(binding.getRoot());

        prepareView();
    }

    @Override
    public void updateWidget(@NotNull List<? extends CapabilityValue<?>> values) {
        // Values are only checked for null; nothing is displayed from them.
        Intrinsics.checkNotNullParameter(values, "values");
    }
}
