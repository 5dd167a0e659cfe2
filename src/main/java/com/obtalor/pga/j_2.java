/*
 * Declares an abstract class with nothing inside its body at all.
 */
package com.obtalor.pga;

public abstract class j_2 {
}
