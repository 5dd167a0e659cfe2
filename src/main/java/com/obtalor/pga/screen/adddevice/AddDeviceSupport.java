/*
 * Empty abstract class with no members, so it cannot be instantiated on its own.
 */
package com.obtalor.pga.screen.adddevice;

public abstract class AddDeviceSupport {

}
