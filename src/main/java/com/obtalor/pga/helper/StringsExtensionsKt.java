package com.obtalor.pga.helper;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringsExtensionsKt {

    /**
     * Requires at least 10 characters, an uppercase letter, a lowercase letter, and a digit or
     * non-word character. The first character may not be '.' or a newline.
     */
    private static final Pattern PASSWORD_VALIDATOR_PATTERN = Pattern.compile("(?=^.{10,}$)((?=.*\\d)|(?=.*\\W+))(?![.\\n])(?=.*[A-Z]" +
            ")(?=.*[a-z]).*$");
    /**
     * matches() requires the whole string to fit, ending in a top-level part of 2 to 64 letters.
     */
    private static final Pattern EMAIL_VALIDATOR_PATTERN = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");

    public static final boolean validatePassword(String password) {
        return PASSWORD_VALIDATOR_PATTERN.matcher(password).matches();
    }

    public static final boolean validateEmail(String email) {
        return EMAIL_VALIDATOR_PATTERN.matcher(email).matches();
    }

    /**
     * Expects markup like [[Ltext=here][Llink=X]]. The whole match is replaced by the text (empty
     * when only the link part is given), and occurrences of that text are then linked to X. The
     * text is compiled as a regex, so its special characters act as regex. Without a match, the
     * TextView is left unchanged.
     */
    public static final void linkifyTextToTextView(String value, TextView textView) {
        Matcher matcher = Pattern.compile("\\[(\\[(Ltext[ ]?=(.*))\\])*(\\[(Llink[ ]?=(.*))\\])\\]").matcher(value);

        if (matcher.find()) {
            String text = matcher.group(3);
            String link = matcher.group(6);
            textView.setText(matcher.replaceAll(text != null ? text : ""));
            if (!TextUtils.isEmpty(text)) {
                Linkify.addLinks(textView, Pattern.compile(text), link, null, null);
            }
        }
    }

    /**
     * A null value returns null. An unknown name yields id 0, which makes getString throw.
     */
    public static final String getStringByName(String value, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (value != null) {
            return context.getString(context.getResources().getIdentifier(new Regex("\\.").replace(value, "_"),
                    "string", context.getPackageName()));
        } else {
            return null;
        }
    }

}
