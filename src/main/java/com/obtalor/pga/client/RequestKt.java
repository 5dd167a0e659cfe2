package com.obtalor.pga.client;

import com.google.gson.JsonObject;

import i7.d_2;

public final class RequestKt {
    public static final byte[] asByteArray(JsonObject object) {
        return object.toString().getBytes(d_2.b);
    }
}
