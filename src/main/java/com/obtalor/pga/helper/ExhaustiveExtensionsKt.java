/*
 * Identity helper: getExhaustive returns its argument unchanged, adding no behaviour.
 */
package com.obtalor.pga.helper;

public final class ExhaustiveExtensionsKt {

    public static final <T> T getExhaustive(T t) {
        return t;
    }

}
