package com.obtalor.pga.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the device service base URL string.
 */
@SuppressWarnings("SpellCheckingInspection")
@Retention(RetentionPolicy.CLASS)
public @interface DeviceBaseUrl {
}
