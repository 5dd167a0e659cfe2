package com.obtalor.pga.client;

import android.util.Log;

import com.google.gson.JsonParser;

import kotlin.text.Charsets;

/**
 * A {@link ResponseParser} that returns a {@link Response} out of an unfragmented byte array.
 *
 * An unfragmented byte array is one that contains a string value that can be parsed into a valid
 * JSON object.
 */
public final class UnFragmentedJSonResponseParser implements ResponseParser {

    private static final String TAG = "UnFragmentedJSonRP";

    @Override
    public String getResponseParserId() {
        return TAG;
    }

    @Override
    public Response parseResponse(byte[] data) throws ParseResponseException {
        Response result = null;
        if (data != null) {
            try {
                result = new Response(
                    data, JsonParser.parseString(new String(data, Charsets.UTF_8)).getAsJsonObject()
                );
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        } else {
            Log.d(TAG, "data is null");
        }
        return result;
    }
}
