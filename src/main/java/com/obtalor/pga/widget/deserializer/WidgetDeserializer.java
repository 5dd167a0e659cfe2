/*
 * Turns a widget descriptor JSON object into a list of widget-config lists, one inner list per
 * entry of its "components" array. deserialize walks each component's "widgets" array in order and
 * passes each widget object to parseWidgetByType. That method reads the widget's "type" string,
 * maps it to a WidgetType constant and asks the Gson context to build the matching model class.
 * Widgets that come back null are dropped, while the outer list keeps one entry per component.
 */
package com.obtalor.pga.widget.deserializer;

import com.obtalor.pga.widget.model.ControlButtons;
import com.obtalor.pga.widget.model.ControlSlider;
import com.obtalor.pga.widget.model.FanBoost;
import com.obtalor.pga.widget.model.FeatureSwitch;
import com.obtalor.pga.widget.model.FilterStatus;
import com.obtalor.pga.widget.model.Info;
import com.obtalor.pga.widget.model.Labels;
import com.obtalor.pga.widget.model.Line;
import com.obtalor.pga.widget.model.OnOffSwitch;
import com.obtalor.pga.widget.model.WidgetConfig;
import com.obtalor.pga.widget.model.WidgetType;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class WidgetDeserializer implements JsonDeserializer<List<? extends List<? extends WidgetConfig>>> {

    /**
     * Holds no state, so one shared instance serves every Gson registration; the private
     * constructor keeps it the only one.
     */
    public static final WidgetDeserializer INSTANCE = new WidgetDeserializer();

    private WidgetDeserializer() {

    }


    /**
     * Returns null when context is null, since every branch needs it to build the model. A missing
     * "type" key fails at getAsString, and a string naming no WidgetType constant makes valueOf
     * throw IllegalArgumentException, which aborts the whole parse.
     */
    private WidgetConfig parseWidgetByType(JsonObject jsonObject, JsonDeserializationContext context) {
        WidgetConfig widgetConfig = null;
        String widgetType = jsonObject.get("type").getAsString();
        switch (WidgetType.valueOf(widgetType)) {
            case LINE:
                widgetConfig = context != null ? context.deserialize(jsonObject, Line.class) : null;
                break;
            case INFO:
                widgetConfig = context != null ? context.deserialize(jsonObject, Info.class) : null;
                break;
            case LABELS:
                widgetConfig = context != null ? context.deserialize(jsonObject, Labels.class) : null;
                break;
            case CONTROL_BUTTONS:
                widgetConfig = context != null ? context.deserialize(jsonObject, ControlButtons.class) : null;
                break;
            case CONTROL_SLIDER:
                widgetConfig = context != null ? context.deserialize(jsonObject, ControlSlider.class) : null;
                break;
            case FEATURE_SWITCH:
            // Both switch kinds share one model, so a {"type":"FEATURE_SWITCH_TIMER"} object also
            // yields a FeatureSwitch.
            case FEATURE_SWITCH_TIMER:
                widgetConfig = context != null ? context.deserialize(jsonObject, FeatureSwitch.class) : null;
                break;
            case ONOFF_SWITCH:
                widgetConfig = context != null ? context.deserialize(jsonObject, OnOffSwitch.class) : null;
                break;
            case FILTER_STATUS:
                widgetConfig = context != null ? context.deserialize(jsonObject, FilterStatus.class) : null;
                break;
            case FAN_BOOST:
                widgetConfig = context != null ? context.deserialize(jsonObject, FanBoost.class) : null;
                break;
        }
        return widgetConfig;
    }

    @Override
    public List<List<WidgetConfig>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        List<List<WidgetConfig>> widgetList = new ArrayList<>();
        // Expects the root to be an object holding a "components" array; any other shape makes
        // these getAs calls throw.
        JsonArray componentArr = json.getAsJsonObject().get("components").getAsJsonArray();
        for (int i = 0; i < componentArr.size(); i++) {
            JsonArray widgetArr = componentArr.get(i).getAsJsonObject().get("widgets").getAsJsonArray();
            List<WidgetConfig> widgets = new ArrayList<>();
            for (int j = 0; j < widgetArr.size(); j++) {
                WidgetConfig widgetConfig = parseWidgetByType(widgetArr.get(j).getAsJsonObject(), context);
                // A component with three widgets where one comes back null contributes a list of
                // two.
                if (widgetConfig != null)
                    widgets.add(widgetConfig);
            }
            // Added even when empty, so outer index i still matches component i of the JSON.
            widgetList.add(widgets);
        }

        return widgetList;
    }
}
