package com.obtalor.pga.services.device

/**
 * Base of the models the device service publishes: each one carries the time it was created.
 */
open class BaseServiceModel(open val timestamp: Long)
