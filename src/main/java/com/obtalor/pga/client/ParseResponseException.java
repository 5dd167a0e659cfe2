/*
 * Checked exception declared by ResponseParser.parseResponse; catchable as a RequestException.
 */
package com.obtalor.pga.client;

public final class ParseResponseException extends RequestException {}
