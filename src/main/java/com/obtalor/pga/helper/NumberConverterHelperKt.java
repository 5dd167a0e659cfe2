/*
 * Converts between pixels and dp using the system display density. At density 2.0, 10 dp gives 20
 * px and 30 px gives 15 dp, and dpToPx truncates toward zero.
 */
package com.obtalor.pga.helper;

import android.content.res.Resources;

public final class NumberConverterHelperKt {

    public static final double pxToDp(double px) {
        final float density = Resources.getSystem().getDisplayMetrics().density;

        return px / density;
    }

    public static final int dpToPx(double dp) {
        final float density = Resources.getSystem().getDisplayMetrics().density;

        return (int)(dp * density);
    }

}
