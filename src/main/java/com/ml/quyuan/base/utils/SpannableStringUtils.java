/*
 * Builds one styled string from consecutive segments: setBold and setClickSpan mark the pending
 * segment, append commits it and starts a new one, and create commits the last one and returns the
 * result.
 */
package com.ml.quyuan.base.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

/**
 * description: 分段设置样式的文字，setXxx 作用于最近一次 getBuilder/append 的那段文字
 */
public class SpannableStringUtils {

    public static Builder getBuilder(@NonNull CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        private boolean isBold;
        private ClickableSpan clickSpan;

        private Builder(@NonNull CharSequence text) {
            this.text = text;
        }

        public Builder setBold() {
            isBold = true;
            return this;
        }

        /**
         * TextView 需设置 LinkMovementMethod 才能响应点击
         */
        public Builder setClickSpan(@NonNull ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public Builder append(@NonNull CharSequence text) {
            setSpan();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            setSpan();
            return builder;
        }

        /**
         * Commits the pending segment, with its spans covering exactly the range it was appended
         * into; for getBuilder("Agree ").append("Terms").setClickSpan(s).create(), only offsets 6
         * to 11 are clickable.
         */
        private void setSpan() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (isBold) {
                // A style on an empty segment gives a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span,
                // which SpannableStringBuilder rejects with an exception.
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Resetting keeps styles from leaking into the next segment and makes a repeated
            // create append nothing.
            text = "";
            isBold = false;
            clickSpan = null;
        }
    }
}
