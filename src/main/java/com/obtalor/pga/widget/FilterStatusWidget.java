/*
 * Shows the status of a main filter and an optional secondary filter, each row with an icon,
 * title, remaining hours, filter name, warning icon and resolve button. onCreateWidget must run
 * first, since it stores the FilterStatus config and inflates the binding that every other method
 * uses. updateWidget matches incoming capability values by the ids held in that config and posts
 * the resulting view changes to the UI thread. It also sets the two service-function flags that
 * the resolve buttons read when clicked. A click either opens a dialog that can lead to
 * ServiceFncActivity, or sends a boolean capability and clears the row's warning at once.
 */
package com.obtalor.pga.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.obtalor.pga.R;
import com.obtalor.pga.databinding.WidgetFilterStatusBinding;
import com.obtalor.pga.helper.ContextExtensionsKt;
import com.obtalor.pga.model.capability.BooleanCapabilityValue;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.EnumCapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.screen.servicefnc.ServiceFncActivity;
import com.obtalor.pga.widget.model.FilterStatus;
import com.obtalor.pga.widget.model.WidgetConfig;

import java.util.List;

import kotlin.Unit;

public final class FilterStatusWidget extends BaseWidget {
    /**
     * Assigned in onCreateWidget and null until then, so updateWidget and the click handlers
     * depend on that call having happened.
     */
    private FilterStatus widgetConfig;
    
    private WidgetFilterStatusBinding binding;

    /**
     * True when the last values list holding the service function command id had a match; it keeps
     * its old value when the config has no such id.
     */
    private boolean hasServiceFnc;
    /**
     * True only when the enable capability is found, is a BooleanCapabilityValue and reads true;
     * otherwise false.
     */
    private boolean isServiceFncEnabled;

    /**
     * When enabled, the confirmation dialog's OK action opens the service screen for the given
     * filter index and cancel has no action; when disabled, a single-message dialog is shown and
     * no navigation happens.
     */
    private void checkFncStatus(int filterConfig) {
        if(isServiceFncEnabled) {

            ContextExtensionsKt.showDialog(
                    this.getContext(),
                    getContext().getString(R.string.filter_security_message),
                    R.string.ok ,
                    () -> { goToServiceFncActivity(filterConfig); return Unit.INSTANCE; },
                    R.string.cancel,
                    null);
        } else {
            ContextExtensionsKt.showDialog(
                    this.getContext(),
                    getContext().getString(R.string.filter_turn_off_hood));
        }
    }
    
    /**
     * filterConfig is ServiceFncActivity.FIRST_FILTER or SECOND_FILTER, passed on as an extra so
     * the activity knows which filter row was chosen.
     */
    private void goToServiceFncActivity(int filterConfig) {
        Intent intent = new Intent(getContext(), ServiceFncActivity.class);
        intent.putExtra(ServiceFncActivity.EXTRA_FILTER_KEY, filterConfig);
        getContext().startActivity(intent);        
    }
    
