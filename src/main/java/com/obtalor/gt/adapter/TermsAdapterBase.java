/*
 * Abstract base type with no members, so it adds nothing to subclasses.
 */
package com.obtalor.gt.adapter;

public abstract class TermsAdapterBase {}
