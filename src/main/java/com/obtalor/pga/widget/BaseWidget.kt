/*
 * Abstract base view for device widgets: onCreateWidget takes a WidgetConfig and records its type
 * and visibility, and subclasses then render capability values in updateWidget. Shared helpers
 * look up colors, drawables and strings by name, test boolean dependencies and rescale numbers
 * between ranges. The lateinit fields must be assigned before they are read, and only widgetType
 * is set here.
 */
package com.obtalor.pga.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.obtalor.pga.model.capability.BooleanCapabilityValue
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.repository.Repository
import com.obtalor.pga.widget.model.WidgetConfig
import com.obtalor.pga.widget.model.WidgetType

abstract class BaseWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BaseWidget(context, attrs, defStyleAttr) {

    lateinit var widgetType: WidgetType
    lateinit var deviceId: String
    lateinit var repository: Repository
    var capabilityChangeListener: CapabilityChangeListener? = null

    val inflater: LayoutInflater
        get() = LayoutInflater.from(context)


    /**
     * Overrides should call super, since widgetType is assigned only here.
     */
    open fun onCreateWidget(
        widget: WidgetConfig,
    ) {
        this.widgetType = widget.type

        visibility = widget.visibility
    }

    abstract fun updateWidget(
        capabilityValues: List<CapabilityValue<*>>
    )

    fun parseColorFromText(
        colorText: String?
    ): Int {
        // Null text yields 0, the fully transparent color int, while invalid text makes parseColor
        // throw.
        return if(colorText != null) {
            Color.parseColor(colorText)
        } else {
            0
        }
    }

    fun getDrawableById(
        drawableName: String
    ): Drawable? {
        val drawableId = "@drawable/$drawableName"
        return try {
            // An unknown name gives id 0, so getDrawable throws and the catch returns null.
            val id = resources.getIdentifier(drawableId, null, context.packageName)
            ContextCompat.getDrawable(context, id)
        } catch (e: Exception) {
            null
        }
    }

    fun getStringById(
        name: String?
    ): String {
        val valueText= "@string/$name"
        return try {
            val id = resources.getIdentifier(valueText, null, context.packageName)
            // A missing string resource likewise ends in the catch and returns an empty string.
            context.getString(id)
        } catch (e: Exception) {
            ""
        }
    }


    // Dependencies without a matching capability are ignored; every matching one must be true.
    fun hasSatisfyDependencies(
        dependencies: List<String>?,
        capabilityValues: List<CapabilityValue<*>>
    ): Boolean {
        var hasSatisfy = true

        if (!dependencies.isNullOrEmpty()) {
            dependencies.forEach { dependency ->
                val capabilityValue = capabilityValues.find {
                    // A matching value that is not a BooleanCapabilityValue makes this cast throw.
                    it.id == dependency
                } as BooleanCapabilityValue?

                if(capabilityValue != null) {
                    if (!hasSatisfy || !capabilityValue.asBoolean) {
                        hasSatisfy = false
                        // This only skips to the next dependency, but once false hasSatisfy stays
                        // false, so values [true, false] give false.
                        return@forEach
                    }
                }
            }
        }

        return hasSatisfy
    }

    fun mapValue(
        value: Int,
        fromMin: Long,
        fromMax: Long,
        toMin: Long,
        toMax: Long
    ): Int {
        return try {
            ((value - fromMin) * (toMax - toMin) / (fromMax - fromMin) + toMin).toInt()
        } catch (e: Exception) {
            0
        }
    }
}
