/*
 * Draws a horizontal divider: onCreateWidget builds a plain View, sized and coloured from the Line
 * config, and adds it to this layout. No layout is inflated and no binding is kept. updateWidget
 * does nothing beyond its null check, so the line never changes after creation.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obtalor.pga.helper.NumberConverterHelperKt;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.widget.model.Line;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LineWidget extends BaseWidget {

    private Line widgetConfig;

    public LineWidget(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public LineWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default values for the optional arguments.
    public LineWidget(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LineWidget(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateWidget(@NotNull WidgetConfig widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        super.onCreateWidget(widget);
        this.widgetConfig = (Line) widget;

        // Stroke width and the four margins are given in dp and converted to pixels, so the line
        // keeps the same physical thickness across screen densities.
        int heightPx = NumberConverterHelperKt.dpToPx(widgetConfig.getStrokeWidth());

        // Create LayoutParams for the View
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, heightPx
        );
        // Margins are passed in the order left, top, right, bottom, which is the order setMargins
        // expects.
        params.setMargins(NumberConverterHelperKt.dpToPx(widgetConfig.getMarginLeft()), 
                NumberConverterHelperKt.dpToPx(widgetConfig.getMarginTop()),
                NumberConverterHelperKt.dpToPx(widgetConfig.getMarginRight()),
                NumberConverterHelperKt.dpToPx(widgetConfig.getMarginBottom()));

        // The line is a direct child of this LinearLayout, and width MATCH_PARENT makes it span
        // the row.
        View lineView = new View(getContext());
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for one it cannot parse, which aborts widget creation.
        lineView.setBackgroundColor(Color.parseColor(widgetConfig.getStrokeColor()));
        lineView.setLayoutParams(params);

        this.addView(lineView);
    }

    @Override
    public void updateWidget(@NotNull List<? extends CapabilityValue<?>> values) {
        Intrinsics.checkNotNullParameter(values, "values");
    }
}
