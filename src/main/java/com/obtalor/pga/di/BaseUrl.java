package com.obtalor.pga.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the base URL string.
 */
@Retention(RetentionPolicy.CLASS)
public @interface BaseUrl {
}
