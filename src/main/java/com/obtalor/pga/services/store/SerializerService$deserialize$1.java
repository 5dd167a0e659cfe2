/*
 * Gson type token whose type the generic stream deserializer passes to fromJson.
 */
package com.obtalor.pga.services.store;

import com.google.gson.reflect.TypeToken;

public final class SerializerService$deserialize$1 extends TypeToken {
}
