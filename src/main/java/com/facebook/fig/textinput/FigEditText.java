package com.facebook.fig.textinput;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The design system's text field: type 0 is one line, type 1 free text over several lines; a
 * character limit caps what can be typed.
 */
public class FigEditText extends AppCompatEditText {
    public static final int TYPE_SINGLE_LINE = 0;
    public static final int TYPE_MULTI_LINE = 1;

    public FigEditText(Context context) {
        this(context, null);
    }

    public FigEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        if (type == TYPE_MULTI_LINE) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            setSingleLine(false);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
            setSingleLine(true);
        }
    }

    /** At most that many characters; Integer.MAX_VALUE or less than 1 for no limit. */
    public void setCharLimit(int limit) {
        setFilters(limit > 0 && limit != Integer.MAX_VALUE
                ? new InputFilter[] {new InputFilter.LengthFilter(limit)} : new InputFilter[0]);
    }
}
