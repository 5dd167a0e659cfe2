/*
 * Gives each quality-air capability its reading on a device, its icon, status label, colour and
 * unit, as extension functions resolved through a Context. getValueFor produces the Int that
 * getLabelFor and getColorFor then classify against the same bands per capability, so inside the
 * bands label and colour agree. Every when lists all four capabilities with no else branch, so a
 * new capability stops these functions compiling until each handles it. Strings, colours and
 * drawables are looked up through the given context on each call, so they follow its locale and
 * theme.
 */
package com.obtalor.pga.screen.qualityair

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.obtalor.pga.R
import com.obtalor.pga.model.Device
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.model.capability.NumberCapabilityValue
import com.obtalor.pga.model.capability.QualityAirCapability

/**
 * All four branches do the same lookup and cast. If the lookup yields null or a value of another
 * type, the cast throws instead of returning a default.
 */
fun QualityAirCapability.getValueFor(device: Device): Int =
    when (this) {
        QualityAirCapability.IAQ500 -> device.getCapabilityValueById(capabilityUid) as NumberCapabilityValue
        QualityAirCapability.CO2 -> device.getCapabilityValueById(capabilityUid) as NumberCapabilityValue
        QualityAirCapability.TEMP -> device.getCapabilityValueById(capabilityUid) as NumberCapabilityValue
        QualityAirCapability.HUM -> device.getCapabilityValueById(capabilityUid) as NumberCapabilityValue
    }.asInt

/**
 * The Drawable? comes straight from ContextCompat.getDrawable, so callers must handle null.
 */
fun QualityAirCapability.getIconFor(context: Context): Drawable? =
    when (this) {
        QualityAirCapability.IAQ500 ->
            ContextCompat.getDrawable(context, R.drawable.ic_quality_air)
        QualityAirCapability.CO2 ->
            ContextCompat.getDrawable(context, R.drawable.ic_co2)
        QualityAirCapability.TEMP ->
            ContextCompat.getDrawable(context, R.drawable.ic_temp)
        QualityAirCapability.HUM ->
            ContextCompat.getDrawable(context, R.drawable.ic_hum)
    }

/**
 * Bands are inclusive. An index or CO2 value outside every band gets the "bad" label, a temperature
 * or humidity one the "good" label. For example, CO2 1500 gives co2_warn, and CO2 3500 gives co2_bad.
 */
fun QualityAirCapability.getLabelFor(context: Context, value: Int) =
    when (this) {
        QualityAirCapability.IAQ500 -> {
            // For example, 150 lies in 101..200 and gives the warn label, while 600 and -1 reach
            // else and read bad.
            when (value) {
                in 0..100 -> context.getString(R.string.quality_air_label_good)
                in 101..200 -> context.getString(R.string.quality_air_label_warn)
                in 201..500 -> context.getString(R.string.quality_air_label_bad)
                else -> context.getString(R.string.quality_air_label_bad)
            }
        }
        QualityAirCapability.CO2 -> {
            when (value) {
                in 0..1000 -> context.getString(R.string.co2_good)
                in 1001..2000 -> context.getString(R.string.co2_warn)
                in 2001..3000 -> context.getString(R.string.co2_bad)
                else -> context.getString(R.string.co2_bad)
            }
        }
        QualityAirCapability.TEMP -> {
            // A reading below 0, such as -5, or above 85 reaches else and reads good, the same as
            // 10.
            when (value) {
                in 0..20 -> context.getString(R.string.temp_good)
                in 21..65 -> context.getString(R.string.temp_warn)
                in 66..85 -> context.getString(R.string.temp_bad)
                else -> context.getString(R.string.temp_good)
            }
        }
        QualityAirCapability.HUM -> {
            // Only 0..100 is banded, so 120 or -3 reads good.
            when (value) {
                in 0..20 -> context.getString(R.string.hum_good)
                in 21..65 -> context.getString(R.string.hum_warn)
                in 66..100 -> context.getString(R.string.hum_bad)
                else -> context.getString(R.string.hum_good)
            }
        }

    }

/**
 * Each capability is coloured over the bands of its labels: apple_green for the "good" band,
 * starship for "warn" and jaffa for "bad". A value outside every band gets tomato for the index
 * and CO2, whose label there is "bad", and apple_green for temperature and humidity, whose label
 * there is "good". So CO2 800 shows apple_green, IAQ500 50 shows apple_green and CO2 3500 tomato.
 */
fun QualityAirCapability.getColorFor(context: Context, value: Int) =
    when (this) {
        QualityAirCapability.IAQ500 -> {
            // Two colours can back a bad label: 350 shows jaffa, while 600 or -1 fall to else and
            // show tomato.
            when (value) {
                in 0..100 -> ContextCompat.getColor(context, R.color.apple_green)
                in 101..200 -> ContextCompat.getColor(context, R.color.starship)
                in 201..500 -> ContextCompat.getColor(context, R.color.jaffa)
                else -> ContextCompat.getColor(context, R.color.tomato)
            }
        }
        QualityAirCapability.CO2 -> {
            // At the band edges 1000 is apple_green and 1001 is starship, and 3001 passes every
            // band and shows tomato.
            when (value) {
                in 0..1000 -> ContextCompat.getColor(context, R.color.apple_green)
                in 1001..2000 -> ContextCompat.getColor(context, R.color.starship)
                in 2001..3000 -> ContextCompat.getColor(context, R.color.jaffa)
                else -> ContextCompat.getColor(context, R.color.tomato)
            }
        }
        QualityAirCapability.TEMP -> {
            // Matches the temperature label outside the bands, so -5 shows apple_green with the
            // good label.
            when (value) {
                in 0..20 -> ContextCompat.getColor(context, R.color.apple_green)
                in 21..65 -> ContextCompat.getColor(context, R.color.starship)
                in 66..85 -> ContextCompat.getColor(context, R.color.jaffa)
                else -> ContextCompat.getColor(context, R.color.apple_green)
            }
        }
        QualityAirCapability.HUM -> {
            when (value) {
                in 0..20 -> ContextCompat.getColor(context, R.color.apple_green)
                in 21..65 -> ContextCompat.getColor(context, R.color.starship)
                in 66..100 -> ContextCompat.getColor(context, R.color.jaffa)
                else -> ContextCompat.getColor(context, R.color.apple_green)
            }
        }

    }

/**
 * Returns only the unit text; no value is converted or formatted here.
 */
fun QualityAirCapability.getUomFor(context: Context) =
    when (this) {
        QualityAirCapability.IAQ500 ->
            context.getString(R.string.quality_air_uom)
        QualityAirCapability.CO2 ->
            context.getString(R.string.co2_uom)
        QualityAirCapability.TEMP ->
            context.getString(R.string.temp_uom)
        QualityAirCapability.HUM ->
            context.getString(R.string.hum_uom)
    }
