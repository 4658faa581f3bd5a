/*
 * Builds two spannable texts from one string: a folded one cut within the third line, and the full
 * one. Each gets a clickable action span that swaps the view to the other. Measurement waits for
 * layout through post, and the spans receive taps through LinkMovementMethod.
 */
package com.ml.quyuan.view;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Folds a long description to MAX_LINES lines ending in "...展开"; tapping 展开 shows all of it
 * followed by 收起, which folds it again.
 */
public class ExpandableTextViewHelper {
    private static final int MAX_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    /**
     * text must be the text the view already shows; the fold is worked out once the view is laid
     * out, and text that fits is left alone.
     */
    public static void appendExpandText(TextView textView, String text) {
        // getLayout is null until the view has been measured, so the work is deferred; if it is
        // still null, the text stays unfolded.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null || layout.getLineCount() <= MAX_LINES) {
                return;
            }
            // Index MAX_LINES - 1 is the third line; the folded text keeps the first two lines
            // whole and refits this one.
            int lastStart = layout.getLineStart(MAX_LINES - 1);
            int lastEnd = layout.getLineEnd(MAX_LINES - 1);
            TextPaint paint = textView.getPaint();
            // Width reserved for "...展开" is taken off the line width; it is clamped at 0 on very
            // narrow views, where breakText then keeps nothing of the line.
            float room = Math.max(0, layout.getWidth() - paint.measureText(ELLIPSIS + EXPAND));
            // Counts how many characters of the third line fit into that room; e.g. room for 12
            // characters of a 20-character line gives 12.
            int count = paint.breakText(text, lastStart, lastEnd, true, room, null);
            // Trailing whitespace, including a line break, is stripped so the ellipsis follows the
            // last visible character.
            String lastLine = text.substring(lastStart, lastStart + count).replaceAll("\\s+$", "");
            SpannableStringBuilder folded = new SpannableStringBuilder(text.substring(0, lastStart) + lastLine + ELLIPSIS);
            SpannableStringBuilder unfolded = new SpannableStringBuilder(text + " ");
            appendAction(textView, folded, EXPAND, unfolded);
            // The spans hold the builders themselves, not copies, so unfolded already ends in 收起
            // by the time 展开 is tapped, and the same pair serves every toggle.
            appendAction(textView, unfolded, COLLAPSE, folded);
            // Without this movement method the ClickableSpans would receive no taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Hides the highlight colour that would otherwise flash on the tapped link.
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(folded);
        });
    }

    private static void appendAction(TextView textView, SpannableStringBuilder target, String action, CharSequence other) {
        int start = target.length();
        target.append(action);
        target.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                textView.setText(other);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Action text uses one fixed colour and no underline, replacing the default link
                // look.
                ds.setColor(Color.parseColor("#916FF2"));
                ds.setUnderlineText(false);
            }
        }, start, target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
