/*
 * A vertical card that holds widgets and passes capability values to them. The constructor
 * inflates the card layout and adds its root to this view. addWidget places widgets in the inner
 * widgetContainer group, and updateWidget hands the same value list to every BaseWidget in that
 * group.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obtalor.pga.databinding.WidgetcardContainerBinding;
import com.obtalor.pga.model.capability.CapabilityValue;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WidgetContainer extends LinearLayout {

    private WidgetcardContainerBinding binding;

    public WidgetContainer(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public WidgetContainer(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default values for the optional arguments.
    public WidgetContainer(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public WidgetContainer(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root is the
        // only child the constructor adds to this layout.
        this.binding = WidgetcardContainerBinding.inflate(LayoutInflater.from(context), this, false);
        this.addView(this.binding.getRoot());
    }


    public final void addWidget(@NotNull BaseWidget widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");

        // Widgets go into the inner group, not into this layout itself, and that inner group is
        // the one updateWidget scans.
        binding.widgetContainer.addView(widget);
    }

    public final void updateWidget(@NotNull List<? extends CapabilityValue<?>> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        int count = binding.widgetContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.widgetContainer.getChildAt(i);
            // Non-widget children are skipped, and each widget picks out the values it needs
            // itself.
            if (child instanceof BaseWidget) {
                ((BaseWidget) child).updateWidget(values);
            }
        }
    }
}
