package com.ml.quyuan.view;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import org.commonmark.node.Node;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;

/**
 * Colours every passage in Chinese brackets, brackets included, e.g. the "（微笑）" actions in agent
 * replies. An unclosed bracket is left as it is.
 */
public class ChineseBracketColorPlugin extends AbstractMarkwonPlugin {
    private static final Pattern BRACKET = Pattern.compile("（[^（）]*）");
    private final int color;

    public ChineseBracketColorPlugin(@ColorInt int color) {
        this.color = color;
    }

    @Override
    public void afterRender(@NonNull Node node, @NonNull MarkwonVisitor visitor) {
        SpannableBuilder builder = visitor.builder();
        Matcher matcher = BRACKET.matcher(builder);
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end());
        }
    }
}
