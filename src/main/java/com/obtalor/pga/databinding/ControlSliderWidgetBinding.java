/*
 * Binds the control_slider_widget layout: a LinearLayout root holding two SeekBars, minimum and
 * maximum label TextViews, and an inner LinearLayout. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up the five ids in order and builds the binding only when all
 * of them are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obtalor.pga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtalor.pga.R;

import androidx.viewbinding.ViewBindings;

public final class ControlSliderWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both SeekBars are required. They are distinct views with separate ids, and bind fails if
     * either id is missing.
     */
    @NonNull
    public final SeekBar controlSliderDiscreteSeekbar;

    @NonNull
    public final TextView controlSliderMaxLabel;

    @NonNull
    public final TextView controlSliderMinLabel;

    @NonNull
    public final SeekBar controlSliderSeekbar;

    /**
     * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass;
     * otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout controlSliderSeekbarIntervals;

    private ControlSliderWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar controlSliderDiscreteSeekbar,
            @NonNull TextView controlSliderMaxLabel, @NonNull TextView controlSliderMinLabel,
            @NonNull SeekBar controlSliderSeekbar,
            @NonNull LinearLayout controlSliderSeekbarIntervals) {
        this.rootView = rootView;
        this.controlSliderDiscreteSeekbar = controlSliderDiscreteSeekbar;
        this.controlSliderMaxLabel = controlSliderMaxLabel;
        this.controlSliderMinLabel = controlSliderMinLabel;
        this.controlSliderSeekbar = controlSliderSeekbar;
        this.controlSliderSeekbarIntervals = controlSliderSeekbarIntervals;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlSliderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches to parent before binding when asked, and a null parent with attachToParent true
     * throws at addView. When a parent is given, it also supplies LayoutParams for the root from
     * the root's XML attributes.
     */
    @NonNull
    public static ControlSliderWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.control_slider_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both SeekBars are missing, the discrete one is reported, because it is looked up first. A
     * rootView that is not a ViewGroup also fails on that first lookup.
     */
    @NonNull
    public static ControlSliderWidgetBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.control_slider_discrete_seekbar;
            SeekBar controlSliderDiscreteSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (controlSliderDiscreteSeekbar == null) {
                break missingId;
            }

            id = R.id.control_slider_max_label;
            TextView controlSliderMaxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (controlSliderMaxLabel == null) {
                break missingId;
            }

            id = R.id.control_slider_min_label;
            TextView controlSliderMinLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (controlSliderMinLabel == null) {
                break missingId;
            }

            id = R.id.control_slider_seekbar;
            SeekBar controlSliderSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (controlSliderSeekbar == null) {
                break missingId;
            }

            id = R.id.control_slider_seekbar_intervals;
            LinearLayout controlSliderSeekbarIntervals = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlSliderSeekbarIntervals == null) {
                break missingId;
            }

            // The LinearLayout cast of rootView happens here, only after every lookup has
            // succeeded.
            return new ControlSliderWidgetBinding((LinearLayout) rootView,
                    controlSliderDiscreteSeekbar, controlSliderMaxLabel, controlSliderMinLabel,
                    controlSliderSeekbar, controlSliderSeekbarIntervals);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
