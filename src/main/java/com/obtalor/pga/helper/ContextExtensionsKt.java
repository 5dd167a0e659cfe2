/*
 * Static helpers written as extensions on Context, whose receiver is checked under the name
 * "<this>". One converts an NV21 frame into an RGBA_8888 RenderScript allocation. The others show
 * a non-cancelable AlertDialog. The three public showDialog overloads fill in defaults and all
 * pass to the private eight-argument one, which adds a button only when its text or its listener
 * is given.
 */
package com.obtalor.pga.helper;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {

    @SuppressWarnings("DeprecatedIsStillUsed")
    public static final Allocation renderScriptNV21ToRGBA8888(Context context, int width, int height, byte[] nv21) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(nv21, "nv21");

        var renderScript = RenderScript.create(context);
        // U8_4 makes the intrinsic write four bytes per pixel, matching the RGBA_8888 output
        // allocation.
        var yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(renderScript, android.renderscript.Element.U8_4(renderScript));

        Allocation aIn = Allocation.createTyped(renderScript, new Type.Builder(renderScript, android.renderscript.Element.U8(renderScript)).setX(nv21.length).create(), Allocation.USAGE_SCRIPT);
        Allocation aOut = Allocation.createTyped(renderScript, new Type.Builder(renderScript, android.renderscript.Element.RGBA_8888(renderScript)).setX(width).setY(height).create(), Allocation.USAGE_SCRIPT);

        // The frame bytes must be in the input allocation before the script reads them.
        aIn.copyFrom(nv21);

        yuvToRgbIntrinsic.setInput(aIn);
        // forEach converts every cell of the output allocation from the input set just above.
        yuvToRgbIntrinsic.forEach(aOut);
        // The intrinsic and the input are released with each frame. The context is the process's
        // shared one (API 23+), which the returned allocation still uses.
        yuvToRgbIntrinsic.destroy();
        aIn.destroy();

        return aOut;
    }

    public static final Dialog showDialog(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");

        // Shows a single OK button with no listener, so a click only closes the dialog.
        return showDialog(context, message, android.R.string.ok, null, null, null, null, null);
    }

    public static final Dialog showDialog(Context context, String message, Function0 positiveListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");

        // With OK text always supplied, the button appears even when positiveListener is null.
        return showDialog(context, message, android.R.string.ok, positiveListener, null, null, null, null);
    }

    public static final Dialog showDialog(Context context, String message, Integer positiveTextRes, Function0 positiveListener, Integer negativeTextRes, Function0 negativeListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");

        // No neutral button is added through this overload.
        return showDialog(context, message, positiveTextRes, positiveListener, negativeTextRes, negativeListener, null, null);
    }

    private static Dialog showDialog(Context ctx, String message, Integer positiveTextRes, Function0 positiveListener, Integer negativeTextRes, Function0 negativeListener, Integer neutralTextRes, Function0 neutralListener) {

        // setCancelable(false) keeps the back key from closing the dialog, so the user leaves it
        // through one of its buttons.
        var builder = new AlertDialog.Builder(ctx)
                .setMessage(message)
                .setCancelable(false);

        // The button is added when either its text or its listener is given; missing text falls
        // back to OK, and a missing listener leaves a button that only closes the dialog.
        if (positiveTextRes != null || positiveListener != null) {
            builder.setPositiveButton(
                            (positiveTextRes != null) ? positiveTextRes : android.R.string.ok,
                            (dialog, which) -> {
                                if (positiveListener != null) {
                                    positiveListener.invoke();
                                }
                            });
        }

        if (negativeTextRes != null || negativeListener != null) {
            builder.setNegativeButton(
                            (negativeTextRes != null) ? negativeTextRes : android.R.string.cancel,
                            (dialog, which) -> {
                                if (negativeListener != null) {
                                    negativeListener.invoke();
                                }
                            });
        }

        if (neutralTextRes != null || neutralListener != null) {
            // A neutral button given no text is labelled with the cancel string.
            builder.setNeutralButton(
                            (neutralTextRes != null) ? neutralTextRes : android.R.string.cancel,
                            (dialog, which) -> {
                                if (neutralListener != null) {
                                    neutralListener.invoke();
                                }
                            });
        }

        // show() creates the dialog, displays it and returns it, so callers can dismiss it later.
        return builder.show();
    }

}
