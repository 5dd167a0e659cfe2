/*
 * Marker annotation with no members, kept in class files but not visible at runtime.
 */
package com.obtalor.pga.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UserBaseUrl {
}
