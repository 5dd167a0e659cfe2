/*
 * Base checked exception for request failures; ParseResponseException extends it.
 */
package com.obtalor.pga.client;

public class RequestException extends Exception {}
