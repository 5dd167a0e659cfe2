/*
 * Gson serializer that turns a capability value into a JSON object with its id. When the
 * capability type is one of the five handled cases, it also adds a value field typed to match:
 * integer, decimal, enum, string or boolean. A null type yields an object holding only the id.
 */
package com.obtalor.pga.services.device;

import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.model.capability.BooleanCapabilityValue;
import com.obtalor.pga.model.capability.CapabilityType;
import com.obtalor.pga.model.capability.CapabilityValue;
import com.obtalor.pga.model.capability.EnumCapabilityValue;
import com.obtalor.pga.model.capability.NumberCapabilityValue;
import com.obtalor.pga.model.capability.StringCapabilityValue;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class CapabilityValueSerializer implements JsonSerializer<CapabilityValue<?>> {

    @Override
    public JsonElement serialize(CapabilityValue<?> src, Type type, JsonSerializationContext context) {
        // A null src fails here with an exception before any JSON is built.
        Intrinsics.checkNotNullParameter(src, "src");

        JsonObject obj = new JsonObject();
        obj.addProperty("id", src.getId());

        CapabilityType capabilityType = src.getCapabilityType();
        if (capabilityType != null) {
            // Each case casts src to the subclass for its type, so a value whose type disagrees
            // with its class throws ClassCastException.
            switch (capabilityType) {
                case NUMBER: {
                    // The int from getAsInt is written as a JSON number, so a value reporting 3
                    // serializes as "value": 3 with no decimal part.
                    obj.addProperty("value", Integer.valueOf(((NumberCapabilityValue) src).getAsInt()));
                    break;
                }
                case NUMBER_DECIMAL: {
                    obj.addProperty("value", ((NumberCapabilityValue) src).getValue());
                    break;
                }
                case ENUM: {
                    obj.addProperty("value", ((EnumCapabilityValue) src).getValue());
                    break;
                }
                case STRING: {
                    obj.addProperty("value", ((StringCapabilityValue) src).getValue());
                    break;
                }
                case BOOL: {
                    obj.addProperty("value", ((BooleanCapabilityValue) src).getValue());
                    break;
                }
            }
        }
        return obj;
    }
}
