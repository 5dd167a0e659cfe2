/*
 * Converts raw message bytes to a Response; each implementation reports an identifier.
 */
package com.obtalor.pga.client;

public interface ResponseParser {
    Response parseResponse(byte[] data) throws ParseResponseException;

    String getResponseParserId();
}