    private void prepareView(){
        binding.mainFilter.filterIconImageView.setImageDrawable(getDrawableById(widgetConfig.getMainFilterIcon()));
        // Both rows share the title, warning icon and button text; only the filter icons differ.
        binding.mainFilter.filtersLabelTextView.setText(getStringById(widgetConfig.getTitle()));
        binding.mainFilter.filterWarningIconImageView.setImageDrawable(getDrawableById(widgetConfig.getWarningIcon()));

        AppCompatButton resolveButton = binding.mainFilter.filterResolveButton;
        resolveButton.setText(getStringById(widgetConfig.getButtonText()));
        // Without a service function, the click sends a BooleanCapabilityValue built from the main
        // filter worn id and 0, then resets the row locally without waiting for the next
        // updateWidget.
        resolveButton.setOnClickListener(view -> {
            if(hasServiceFnc) {
                checkFncStatus(ServiceFncActivity.FIRST_FILTER);
            } else {
                BooleanCapabilityValue value = new BooleanCapabilityValue(getDeviceId(),
                        widgetConfig.getMainFilterWorn(), 0);
                CapabilityChangeListener capabilityChangeListener = getCapabilityChangeListener();
                // With no listener, nothing is sent, yet the UI is still reset below.
                if (capabilityChangeListener != null) {
                    capabilityChangeListener.onCapabilityValueChange(value);
                }
                // Both calls post to the view's queue, so the warning is hidden before the
                // remaining time shows 0 hours.
                updateUI(binding.mainFilter.getRoot(), false);
                updateUI(binding.mainFilter.getRoot(), 0);
            }
        });

        binding.secondaryFilter.filterIconImageView.setImageDrawable(getDrawableById(widgetConfig.getSecondaryFilterIcon()));
        binding.secondaryFilter.filtersLabelTextView.setText(getStringById(widgetConfig.getTitle()));
        binding.secondaryFilter.filterWarningIconImageView.setImageDrawable(getDrawableById(widgetConfig.getWarningIcon()));

        AppCompatButton secondaryResolveButton = binding.secondaryFilter.filterResolveButton;
        secondaryResolveButton.setText(getStringById(widgetConfig.getButtonText()));
        // Same flow as the main button, but it uses SECOND_FILTER and the secondary filter worn
        // id.
        secondaryResolveButton.setOnClickListener(view -> {
            if (hasServiceFnc) {
                    checkFncStatus(ServiceFncActivity.SECOND_FILTER);
            } else {
                BooleanCapabilityValue value = new BooleanCapabilityValue(getDeviceId(),
                        widgetConfig.getSecondaryFilterWorn(), 0);
                CapabilityChangeListener capabilityChangeListener = getCapabilityChangeListener();
                if (capabilityChangeListener != null) {
                    capabilityChangeListener.onCapabilityValueChange(value);
                }
                updateUI(binding.secondaryFilter.getRoot(), false);
                updateUI(binding.secondaryFilter.getRoot(), 0);
            }
        });
    }
    
    /**
     * remainingTime is already in hours and is formatted through the hours_template string.
     */
    private void updateUI(View rootView, int remainingTime) {
        post(() -> {
            ((TextView) rootView.findViewById(R.id.filter_remaining_time_textView)).setText(
                    getContext().getString(R.string.hours_template, remainingTime));
        });
    }
    
    /**
     * Sets the filter name text on the row, posted so it is safe to call from any thread.
     */
    private void updateUI(View rootView, String title) {
        post(() -> ((TextView) rootView.findViewById(R.id.filter_name_textView)).setText(title));
    }
    
    /**
     * true shows the resolve button and warning icon and colors the remaining time tomato; false
     * sets them GONE, so they take no space, and uses dim gray.
     */
    private void updateUI(View rootView, boolean mustResolved) {
        this.post(() -> {
            rootView.findViewById(R.id.filter_resolve_button)
                    .setVisibility(mustResolved ? VISIBLE : GONE);
            rootView.findViewById(R.id.filter_warning_icon_imageView)
                    .setVisibility(mustResolved ? VISIBLE : GONE);
            ((TextView) rootView.findViewById(R.id.filter_remaining_time_textView))
                    .setTextColor(mustResolved ?
                            ContextCompat.getColor(this.getContext(), R.color.tomato) :
                            ContextCompat.getColor(this.getContext(), R.color.dim_gray));
        });
    }

    @Override
    public void onCreateWidget(@NonNull WidgetConfig widget) {
        super.onCreateWidget(widget);
        // The config must be a FilterStatus, or this cast throws ClassCastException.
        this.widgetConfig = (FilterStatus) widget;
        // Inflated without attaching, then added explicitly; prepareView must come after this
        // because it reads the binding.
        this.binding = WidgetFilterStatusBinding.inflate(getInflater(), this, false);
        addView(this.binding.getRoot());
        this.prepareView();
    }
    
