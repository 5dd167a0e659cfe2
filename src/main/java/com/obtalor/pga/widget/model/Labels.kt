/*
 * Groups an optional left and right LabelValue under a caller-given type and dependency list.
 */
package com.obtalor.pga.widget.model

import android.view.View

// ------------------------------------
// Labels Type
// ------------------------------------
data class Labels(
    override val type: WidgetType,
    override val dependency: List<String>?,
    val left: LabelValue?,
    val right: LabelValue?
) : WidgetConfig {
    /**
     * Kept out of the constructor, so copy() and equals ignore it; a copied Labels starts VISIBLE
     * again.
     */
    override var visibility: Int = View.VISIBLE
}
