/*
 * Dialog fragment that either starts a timer, letting the user pick a number of minutes, or stops
 * a running one, and reports the choice to a Listener. Callers build it through the Companion,
 * which sets the listener, the customizable flag, the running flag and a value in seconds as plain
 * fields before showing it. onViewCreated uses mRunning and mCustomizable to choose the title, the
 * message and which buttons appear. The add and remove buttons step the minute count within 1..120
 * and wrap around at both ends. Cancel, start and stop each notify the listener and dismiss the
 * dialog.
 */
package com.obtalor.pga.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.DialogTimerBinding;

public final class TimerFragmentDialog extends AppCompatDialogFragment {

    /**
     * Single instance behind the static newInstance and show methods, which only forward to it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set in onCreateView; getBinding throws if it is read before then.
     */
    private DialogTimerBinding _binding;
    /**
     * Lower and upper bounds, both inclusive, of the minute count that the add and remove buttons
     * wrap between.
     */
    private static final int MIN_VALUE = 1;
    private static final int MAX_VALUE = 120;
    private boolean mRunning;
    private Listener mListener;
    /**
     * Minutes, not seconds; setValue converts the incoming seconds and the start button converts
     * back.
     */
    private int mValue;
    private boolean mCustomizable;

    public interface Listener {
        void onStart(int sec);
        void onStop();
        void onCancel();
    }

    public static final TimerFragmentDialog newInstance(
            Listener listener, int value, boolean running, boolean cumstomizable) {
        return Companion.newInstance(listener, value, running, cumstomizable);
    }

    public static final TimerFragmentDialog show(FragmentManager fragmentManager, Listener listener,
                                                 int value, boolean running, boolean cumstomizable) {
        return Companion.show(fragmentManager, listener, value, running, cumstomizable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before onCreateDialog builds the dialog, so the no-title theme is
        // applied to it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        // Recreated after a rotation, the dialog has lost its listener and settings, so it closes;
        // the header opens it afresh.
        if (savedInstanceState != null && mListener == null) dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        var dialog = super.onCreateDialog(savedInstanceState);
        // A touch outside the dialog does not close it, so onCancel is reached only through the
        // cancel button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = DialogTimerBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    private DialogTimerBinding getBinding() {
        DialogTimerBinding binding = _binding;
        // checkNotNull throws a NullPointerException when the binding is null, which is the case
        // before onCreateView has run.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().timerCancelButton.setOnClickListener(it -> {
            if (mListener != null) mListener.onCancel();
            this.dismiss();
        });
        getBinding().timerStartButton.setOnClickListener( it -> {
            // Minutes are turned back into seconds for the listener; for example, 5 minutes is
            // reported as 300.
            mListener.onStart(mValue * 60);
            this.dismiss();
        });
        getBinding().timerStopButton.setOnClickListener(it -> {
            mListener.onStop();
            this.dismiss();
        });
        // A running timer gets the stop title, message and button; otherwise the time picker and
        // the start button are shown.
        getBinding().timerTitleTextView.setText(getString(mRunning ? R.string.device_timer_dialog_disable_title : R.string.device_timer_dialog_enable_title));
        getBinding().timerMessageTextView.setText(getString(mRunning ? R.string.device_timer_dialog_disable_message : R.string.device_timer_dialog_enable_message));
        getBinding().timerTimeContainer.setVisibility(mRunning ? View.GONE : View.VISIBLE);
        getBinding().timerStopButton.setVisibility(mRunning ? View.VISIBLE : View.GONE);
        getBinding().timerStartButton.setVisibility(mRunning ? View.GONE : View.VISIBLE);
        // When the dialog is not customizable the add and remove buttons are hidden, so the value
        // passed in is the one that gets started.
        getBinding().timerAddButton.setVisibility(mCustomizable ? View.VISIBLE : View.GONE);
        getBinding().timerAddButton.setOnClickListener(it -> {
            increaseValue();
        });
        getBinding().timerRemoveButton.setVisibility(mCustomizable ? View.VISIBLE : View.GONE);
        getBinding().timerRemoveButton.setOnClickListener(it -> {
            decreaseValue();
        });
        getBinding().timerTimeTextView.setText(getString(R.string.device_timer_dialog_time_template, mValue));
    }

    /**
     * Steps up by one minute and wraps to the minimum past the top: 5 becomes 6, and 120 becomes
     * 1.
     */
    private void increaseValue() {
        if (mValue < MAX_VALUE) {
            mValue++;
            getBinding().timerTimeTextView.setText(getString(R.string.device_timer_dialog_time_template, mValue));
        } else {
            mValue = MIN_VALUE;
            getBinding().timerTimeTextView.setText(getString(R.string.device_timer_dialog_time_template, mValue));
        }
    }

    /**
     * Steps down by one minute and wraps to the maximum below the bottom: 5 becomes 4, and 1
     * becomes 120.
     */
    private void decreaseValue() {
        if (mValue > MIN_VALUE) {
            mValue--;
            getBinding().timerTimeTextView.setText(getString(R.string.device_timer_dialog_time_template, mValue));
        } else {
            mValue = MAX_VALUE;
            getBinding().timerTimeTextView.setText(getString(R.string.device_timer_dialog_time_template, mValue));
        }
    }

    public void setCumstomizable(boolean customizable) {
        mCustomizable = customizable;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setRunning(boolean running) {
        mRunning = running;
    }

    /**
     * Integer division drops the remainder and no range check is made: 90 seconds gives 1 minute
     * and 30 seconds gives 0. From 0, add moves to 1 and remove wraps to 120.
     */
    public void setValue(int sec) {
        mValue = sec / 60;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * the outer class can create its single instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The settings are held in fields rather than in the fragment's arguments, so a fragment
         * recreated by the system comes back without them.
         */
        public final TimerFragmentDialog newInstance(Listener listener, int value, boolean running, boolean cumstomizable) {
            var fragment = new TimerFragmentDialog();
            fragment.setListener(listener);
            fragment.setCumstomizable(cumstomizable);
            fragment.setRunning(running);
            fragment.setValue(value);
            return fragment;
        }

        public final TimerFragmentDialog show(FragmentManager fragmentManager,
                                              Listener listener, int value,
                                              boolean running, boolean cumstomizable) {
            // Each check throws a NullPointerException that names the parameter when its argument
            // is null.
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(listener, "listener");
            var fragment = newInstance(listener, value, running, cumstomizable);
            // The fragment is added under an empty tag.
            fragment.show(fragmentManager, "");
            return fragment;
        }

    }

}
