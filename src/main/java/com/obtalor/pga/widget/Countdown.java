package com.obtalor.pga.widget;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.obtalor.pga.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Counts a remaining time down in a text view as HH:mm:ss, or shows no_time when none is left. An
 * optional view is enabled while time is left.
 */
final class Countdown {
    private static final String TIMER_TEMPLATE = "HH:mm:ss";
    private static final String TIMER_TEMPLATE_ZONE = "UTC";

    private final TextView timeView;
    private final View activeView;
    private CountDownTimer countDownTimer;

    Countdown(TextView timeView, View activeView) {
        this.timeView = timeView;
        this.activeView = activeView;
    }

    /**
     * Only one countdown writes the time; each call restarts it from the given value. Call it on the
     * UI thread, where the ticks then arrive too.
     */
    void start(long remainingMillis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (remainingMillis > 0L) {
            countDownTimer = new CountDownTimer(remainingMillis, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    show(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    show(0L);
                }
            }.start();
        } else {
            show(0L);
        }
    }

    private void show(long time) {
        if (activeView != null) {
            activeView.setEnabled(time > 0L);
        }
        if (time > 0L) {
            // Formatting the duration as a UTC time keeps the local offset out: 90 s shows
            // "00:01:30".
            SimpleDateFormat formatter = new SimpleDateFormat(TIMER_TEMPLATE, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone(TIMER_TEMPLATE_ZONE));
            timeView.setText(formatter.format(new Date(time)));
        } else {
            timeView.setText(timeView.getContext().getString(R.string.no_time));
        }
    }
}
