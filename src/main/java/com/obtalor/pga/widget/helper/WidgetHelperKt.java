/*
 * Loads the widget layout from the pgawidget.json asset and turns each config into a view bound to
 * a device. loadWidgets reads the whole asset as text and parses it through Gson, with
 * WidgetDeserializer registered for the list-of-lists type, giving one list of configs per
 * component. createWidget then picks the view class from the config's type, sets the config's
 * visibility from the device's capabilities through setWidgetVisibility, and stamps the view with
 * the device uid.
 */
package com.obtalor.pga.widget.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.model.Device;
import com.obtalor.pga.model.capability.Capability;
import com.obtalor.pga.widget.BaseWidget;
import com.obtalor.pga.widget.ControlButtonsWidget;
import com.obtalor.pga.widget.ControlSliderWidget;
import com.obtalor.pga.widget.FanBoostWidget;
import com.obtalor.pga.widget.FeatureSwitchTimerWidget;
import com.obtalor.pga.widget.FeatureSwitchWidget;
import com.obtalor.pga.widget.FilterStatusWidget;
import com.obtalor.pga.widget.InfoWidget;
import com.obtalor.pga.widget.LabelsWidget;
import com.obtalor.pga.widget.LineWidget;
import com.obtalor.pga.widget.OnOffSwitchWidget;
import com.obtalor.pga.widget.deserializer.WidgetDeserializer;
import com.obtalor.pga.widget.model.ControlButtons;
import com.obtalor.pga.widget.model.ControlSlider;
import com.obtalor.pga.widget.model.FanBoost;
import com.obtalor.pga.widget.model.FeatureSwitch;
import com.obtalor.pga.widget.model.FilterStatus;
import com.obtalor.pga.widget.model.Info;
import com.obtalor.pga.widget.model.InfoValue;
import com.obtalor.pga.widget.model.Labels;
import com.obtalor.pga.widget.model.Line;
import com.obtalor.pga.widget.model.OnOffSwitch;
import com.obtalor.pga.widget.model.WidgetConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Scanner;

import kotlin.collections.CollectionsKt;

public final class WidgetHelperKt {

    /**
     * Asset name opened by loadWidgets through the AssetManager.
     */
    public static final String WIDGET_DESCRIPTOR_FILE = "pgawidget.json";

    /**
     * Returns null for a type with no case below, and then neither visibility nor device id is
     * touched. The device must be non-null whenever a view is built, since its capabilities and
     * uid are read.
     */
    public static final BaseWidget createWidget(Context ctx, WidgetConfig widgetConfig, Device device) {
        BaseWidget widget = null;
        // The FeatureSwitch model serves both FEATURE_SWITCH and FEATURE_SWITCH_TIMER, so the type
        // value, not the model class, decides between the two switch views.
        switch (widgetConfig.getType()) {

            case LINE:
                widget = new LineWidget(ctx, null, 0, 6, null);
                break;
            case INFO:
                widget = new InfoWidget(ctx);
                break;
            case LABELS:
                widget = new LabelsWidget(ctx, null, 0, 6, null);
                break;
            case CONTROL_BUTTONS:
                widget = new ControlButtonsWidget(ctx, null, 0, 6, null);
                break;
            case CONTROL_SLIDER:
                widget = new ControlSliderWidget(ctx, null, 0, 6, null);
                break;
            case FEATURE_SWITCH:
                widget = new FeatureSwitchWidget(ctx, null, 0, 6, null);
                break;
            case FEATURE_SWITCH_TIMER:
                widget = new FeatureSwitchTimerWidget(ctx, null, 0, 6, null);
                break;
            case ONOFF_SWITCH:
                widget = new OnOffSwitchWidget(ctx, null, 0, 6, null);
                break;
            case FILTER_STATUS:
                widget = new FilterStatusWidget(ctx);
                break;
            case FAN_BOOST:
                widget = new FanBoostWidget(ctx, null, 0, 6, null);
                break;
            default:
                break;
        }

        if (widget != null) {
            // Visibility is written onto the config object, not the view, so building the same
            // config for a second device overwrites the first result.
            setWidgetVisibility(widgetConfig, device.getCapabilities());
            widget.setDeviceId(device.getUid());
        }
        return widget;
    }

