package com.obtalor.pga.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the pattern that matches device capabilities topics.
 */
@Retention(RetentionPolicy.CLASS)
public @interface CapabilitiesPattern {
}
