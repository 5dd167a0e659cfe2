/*
 * Callback for calls with no result value: success, or an error message and code.
 */
package com.obtalor.pga.services;

public interface SimpleServiceListener {
    void onSuccess();
    void onError(String error, Integer code);
}
