/*
 * Serializes a Gson JsonObject to its JSON text, encoded as UTF-8 bytes.
 */
package com.obtalor.pga.client;

import com.google.gson.JsonObject;

import kotlin.text.Charsets;

public final class RequestKt {
    public static final byte[] asByteArray(JsonObject object) {
        return object.toString().getBytes(Charsets.UTF_8);
    }
}
