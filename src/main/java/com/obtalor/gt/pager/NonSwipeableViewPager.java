/*
 * A ViewPager whose touch handling is gated by the swipeEnabled flag, which is checked on every
 * event in both interception and handling.
 */
package com.obtalor.gt.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores touch input unless swiping is enabled.
 */
public
final class NonSwipeableViewPager extends ViewPager {

    /**
     * Starts false, so a new pager ignores swipes until setSwipeEnabled(true) is called.
     */
    private boolean swipeEnabled;

    public final boolean getSwipeEnabled() {

        return this.swipeEnabled;
    }

    public final void setSwipeEnabled(boolean
                                      swipeEnabled
    ) {

        this.swipeEnabled = swipeEnabled;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {

        // While disabled, returning false never claims the gesture, so touches still reach child
        // views.
        return !this.swipeEnabled ?
                false :
                super.onInterceptTouchEvent(event);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {

        // False reports the event as unconsumed while swiping is disabled.
        return !this.swipeEnabled ?
                false :
                super.onTouchEvent(event);
    }

    public NonSwipeableViewPager(
            Context context,
            AttributeSet attrs) {

        super(
                context,
                attrs
        );
    }

    // holder for the swipeEnabled property's annotations
    public static void swipeEnabled$annotations() {

    }
}
