/*
 * Builds an info row from an Info config: an optional icon, a text and one IconTextWidget child
 * for each InfoValue, and it forwards capability updates to those children. onCreateWidget must
 * run before updateWidget, since it sets the config and the binding.
 */
package com.obtalor.pga.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obtalor.pga.databinding.WidgetInfoBinding
import com.obtalor.pga.model.capability.CapabilityValue
import com.obtalor.pga.widget.model.Info
import com.obtalor.pga.widget.model.InfoValue
import com.obtalor.pga.widget.model.WidgetConfig

class InfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWidget(context, attrs, defStyleAttr) {

    private lateinit var binding: WidgetInfoBinding
    private lateinit var widgetConfig: Info

    /**
     * With no visible value, including an empty list, no children are added. If any value is
     * visible, every value gets a child, invisible ones included.
     */
    private fun prepareView() {
        widgetConfig.icon?.let { iconId ->
            binding.infoIcon.setImageDrawable(getDrawableById(iconId))
        }
        binding.infoText.apply {
            text = getStringById(widgetConfig.text)
        }
        // Values are only added when at least one of them is visible
        var hasValue = false
        widgetConfig.values.forEach { value: InfoValue ->
            if (value.visibility == View.VISIBLE) {
                hasValue = true
            }
        }

        if (hasValue) {
            widgetConfig.values.forEach { value ->
                IconTextWidget(context).let {
                    it.onCreateWidget(value)
                    binding.infoValuesContainer.addView(it)
                }
            }
        }
    }


    override fun onCreateWidget(widget: WidgetConfig) {
        super.onCreateWidget(widget)
        // Any config that is not an Info throws ClassCastException here.
        widgetConfig = widget as Info
        binding = WidgetInfoBinding.inflate(inflater, this, false)
        addView(binding.root)
        prepareView()
    }

    /**
     * Every child receives the full list and picks out its own values; with no children this does
     * nothing.
     */
    override fun updateWidget(values: List<CapabilityValue<*>>) {
        repeat(binding.infoValuesContainer.childCount) {
            (binding.infoValuesContainer.getChildAt(it) as BaseWidget).updateWidget(values)
        }
    }
}
