package com.obtalor.pga.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.WidgetFanBoostBinding;
import com.obtalor.pga.model.capability.CapabilityType;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.widget.model.FanBoost;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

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

    public static final String TIMER_TEMPLATE = "HH:mm:ss";
    public static final String TIMER_TEMPLATE_ZONE = "UTC";

    private FanBoost widgetConfig;
    private WidgetFanBoostBinding binding;
    private CountDownTimer countDownTimer;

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
        updateBoostUi(0L);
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
            post(() -> startBoostTimer(remainingMillis));
        }
    }

    private final void startBoostTimer(long remainingMillis) {
        // Only one countdown writes the time; each update restarts it from the reported value.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (remainingMillis > 0L) {
            countDownTimer = new CountDownTimer(remainingMillis, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateBoostUi(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    updateBoostUi(0L);
                }
            }.start();
        } else {
            updateBoostUi(0L);
        }
    }

    private final void updateBoostUi(long time) {
        binding.fanBoostStatusLabel.setEnabled(time > 0L);
        if (time > 0L) {
            // Formatting the duration as a UTC time keeps the local offset out: 90 s shows
            // "00:01:30".
            SimpleDateFormat formatter = new SimpleDateFormat(TIMER_TEMPLATE, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone(TIMER_TEMPLATE_ZONE));
            binding.boostTimerTextView.setText(formatter.format(new Date(time)));
        } else {
            binding.boostTimerTextView.setText(getContext().getString(R.string.no_time));
        }
    }
}
