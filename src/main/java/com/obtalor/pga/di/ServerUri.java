package com.obtalor.pga.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the MQTT server URI string.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ServerUri {
}
