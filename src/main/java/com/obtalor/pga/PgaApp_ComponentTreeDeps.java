/*
 * Declares an empty final class with no fields or methods at all.
 */
package com.obtalor.pga;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PgaApp_ComponentTreeDeps {}
