/*
 * Applies size, color and style spans to ranges of a TextView's text and sets the result back on
 * the view. Every entry point reduces its input to a SparseArrayCompat that maps start index to
 * end index, then calls the range-array setSpan. That method builds one SpannableString, adds
 * three spans per range, and falls back to the plain string on any exception.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.belveren.module_base.R;

public class RichTextUtils {

    /**
     * Converts the view's pixel text size back to sp so the span keeps the current size: 42px at
     * scaledDensity 3 gives 14, and the later ratio becomes 3*14/42 = 1.0.
     */
    public static void foregroundColor666666(TextView tv, int start, int end) {
        int textSize = Math.round(tv.getTextSize() / tv.getContext().getResources().getDisplayMetrics().scaledDensity);
        setSpan(tv, start, end, textSize, R.color.color_666666, Typeface.NORMAL);
    }

    public static void setSpan(TextView textView, int start, int end, int textSize, int color, int style) {
        setSpan(textView, textView.getText().toString(), start, end, textSize, color, style);
    }

    public static void setSpan(TextView textView, String string, int start, int end, int textSize, int color, int style) {
        SparseArrayCompat<Integer> sparseArrayCompat = new SparseArrayCompat<>();
        // The key is the start and the value is the end; one entry means one range.
        sparseArrayCompat.put(start, end);
        setSpan(textView, sparseArrayCompat, string, textSize, color, style);
    }

    public static void setSpan(TextView textView, String string, String subString, int textSize, int color, int style) {
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(subString)) {
            return;
        }
        // Only the first occurrence is styled; if subString is absent, start is -1, setting the
        // span throws, and the catch shows the plain text.
        int start = string.indexOf(subString);
        int end = start + subString.length();
        SparseArrayCompat<Integer> sparseArrayCompat = new SparseArrayCompat<>();
        sparseArrayCompat.put(start, end);
        setSpan(textView, sparseArrayCompat, string, textSize, color, style);
    }

    /**
     * @param style Typeface.NORMAL
     */
    public static void setSpan(TextView textView, SparseArrayCompat<Integer> indexs,
                               String string, int textSize, int color, int style) {
        if (TextUtils.isEmpty(string) || indexs.size() <= 0) {
            return;
        }
        try {
            Context context = textView.getContext();
            float normalTextSize = textView.getTextSize();
            float densityTimes = context.getResources().getDisplayMetrics().scaledDensity;
            // textSize is in sp and normalTextSize is in px, so this gives a ratio to the current
            // size: 18sp at density 3 over 42px is about 1.29.
            float size = densityTimes * textSize / normalTextSize;
            SpannableString spannableString = new SpannableString(string);
            for (int i = 0; i < indexs.size(); i++) {
                int start = indexs.keyAt(i);
                int end = indexs.valueAt(i);
                spannableString.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), color)),
                        start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (Typeface.NORMAL == style) {
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(spannableString);
        } catch (Exception e) {
            textView.setText(string);
        }
    }
}
