package com.obtalor.pga.helper

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.obtalor.pga.R
import kotlin.math.abs

/**
 * Row of the device list: a horizontal swipe to the start slides the content (item_info_layout)
 * aside and reveals the delete action (delete_layout) laid behind it at the end edge. Both are
 * direct children. Taps still reach the children; only a horizontal drag is taken over.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ANIMATION_DURATION = 200L
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private lateinit var infoView: View
    private lateinit var deleteView: View

    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var swiping = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        infoView = findViewById(R.id.item_info_layout)
        deleteView = findViewById(R.id.delete_layout)
        // The content is drawn over the delete action and gets touches first.
        bringChildToFront(infoView)
        deleteView.visibility = View.INVISIBLE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The delete action always sits at the end edge, whatever its gravity.
        val end = width - paddingRight
        deleteView.layout(end - deleteView.measuredWidth, deleteView.top, end, deleteView.bottom)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> if (!swiping) checkSwipe(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> swiping = false
        }
        return swiping
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Reached when no child took the touch.
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> {
                if (!swiping) checkSwipe(ev)
                if (swiping) setOffset(startTranslation + ev.x - downX)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half of the action width the row stays open, otherwise it slides back.
                if (swiping) {
                    if (infoView.translationX < -deleteView.width / 2f) animateOpen() else animateReset()
                }
                swiping = false
            }
        }
        return true
    }

    /**
     * Slides the content back over the delete action.
     */
    fun animateReset() {
        infoView.animate()
            .translationX(0f)
            .setDuration(ANIMATION_DURATION)
            .withEndAction { deleteView.visibility = View.INVISIBLE }
    }

    private fun animateOpen() {
        deleteView.visibility = View.VISIBLE
        infoView.animate()
            .translationX(-deleteView.width.toFloat())
            .setDuration(ANIMATION_DURATION)
    }

    private fun startDrag(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        swiping = false
    }

    /**
     * A drag becomes a swipe once it passes the touch slop more sideways than up or down; the
     * list above then no longer takes the gesture.
     */
    private fun checkSwipe(ev: MotionEvent) {
        val dx = ev.x - downX
        if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
            swiping = true
            // The drag continues from where the content is, even mid-animation.
            infoView.animate().cancel()
            startTranslation = infoView.translationX
            downX = ev.x
            parent?.requestDisallowInterceptTouchEvent(true)
            deleteView.visibility = View.VISIBLE
        }
    }

    /**
     * The content moves between closed (0) and fully open (minus the delete action width).
     */
    private fun setOffset(offset: Float) {
        infoView.translationX = offset.coerceIn(-deleteView.width.toFloat(), 0f)
    }
}
