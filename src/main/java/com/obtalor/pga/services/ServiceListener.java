/*
 * Callback that receives the result data on success, or an error message and code.
 */
package com.obtalor.pga.services;

public interface ServiceListener<T> {
    void onSuccess(T data);
    void onError(String error, Integer code);
}
