/*
 * Builds a SpannableString in which the first occurrence of a placeholder is drawn as a drawable
 * resource loaded through the stored context.
 */
package com.dalvoro.frameworkxt.android.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * 富文本工具
 */
public class UtilTextSpan {

    private final Context context;

    public UtilTextSpan(Context context) {
        this.context = context;
    }

    /**
     * 把文本中第一次出现的 placeholder 显示为图片
     *
     * @param text        文本
     * @param placeholder 被图片替换显示的部分
     * @param drawableId  图片资源
     * @return 带图片的文本；找不到 placeholder 时为原文本
     */
    public CharSequence genImageSpan(String text, String placeholder, int drawableId) {
        SpannableString span = new SpannableString(text);
        // Only the first match is replaced. For example, text "a[x]b[x]" with "[x]" spans indices
        // 1 to 4, and the second "[x]" stays as text.
        int start = text.indexOf(placeholder);
        if (start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the image span.
            span.setSpan(new ImageSpan(context, drawableId), start, start + placeholder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
