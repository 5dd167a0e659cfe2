package com.obtalor.pga.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the resource id of the P12 keystore.
 */
@SuppressWarnings("SpellCheckingInspection")
@Retention(RetentionPolicy.CLASS)
public @interface P12InputResourceId {
}
