package com.obtalor.pga.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the P12 keystore password.
 */
@SuppressWarnings("SpellCheckingInspection")
@Retention(RetentionPolicy.CLASS)
public @interface P12Password {
}
