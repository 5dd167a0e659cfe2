/*
 * Reported states of a call: succeeded, failed, or still loading.
 */
package com.obtalor.pga.services;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