    @Override
    public void updateWidget(@NonNull List<? extends CapabilityValue<?>> values) {

        // A null command id skips the lookup, leaving hasServiceFnc unchanged.
        if (widgetConfig.getServiceFunctionCommand() != null) {
            CapabilityValue<?> capabilityValue = values.stream().filter(capability -> capability.getId().equals(widgetConfig.getServiceFunctionCommand()))
                    .findFirst()
                    .orElse(null);
            hasServiceFnc = capabilityValue != null;
        }

        if (widgetConfig.getServiceFunctionEnable() != null) {
            CapabilityValue<?> capability = values.stream()
                    .filter(capabilityValue -> capabilityValue.getId().equals(widgetConfig.getServiceFunctionEnable()))
                    .findFirst()
                    .orElse(null);
            // A missing or non-boolean capability counts as disabled.
            isServiceFncEnabled = (capability instanceof BooleanCapabilityValue) ? ((BooleanCapabilityValue) capability).getAsBoolean() : false;
        }

        // If getFilterMode is null, equals finds no match, so filterMode is null and the secondary
        // row is left as it is.
        CapabilityValue<?> filterMode = values.stream().filter(capability -> capability.getId().equals(widgetConfig.getFilterMode()))
                .findFirst()
                .orElse(null);

        if (filterMode != null) {
            // Assumes an EnumCapabilityValue holding a Number; mode 1 shows the secondary row and
            // any other value hides it.
            if (((Number) ((EnumCapabilityValue) filterMode).getValue()).intValue() == 1) {
                // Visibility is set inside this task, while each nested updateUI posts again, so
                // the row contents change on a later pass of the queue.
                this.post(() -> {
                    binding.secondaryFilter.getRoot().setVisibility(VISIBLE);

                    // The lookups run on the UI thread against the values list captured by the
                    // lambda.
                    CapabilityValue<?> wornStatus = values.stream()
                            .filter(capability -> capability.getId().equals(widgetConfig.getSecondaryFilterWorn()))
                            .findFirst()
                            .orElse(null);
                    if (wornStatus != null) {
                        updateUI(binding.secondaryFilter.getRoot(), ((BooleanCapabilityValue) wornStatus).getAsBoolean());
                    }

                    CapabilityValue<?> remainingTime = values.stream()
                            .filter(capability -> capability.getId().equals(widgetConfig.getSecondaryFilterValue()))
                            .findFirst()
                            .orElse(null);

                    if (remainingTime != null) {
                        // Seconds are turned into whole hours by integer division, so 7199 gives 1
                        // hour.
                        updateUI(binding.secondaryFilter.getRoot(), ((NumberCapabilityValue) remainingTime).getAsInt() / 3600);
                    }

                    CapabilityValue<?> filterType = values.stream().filter(capability -> capability.getId().equals(widgetConfig.getFilterType()))
                            .findFirst()
                            .orElse(null);

                    if(filterType != null){
                        // Type code 0, 1 and 2 select their own names; any other code, or a
                        // missing type, falls back to the general name.
                        switch(((Number) ((EnumCapabilityValue) filterType).getValue()).intValue()){
                            case 0:
                                updateUI(binding.secondaryFilter.getRoot(), getContext().getString(R.string.filter_type_fca));
                                break;
                            case 1:
                                updateUI(binding.secondaryFilter.getRoot(), getContext().getString(R.string.filter_type_fcrl_ae));
                                break;
                            case 2:
                                updateUI(binding.secondaryFilter.getRoot(), getContext().getString(R.string.filter_type_fccr_ae));
                                break;
                            default:
                                updateUI(binding.secondaryFilter.getRoot(), getContext().getString(R.string.filter_type_general));
                        }
                    } else {
                        updateUI(binding.secondaryFilter.getRoot(), getContext().getString(R.string.filter_type_general));
                    }
                });
            } else {
                // Posted like the mode 1 branch: on the UI thread, after any earlier show.
                this.post(() -> binding.secondaryFilter.getRoot().setVisibility(GONE));
            }
        }

        // The main filter row is updated in every mode, whether or not the secondary row is shown.
        CapabilityValue<?> wornStatus = values.stream().filter(capability -> capability.getId().equals(widgetConfig.getMainFilterWorn()))
                .findFirst()
                .orElse(null);

        if (wornStatus != null) {
            updateUI(binding.mainFilter.getRoot(), ((BooleanCapabilityValue) wornStatus).getAsBoolean());
        }

        CapabilityValue<?> remainingTime = values.stream().filter(capability -> capability.getId().equals(widgetConfig.getMainFilterValue()))
                .findFirst()
                .orElse(null);

        if (remainingTime != null) {
            // Same seconds-to-hours truncation, so 5400 seconds shows 1 hour.
            updateUI(binding.mainFilter.getRoot(), ((NumberCapabilityValue) remainingTime).getAsInt() / 3600);
        }
    }
    
    /**
     * Each constructor chains to the three-argument one, with null attributes and a 0 default
     * style.
     */
    public FilterStatusWidget(Context context) {
        this(context, null);
    }
    
    public FilterStatusWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public FilterStatusWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
