/*
 * EditText that hides its own text and cursor and paints the characters itself, one per rounded
 * box. The constructor reads maxLength into count, enforces it with a LengthFilter and moves the
 * text colour onto its own paints. onDraw lays count equal boxes across the padded width.
 * onTextChanged reports each edit, and reports completion when count characters are present.
 */
package com.ml.quyuan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as a row of boxes, one per character; the number of boxes is android:maxLength
 * (4 when not set).
 */
public class SplitEditText extends AppCompatEditText {

    public interface OnTextInputListener {
        void onTextInputCompleted(String text);

        void onTextInputChanged(String text, int length);
    }

    private final int count;
    private final int color;
    private final float spacing;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnTextInputListener listener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        count = a.getInt(0, 4);
        a.recycle();
        // Replaces the whole filter set, so the box count is also the hard input limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        // The colour is taken here, before the text is made transparent below, and both paints use
        // it.
        color = getCurrentTextColor();
        spacing = 8 * getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(color);
        textPaint.setColor(color);
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The real text is invisible; only the characters drawn in onDraw show.
        setTextColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setBackground(null);
        // Turning off long clicks keeps the selection and paste menu from opening on a long press.
        setLongClickable(false);
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also returns early if TextView reports its initial text during construction, before this
        // class's fields are set.
        if (listener == null) {
            return;
        }
        String s = text.toString();
        listener.onTextInputChanged(s, s.length());
        // Completion fires each time the length reaches count, including after deleting and
        // retyping the last character; the LengthFilter keeps the length from going higher.
        if (s.length() == count) {
            listener.onTextInputCompleted(s);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop() + boxPaint.getStrokeWidth();
        float bottom = getHeight() - getPaddingBottom() - boxPaint.getStrokeWidth();
        // The padded width minus the gaps is split evenly; e.g. width 400, no padding, 4 boxes and
        // 16 px spacing give (400 - 48) / 4 = 88.
        float w = (getWidth() - getPaddingLeft() - getPaddingRight() - spacing * (count - 1)) / count;
        String text = getText() == null ? "" : getText().toString();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline is the box centre minus (ascent + descent) / 2; e.g. ascent -30 and descent
        // 8 put it 11 px below the centre.
        float baseline = (top + bottom - fm.ascent - fm.descent) / 2;
        for (int i = 0; i < count; i++) {
            // Each box is inset by the stroke width on both sides, so neighbouring strokes do not
            // overlap or clip.
            box.set(left + boxPaint.getStrokeWidth(), top, left + w - boxPaint.getStrokeWidth(), bottom);
            canvas.drawRoundRect(box, spacing / 2, spacing / 2, boxPaint);
            // Boxes past the text length stay empty.
            if (i < text.length()) {
                canvas.drawText(text.substring(i, i + 1), box.centerX(), baseline, textPaint);
            }
            left += w + spacing;
        }
    }
}