    /**
     * Throws on a missing asset, an empty file or malformed JSON rather than returning null;
     * sneakyThrow passes the original exception through unwrapped.
     */
    public static final List<List<WidgetConfig>> loadWidgets(Context context) {
        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(WIDGET_DESCRIPTOR_FILE);
            // This token must describe the same type as the one given to fromJson below, because
            // Gson picks a registered adapter by type; with a different type WidgetDeserializer
            // would not be used for the root.
            Type widgetListType = new TypeToken<List<? extends List<? extends WidgetConfig>>>() {
            }.getType();
            Gson gson = new GsonBuilder().registerTypeAdapter(widgetListType, WidgetDeserializer.INSTANCE).create();
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty file makes it throw NoSuchElementException. Closing the
            // Scanner closes the asset stream too.
            String text;
            try (Scanner scanner = new Scanner(inputStream)) {
                text = scanner.useDelimiter("\\A").next();
            }
            // A fresh token is built here, but its type compares equal to widgetListType, so the
            // registered deserializer handles the root element.
            List<List<WidgetConfig>> widgetList = gson.fromJson(text, new TypeToken<List<? extends List<? extends WidgetConfig>>>() {
            }.getType());
            return widgetList;
        } catch (Throwable throwable) {
            // The inferred type parameter lets checked exceptions, such as an IOException from
            // open, leave a method that declares none. The throw keyword only satisfies the
            // compiler, as sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets each config's visibility to VISIBLE when the device can show it and GONE otherwise.
     * Single-capability types need one capability for which Intrinsics.areEqual holds; dependency types need
     * every listed uid among the device's capability uids. Types not matched below keep whatever
     * visibility they had.
     */
    private static final void setWidgetVisibility(WidgetConfig widgetConfig, List<? extends Capability<?, ?>> capabilities) {
        if (widgetConfig instanceof ControlButtons) {
            Capability<?, ?> capability = null;

            for (Capability<?, ?> capability2 : capabilities) {
                // areEqual treats two nulls as equal, so a config with a null capability matches a
                // capability whose uid is null.
                if (Intrinsics.areEqual(capability2.getCapabilityUid(), ((ControlButtons) widgetConfig).getCapability())) {
                    capability = capability2;
                    // Only the first match matters; duplicate uids among the capabilities change
                    // nothing.
                    break;
                }
            }
            // A capability that no device capability matches, including the case of an empty
            // capabilities list, gives GONE.
            widgetConfig.setVisibility(capability != null ? View.VISIBLE : View.GONE);

        } else if (widgetConfig instanceof ControlSlider) {
            Capability<?, ?> capability = null;

            for (Capability<?, ?> capability2 : capabilities) {
                if (Intrinsics.areEqual(capability2.getCapabilityUid(), ((ControlSlider) widgetConfig).getCapability())) {
                    capability = capability2;
                    break;
                }

            }

            widgetConfig.setVisibility(capability != null ? View.VISIBLE : View.GONE);
        } else if (widgetConfig instanceof FeatureSwitch) {
            Capability<?, ?> capability = null;
            for (Capability<?, ?> capability2 : capabilities) {
                if (Intrinsics.areEqual(capability2.getCapabilityUid(), ((FeatureSwitch) widgetConfig).getCapability())) {
                    capability = capability2;
                    break;
                }
            }
            widgetConfig.setVisibility(capability != null ? View.VISIBLE : View.GONE);
        } else if (widgetConfig instanceof Info) { // Need to check for dependency and capability as well
            Collection<?> deps = widgetConfig.getDependency();
            // With no dependency list, an Info takes its visibility from its values. When a list
            // is present, the dependencies alone decide it and each value is then set on its own.
            if (deps == null || deps.isEmpty()) {
                Collection<?> values = ((Info) widgetConfig).getValues();
                if (values != null && !values.isEmpty()) {
                    // Values are evaluated first because the parent's visibility is counted from
                    // their results. With three values and one matching capability the Info stays
                    // VISIBLE; with none it becomes GONE. Without dependencies, an Info with no values
                    // is shown.
                    for (InfoValue infoValue : ((Info) widgetConfig).getValues()) {
                        // Each call lands in the InfoValue branch below and overwrites that
                        // value's visibility.
                        setWidgetVisibility(infoValue, capabilities);
                    }

                    Iterable infoValues = ((Info) widgetConfig).getValues();

                    final Collection visibleValues;
                    visibleValues = new ArrayList();

                    for (Object element : infoValues) {
                        InfoValue infoValue = (InfoValue) element;
                        if (infoValue.getVisibility() == View.VISIBLE) {
                            visibleValues.add(element);
                        }
                    }
                    widgetConfig.setVisibility(visibleValues.size() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    widgetConfig.setVisibility(View.VISIBLE);
                }
            } else {
                // collectionSizeOrDefault gives the size of a Collection and 10 otherwise; it only
                // presizes the list.
                Collection capabilityUids = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(capabilities, 10));

                for (Capability<?, ?> item : capabilities) {

                    capabilityUids.add(item.getCapabilityUid());

                }


                List<String> depArr = widgetConfig.getDependency();
                // Cannot fail here, since this branch runs only after deps was found non-null and
                // non-empty.
                Intrinsics.checkNotNull(depArr);
                // Dependencies [a, b] against capabilities [a, b, c] give VISIBLE; against [a]
                // alone they give GONE.
                widgetConfig.setVisibility(capabilityUids.containsAll(depArr) ? View.VISIBLE : View.GONE);

                // Values are updated even when the Info itself turns GONE, so each value keeps its
                // own capability result.
                for (InfoValue infoValue : ((Info) widgetConfig).getValues()) {
                    setWidgetVisibility(infoValue, capabilities);
                }

            }
        } else if (widgetConfig instanceof InfoValue) {

            Capability<?, ?> capability = null;

            for (Capability<?, ?> capability2 : capabilities) {
                // Same first-match lookup as the single-capability types above, keyed by the
                // value's own capability.
                if (Intrinsics.areEqual(capability2.getCapabilityUid(), ((InfoValue) widgetConfig).getCapability())) {
                    capability = capability2;
                    break;
                }
            }

            widgetConfig.setVisibility(capability != null ? View.VISIBLE : View.GONE);
        } else if (widgetConfig instanceof OnOffSwitch) {
            Capability<?, ?> capability = null;
            for (Capability<?, ?> capability2 : capabilities) {
                if (Intrinsics.areEqual(capability2.getCapabilityUid(), ((OnOffSwitch) widgetConfig).getCapability())) {
                    capability = capability2;
                    break;
                }
            }

            widgetConfig.setVisibility(capability != null ? View.VISIBLE : View.GONE);
        } else if (widgetConfig instanceof Line) {

            Collection<?> collection = widgetConfig.getDependency();
            // Unlike Labels and FilterStatus, an empty list is short-circuited here, with the same
            // VISIBLE result that containsAll would give.
            if (collection == null || collection.isEmpty()) {
                widgetConfig.setVisibility(View.VISIBLE);
            } else {
                List<String> depArr = widgetConfig.getDependency();
                if (depArr != null) {

                    Collection<String> capabilityUids = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(capabilities, 10));

                    for (Capability<?, ?> item : capabilities) {
                        capabilityUids.add(item.getCapabilityUid());
                    }
                    widgetConfig.setVisibility(capabilityUids.containsAll(depArr) ? View.VISIBLE : View.GONE);
                }
            }
        } else if (widgetConfig instanceof Labels) {
            // A null dependency list leaves it VISIBLE; an empty list also gives VISIBLE, since
            // containsAll of nothing is true.
            List<String> depArr = widgetConfig.getDependency();
            int visibility = View.VISIBLE;
            if (depArr != null) {

                Collection<String> capabilityUids = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(capabilities, 10));

                for (Capability<?, ?> item : capabilities) {
                    capabilityUids.add(item.getCapabilityUid());
                }
                // Dependency [a] against capabilities [b] gives GONE; duplicates in either list do
                // not change the result.
                visibility = capabilityUids.containsAll(depArr) ? View.VISIBLE : View.GONE;
            }
            widgetConfig.setVisibility(visibility);
        } else if (widgetConfig instanceof FanBoost) {
            Capability<?, ?> capability = null;
            for (Capability<?, ?> capability2 : capabilities) {
                if (Intrinsics.areEqual(capability2.getCapabilityUid(), ((FanBoost) widgetConfig).getCapability())) {

                    capability = capability2;
                    break;

                }
            }
            widgetConfig.setVisibility(capability != null ? View.VISIBLE : View.GONE);
        } else if (widgetConfig instanceof FilterStatus) {
            // Same rule as Labels: it starts VISIBLE, and only a non-null dependency list can turn
            // it GONE.
            int visibility = View.VISIBLE;
            List<String> depArr = widgetConfig.getDependency();
            if (depArr != null) {


                Collection<String> capabilityUids = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(capabilities, 10));
                for (Capability<?, ?> item : capabilities) {
                    capabilityUids.add(item.getCapabilityUid());
                }
                visibility = capabilityUids.containsAll(depArr) ? View.VISIBLE : View.GONE;
            }


            widgetConfig.setVisibility(visibility);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is, whatever T is inferred to be.
        throw (T) thrown;
    }

}
