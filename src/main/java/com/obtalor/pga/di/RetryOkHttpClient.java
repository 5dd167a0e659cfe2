package com.obtalor.pga.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This qualifier is needed to differentiate the definition of the OkHttpClient when,
 * as in this case, there are two different definitions
 */
@SuppressWarnings("SpellCheckingInspection")
@Retention(RetentionPolicy.CLASS)
public @interface RetryOkHttpClient {
}
